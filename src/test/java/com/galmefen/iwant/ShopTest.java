/*
 * Exercises Purchases, the trial screen named Test, and SelectLevel with no store present. The
 * checks cover which screen each one opens and that both names are passed along. assertOpened
 * reads the last started intent and its man and woman extras. A purchase is recorded by writing
 * the billing cache directly through TestPurchase.
 */
package com.galmefen.iwant;

import static com.galmefen.iwant.App.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.anjlab.android.iab.v3.TestPurchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The purchase screen, the trial and the level picker, with the names they pass on. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private static void assertOpened(Class<?> screen, Activity from) {
        Intent intent = next(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(MAN, intent.getStringExtra("man"));
        assertEquals(WOMAN, intent.getStringExtra("woman"));
    }

    @Test
    public void purchasesContinuesTriesOrBuysWithoutAStore() {
        Purchases continued = start(Purchases.class);
        click(continued, R.id.button);
        assertOpened(Level1.class, continued);

        Purchases trial = start(Purchases.class);
        click(trial, R.id.test);
        assertOpened(com.galmefen.iwant.Test.class, trial);

        Purchases buy = start(Purchases.class);
        click(buy, R.id.buy);
        // Without a store, tapping buy records no purchase.
        assertFalse(buy.bp.isPurchased(buy.getString(R.string.buy_new)));
    }

    @Test
    public void theTrialShowsSamplesThenTheOfferThenTheLevels() {
        com.galmefen.iwant.Test trial = start(com.galmefen.iwant.Test.class);
        assertEquals(WOMAN + ", " + trial.getString(R.string.tw4u21), text(trial, R.id.TEXT));
        click(trial, R.id.next);
        assertEquals(MAN + ", " + trial.getString(R.string.tm3u52), text(trial, R.id.TEXT));
        // Nine more taps after the second sample reach the offer, and next then shows the price.
        for (int i = 2; i <= 10; i++) click(trial, R.id.next);
        assertEquals(trial.getString(R.string.openlvl), text(trial, R.id.TEXT));
        assertEquals(trial.getString(R.string.price), text(trial, R.id.next));

        click(trial, R.id.next);
        // The price tap buys nothing here. next becomes nextbut2, and one more tap opens
        // SelectLevel.
        assertFalse(trial.bp.isPurchased(trial.getString(R.string.buy_new)));
        assertEquals(trial.getString(R.string.nextbut2), text(trial, R.id.next));
        click(trial, R.id.next);
        assertOpened(SelectLevel.class, trial);
    }

    @Test
    public void levelsThreeAndFourOpenOnlyOnceBought() {
        int[] buttons = {R.id.lvl1, R.id.lvl2, R.id.lvl3, R.id.lvl4};
        // While unpaid, levels 1 and 2 open directly and levels 3 and 4 open Purchases.
        Class<?>[] unpaid = {Level1.class, Level2.class, Purchases.class, Purchases.class};
        for (int i = 0; i < 4; i++) {
            SelectLevel select = start(SelectLevel.class);
            assertEquals(select.getString(R.string.levl1text), text(select, R.id.lvl1));
            click(select, buttons[i]);
            assertOpened(unpaid[i], select);
        }

        // After the purchase is marked, levels 3 and 4 open their own screens.
        TestPurchase.markBought(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getString(R.string.buy_new));
        SelectLevel paid = start(SelectLevel.class);
        click(paid, R.id.lvl3);
        assertOpened(Level3.class, paid);
        paid = start(SelectLevel.class);
        click(paid, R.id.lvl4);
        assertOpened(Level4.class, paid);

        // Back from the picker starts Start_couple.
        paid.onBackPressed();
        assertEquals(Start_couple.class.getName(), next(paid).getComponent().getClassName());
    }
}
