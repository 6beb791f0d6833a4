/*
 * Steps through a fixed series of prompts, one per press of the next button, each prefixed with
 * one of the two names read from the launching intent. After the ninth prompt it shows an offer
 * screen, the following press starts an in-app purchase, and the press after that opens
 * SelectLevel with both names and closes this screen. The counter x is the only state that drives
 * the sequence, and onCreate must call addListenerOnButton first because AssetsGo and the initial
 * setText use the views and names it assigns. A completed purchase recreates the activity, which
 * starts the sequence again from zero.
 */
package com.galmefen.iwant;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

/**
 * The activity is its own billing handler, so the BillingProcessor reports purchase events back to
 * the callbacks below.
 */
public class Test extends AppCompatActivity implements BillingProcessor.IBillingHandler{
    public String w,m,value;
    public Animation animout,animIn05, animIn15;
    /**
     * Number of next presses so far; zero matches the prompt set in onCreate.
     */
    public int x;
    BillingProcessor bp;
    public Button next,button3;
    public TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test);
        addListenerOnButton();
        AssetsGo(); AnimOnOut();
        text.setText( w + ", " + getResources().getString(R.string.tw4u21));

        // The activity is passed as both context and handler; initialize starts the connection to
        // the billing service.
        bp = new BillingProcessor(this,  "YOUR_GOOGLE_PLAY_LICENSE_KEY", this);
        bp.initialize();
    }
    /**
     * Picks fonts by the Lang string resource: one asset pair for the Ukrainian locale and another
     * for all others. Only the first typeface of each pair is set, on both buttons.
     */
    public void AssetsGo(){
        if (getResources().getString(R.string.Lang).equals("укр")){
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/ucraine.b.ttf");
            Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/ucraine.ttf");
            next.setTypeface(tf);
            button3.setTypeface(tf);
        }else{
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/bom.ttf");
            Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/light.TTF");
            next.setTypeface(tf);
            button3.setTypeface(tf);
        }
    }
    public void NextBut(){
        // The pre-increment already stores the new value, so the assignment leaves x one higher;
        // the first press gives x == 1.
        x = ++x;
        if (x==1) {text.setText(m + ", " + getResources().getString(R.string.tm3u52));}
        else if (x==2) {text.setText(w + ", " + getResources().getString(R.string.qw3u4));}
        else if (x==3) {text.setText(w + ", " + getResources().getString(R.string.tw3o21));}
        else if (x==4) {text.setText(m + ", " + getResources().getString(R.string.qm3o50));}
        else if (x==5) {text.setText(w + ", " + getResources().getString(R.string.tw4o17));}
        else if (x==6) {text.setText(m + ", " + getResources().getString(R.string.qm4o20));}
        else if (x==7) {text.setText(w + ", " + getResources().getString(R.string.tw4u7));}
        else if (x==8) {text.setText(w + ", " + getResources().getString(R.string.qw4u7));}
        else if (x==9) {text.setText(m + ", " + getResources().getString(R.string.tm4u41));}
        else if (x==10) {Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/bom.ttf");
            // Step 10 switches the layout to the offer: the prompt text gets the first font and
            // the button the second, both fade in, and the button shows the price label.
            Typeface tf2 = Typeface.createFromAsset(getAssets(), "fonts/light.TTF");
            text.setTypeface(tf);
            next.setTypeface(tf2);
            next.startAnimation(animIn15);
            text.startAnimation(animIn05);
            text.setText(getResources().getString(R.string.openlvl));
            next.setText(getResources().getString(R.string.price));
            next.setBackgroundResource(R.drawable.fieldsma5);}
        else if (x==11) {

            // Opens the purchase flow for the product id in the buy_new resource. The result comes
            // back through onActivityResult to onProductPurchased, while the button already shows
            // the continue label.
            bp.purchase(this, getResources().getString(R.string.buy_new));
            next.startAnimation(animIn05);
            next.setText(getResources().getString(R.string.nextbut2));
            next.setBackgroundResource(R.drawable.fieldsma2);
            }
        else if (x==12) {
            // Step 12 hands both names on, as the second button does, and finishes so back does
            // not return to this sequence.
            Intent intent = new Intent(this, SelectLevel.class);
            intent.putExtra("man", m);
            intent.putExtra("woman", w);
            startActivity(intent);
            finish();
        }
    }
    /**
     * Loads the fade animations once so NextBut can start them on later steps.
     */
    public void AnimOnOut(){
        animIn05 = AnimationUtils.loadAnimation(this, R.anim.fadein05);
        animIn15 = AnimationUtils.loadAnimation(this, R.anim.fadein15);
        animout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
    }
    /**
     * Binds the views and reads the names. A missing "woman" or "man" extra leaves the field null,
     * and string concatenation then shows "null" in the prompts.
     */
    public void addListenerOnButton() {
        button3 = findViewById(R.id.changelvl1);
        next = findViewById(R.id.next);
        text = findViewById(R.id.TEXT);
        // Lets long prompts scroll inside the TextView instead of being cut off.
        text.setMovementMethod(new ScrollingMovementMethod());
        w = getIntent().getStringExtra("woman");
        m = getIntent().getStringExtra("man");

        next.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                NextBut();
            }

        });
        // Skips the remaining steps and opens SelectLevel at once with the same extras as step 12.
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Test.this, SelectLevel.class);
                intent.putExtra("man", m);
                intent.putExtra("woman", w);
                startActivity(intent);
                finish();
            }
        });
    }
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        recreate();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (bp != null)
            bp.release();
        super.onDestroy();
    }

    /**
     * These interface callbacks are empty, so initialization, errors and restored history cause no
     * visible change.
     */
    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void onBillingError(int i, @Nullable Throwable throwable) {

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }
}
