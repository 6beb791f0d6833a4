package com.galmefen.iwant;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Policy screen opened from the consent dialog of Start_couple; back returns there.
 */
public class Policy extends AppCompatActivity {

    /**
     * The screen only shows this layout; it keeps no state of its own.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.policy);
    }
}
