/*
 * Shows a purchase screen backed by an anjlab BillingProcessor, plus two buttons that forward the
 * "man" and "woman" strings from the incoming intent to either Test or Level1. onCreate creates
 * and initialises the processor, then addListenerOnButton binds the views and reads the extras
 * before AssetsGo sets the fonts. A completed purchase recreates the activity, and purchase
 * results reach the processor through onActivityResult. The processor is released in onDestroy.
 */
package com.galmefen.iwant;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

public class Purchases extends AppCompatActivity implements
        BillingProcessor.IBillingHandler {

    /**
     * Created in onCreate with the lis_key string resource, with this activity as the handler for
     * billing callbacks.
     */
    BillingProcessor bp;

    /**
     * Copied from the intent extras in addListenerOnButton and passed on unchanged to Test or
     * Level1.
     */
    public String m, w;
    public Button test;
    public Button button;
    public Button buy;
    public TextView textBuy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.purchases);
        bp = new BillingProcessor(this, getResources().getString(R.string.lis_key), this);
        bp.initialize();
        addListenerOnButton();
        // Must run after addListenerOnButton, which assigns buy and textBuy; run earlier, it would
        // find those views null.
        AssetsGo();
    }


    public void Gotest(){

        Intent intent = new Intent(this, Test.class);
        intent.putExtra("man",m);
        intent.putExtra("woman",w);
        startActivity(intent);
        finish();

    }



        public void AssetsGo(){
            // A Lang resource equal to "укр" selects one font asset and any other value selects
            // bom.ttf; either font is applied only to buy and textBuy.
            if((getResources().getString(R.string.Lang)).equals("укр")) {
                Typeface font = Typeface.createFromAsset(getAssets(), "fonts/ucraine.b.ttf");
                buy.setTypeface(font);
                textBuy.setTypeface(font);

            }
            else {
                Typeface font = Typeface.createFromAsset(getAssets(), "fonts/bom.ttf");
                buy.setTypeface(font);
                textBuy.setTypeface(font);

            }
        }

    public void addListenerOnButton() {

        buy = findViewById(R.id.buy);
        button = findViewById(R.id.button);
        test = findViewById(R.id.test);
        textBuy = findViewById(R.id.textBuy);

        // Either extra is null if the starting intent lacks it, and that null is passed on as is.
        w = getIntent().getStringExtra("woman");
        m = getIntent().getStringExtra("man");

        test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gotest();
            }
        });
        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Starts the billing flow for the product id in buy_new; the outcome arrives later
               // in onProductPurchased or onBillingError.
               bp.purchase(Purchases.this, getResources().getString(R.string.buy_new));
            }
        });
            button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Purchases.this, Level1.class);
                intent.putExtra("man", m);
                intent.putExtra("woman", w);
                startActivity(intent);
                finish();
            }
        });

  }



    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

                // Recreating reruns onCreate, which builds a new processor and binds the views
                // again.
                recreate();

    }

    @Override
    public void onPurchaseHistoryRestored() {

    }

    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

    }

    @Override
    public void onBillingInitialized() {


    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets the processor take the results of its own purchase flow; only results it does not
        // handle go to the default handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        }
    @Override
    public void onDestroy() {
        // Released before super, so the billing connection ends with the activity.
        if (bp != null) {
            bp.release();
        }
        super.onDestroy();
    }
    }
