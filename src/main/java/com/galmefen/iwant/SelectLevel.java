/*
 * Level-picker screen that passes the two names it received on to the chosen level and locks
 * levels 3 and 4 behind an in-app purchase. onCreate creates and initializes a BillingProcessor
 * first. addListenerOnButton then binds the views and reads the incoming names and a visit
 * counter, and it must run before NameLevel, AssetsGo and BuyOpen because they use the fields it
 * fills. Each level button starts the next screen and closes this one with finish(), and level 2
 * also raises the counter kept in the "Pref_rev" preferences file. A completed purchase recreates
 * the activity so the unlocked look is redrawn.
 */
package com.galmefen.iwant;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class SelectLevel extends AppCompatActivity implements BillingProcessor.IBillingHandler {

    public Button lvl1, lvl2, lvl3, lvl4, app, app2, buy, test;
    public String m, w;
    public TextView namelvl1, namelvl2, namelvl3, namelvl4;

    /**
     * Counter value, read once in addListenerOnButton; GoLevel2 writes it back plus one.
     */
    private int rev_set;
    /**
     * Google Play billing wrapper: created in onCreate, queried by BuyOpen, GoLevel3 and GoLevel4,
     * given activity results and released in onDestroy.
     */
    BillingProcessor bp;
    static SharedPreferences sPref_rev_count;
    private SharedPreferences.Editor sE_rev_count;

    public Animation animIn05, animIn15, animout;

    public ImageView block3, block4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_level);
        // The licence key comes from a string resource, and this activity acts as its own billing
        // callback handler.
        bp = new BillingProcessor(this, getResources().getString(R.string.lis_key), this);
        bp.initialize();
        addListenerOnButton();
        AnimOnOut();
        NameLevel();
        AssetsGo();
        BuyOpen();
    }

    public void AnimOnOut(){
        animIn05 = AnimationUtils.loadAnimation(this, R.anim.fadein05);
        animIn15 = AnimationUtils.loadAnimation(this, R.anim.fadein15);
        animout = AnimationUtils.loadAnimation(this, R.anim.fadeout);
    }

    public void NameLevel(){
        lvl1.setText(getResources().getString(R.string.levl1text));
        lvl2.setText(getResources().getString(R.string.levl2text));
        lvl3.setText(getResources().getString(R.string.levl3text));
        lvl4.setText(getResources().getString(R.string.levl4text));
    }

    public void AssetsGo(){
        // The Lang resource decides the font files: "укр" selects the Ukrainian pair, and anything
        // else selects the default pair; only the bold face is applied to the four level captions.
        if(getResources().getString(R.string.Lang).equals("укр")){
            //Имя папки и само название шрифта
            Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/ucraine.b.ttf");
            Typeface light = Typeface.createFromAsset(getAssets(), "fonts/ucraine.ttf");
            //применяем стили к TextView
            namelvl1.setTypeface(bold);
            namelvl2.setTypeface(bold);
            namelvl3.setTypeface(bold);
            namelvl4.setTypeface(bold);
        }else {
            //Имя папки и само название шрифта
            Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/bom.ttf");
            Typeface light = Typeface.createFromAsset(getAssets(), "fonts/light.TTF");
            //применяем стили к TextView
            namelvl1.setTypeface(bold);
            namelvl2.setTypeface(bold);
            namelvl3.setTypeface(bold);
            namelvl4.setTypeface(bold);
        }
    }

    public void BuyOpen(){
        // When the product named by R.string.buy_new is owned, both locked blocks get the fields3
        // background; otherwise the layout's own backgrounds stay.
        if (bp.isPurchased(getResources().getString(R.string.buy_new))) {
            block3.setBackgroundResource(R.drawable.fields3);

            block4.setBackgroundResource(R.drawable.fields3);

        }
    }

    public void GoLevel1() {
        Intent intent = new Intent(this, Level1.class);
        // m and w are whatever arrived in this activity's own intent, so absent extras are passed
        // on as null.
        intent.putExtra("man", m);
        intent.putExtra("woman", w);
        startActivity(intent);
        finish();
    }

    public void GoLevel2(){
        // clear() wipes every key in the Pref_rev file before the new value is written, so the
        // file holds only this counter; a stored 3 becomes 4, and apply() saves it in the
        // background.
        sE_rev_count.clear();
        sE_rev_count.putInt("Pref_rev", rev_set + 1);
        sE_rev_count.apply();
        Intent intent = new Intent(this, Level2.class);
        intent.putExtra("man", m);
        intent.putExtra("woman", w);
        startActivity(intent);
        finish();
    }

    public void GoLevel3(){
        // Both branches pass the names on and close this screen; only the target differs: Level3
        // when the product is owned, the Purchases screen otherwise.
        if (bp.isPurchased(getResources().getString(R.string.buy_new))) {
            Intent intent = new Intent(this, Level3.class);
            intent.putExtra("man", m);
            intent.putExtra("woman", w);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(this, Purchases.class);
            intent.putExtra("man", m);
            intent.putExtra("woman", w);
            startActivity(intent);
            finish();
        }
    }

    public void GoLevel4(){
        // Same gate as GoLevel3, but the owned case opens Level4.
        if (bp.isPurchased(getResources().getString(R.string.buy_new))) {
            Intent intent = new Intent(this, Level4.class);
            intent.putExtra("man", m);
            intent.putExtra("woman", w);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(this, Purchases.class);
            intent.putExtra("man", m);
            intent.putExtra("woman", w);
            startActivity(intent);
            finish();
        }

    }

    public void addListenerOnButton() {

        lvl1 = findViewById(R.id.lvl1);
        lvl2 = findViewById(R.id.lvl2);
        lvl3 = findViewById(R.id.lvl3);
        lvl4 = findViewById(R.id.lvl4);
        namelvl1 = findViewById(R.id.namelvl1);
        namelvl2 = findViewById(R.id.namelvl2);
        namelvl3 = findViewById(R.id.namelvl3);
        namelvl4 = findViewById(R.id.namelvl4);
        block3 = findViewById(R.id.block3);
        block4 = findViewById(R.id.block4);

        w = getIntent().getStringExtra("woman");
        m = getIntent().getStringExtra("man");

        // Read here, before any click can reach GoLevel2; 0 is used when the key has never been
        // written.
        sPref_rev_count = getSharedPreferences("Pref_rev", MODE_PRIVATE);
        sE_rev_count = sPref_rev_count.edit();
        rev_set = sPref_rev_count.getInt("Pref_rev",0);

        lvl1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GoLevel1();
            }
        });

        lvl2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                    GoLevel2();
            }
        });

        lvl3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GoLevel3();
            }
        });

        lvl4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                GoLevel4();
            }
        });
    }

    @Override
    public void onBackPressed(){
        // Back opens the start screen explicitly and then closes this activity instead of
        // returning through the back stack.
        Intent i = new Intent(this, Start_couple.class);
        startActivity(i);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

    }

    @Override
    public void onBillingInitialized() {

    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        // Rebuilding runs onCreate again, so BuyOpen sees the new purchase and swaps the block
        // backgrounds.
        recreate();
    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing library sees the result first; only results it does not claim go to the
        // default handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the billing connection before the activity is torn down.
        if (bp != null) {
            bp.release();
        }
        super.onDestroy();
    }
}
