package com.galmefen.iwant;

import static org.junit.Assert.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void allOpen() throws Exception {
        for (Class<? extends Activity> c : java.util.List.of(Level1.class, Level2.class, Level3.class, Level4.class, Purchases.class, com.galmefen.iwant.Test.class, SelectLevel.class, Redactor.class, C_ADD_text.class, Policy.class)) {
            Activity a = App.start(c);
            System.out.println(c.getSimpleName() + " ok " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }
}
