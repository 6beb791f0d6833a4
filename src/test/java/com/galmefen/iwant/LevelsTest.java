/*
 * Covers Level2 to Level4 as SelectLevel and Level1's level menu open them once a purchase is
 * marked. It also covers the level-2 review prompt, the rule that a drawn card removes its paired
 * cards, and own level-4 cards. field reads public members by reflection because the levels are
 * handled as plain Activity. buy writes the owned-product cache, so levels 3 and 4 open.
 */
package com.galmefen.iwant;

import static com.galmefen.iwant.App.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.anjlab.android.iab.v3.TestPurchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Levels 2 to 4, started as the level picker and Level1's level menu start them, and the deck rules. */
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

    private static Object field(Activity level, String name) throws Exception {
        // getField finds public fields only, inherited ones included, so each level must expose
        // the named member publicly.
        return level.getClass().getField(name).get(level);
    }

    private static void buy() {
        TestPurchase.markBought(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getString(R.string.buy_new));
    }

    private static Activity fromPicker(int button) throws Exception {
        SelectLevel select = start(SelectLevel.class);
        click(select, button);
        return follow(select);
    }

    @Test
    public void eachLevelDealsItsOwnCards() throws Exception {
        buy();
        int[] buttons = {R.id.lvl2, R.id.lvl3, R.id.lvl4};
        // Index i maps to level i + 2, so buttons[0] opens level 2.
        for (int i = 0; i < 3; i++) {
            Activity level = fromPicker(buttons[i]);
            click(level, R.id.question);
            assertEquals(MAN + ", " + field(level, "textForRate"), text(level, R.id.TEXT));
            assertTrue(text(level, R.id.TEXT).contains("Вопрос для него, уровень " + (i + 2)));
            click(level, R.id.next);
            click(level, R.id.task);
            assertTrue(text(level, R.id.TEXT).contains("Задание для неё, уровень " + (i + 2)));
        }
    }

    @Test
    public void level2AsksForAReviewAfterTenTurns() throws Exception {
        buy();
        Level1 menu = start(Level1.class);
        click(menu, R.id.changelvl1);
        click(menu, R.id.changelvl2);
        Level2 level = (Level2) follow(menu);
        // Eleven rounds of a question followed by next come before the task tap, and by then the
        // review request takes the card's place.
        for (int turn = 0; turn < 11; turn++) {
            click(level, R.id.question);
            click(level, R.id.next);
        }
        click(level, R.id.task);
        assertEquals(WOMAN + ", " + level.getString(R.string.revievtext), text(level, R.id.TEXT));
        click(level, R.id.review2);
        Intent store = next(level);
        // review2 starts a view intent for the url_reviev address.
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(level.getString(R.string.url_reviev)), store.getData());
    }

    /** A drawn card removes its pair and nothing else, and the rated card is the one shown. */
    @Test
    public void aDrawnCardRemovesItsPairOnly() throws Exception {
        // Each row holds the level class, the button, the card to draw, then pairs of a deck field
        // name and the card expected to leave that deck. For example, drawing tm1o32 must drop
        // tm1o33 from mTask and tw1o32 from wTask.
        Object[][] cases = {
                {Level1.class, R.id.task, R.string.tm1o32, "mTask", R.string.tm1o33, "wTask", R.string.tw1o32},
                {Level1.class, R.id.task, R.string.tm1o33, "mTask", R.string.tm1o32, "wTask", R.string.tw1o33},
                {Level1.class, R.id.task, R.string.tm1o34, "mTask", R.string.tm1o35, "wTask", R.string.tw1o34},
                {Level1.class, R.id.task, R.string.tm1o35, "mTask", R.string.tm1o34, "wTask", R.string.tw1o35},
                {Level1.class, R.id.task, R.string.tw1o23, "mTask", R.string.tm1o23},
                {Level1.class, R.id.task, R.string.tw1o47, "mTask", R.string.tm1o47},
                {Level2.class, R.id.task, R.string.tm2o73, "wTask", R.string.tw2o73},
                {Level2.class, R.id.task, R.string.tw2u20, "wTask", R.string.tw2u18, "wTask", R.string.tw2u19},
                {Level3.class, R.id.task, R.string.tm3o29, "wTask", R.string.tw3o29},
                {Level3.class, R.id.task, R.string.tw3o23, "mTask", R.string.tm3o23},
                {Level3.class, R.id.question, R.string.qw3o32, "mQuest", R.string.qm3o32},
        };
        for (Object[] c : cases) {
            Activity level = start((Class<? extends Activity>) c[0]);
            String card = level.getString((Integer) c[2]);
            // The owner, m or w, comes from the card's text and forms the deck field names, such
            // as mTask or wQuest.
            String who = card.contains("для него") ? "m" : "w";
            boolean task = c[1].equals(R.id.task);
            List<String> deck = (List<String>) field(level, who + (task ? "Task" : "Quest"));
            deck.remove(card);
            deck.add(card);
            // Puts the card last and sets the field named from kind and owner to size minus 2, and
            // x to 0 for m or 1 for w. With these values the click must draw that last card, as
            // the next assertion checks.
            level.getClass().getField((task ? "t" : "q") + who).setInt(level, deck.size() - 2);
            level.getClass().getField("x").setInt(level, who.equals("m") ? 0 : 1);
            Map<String, List<String>> before = new HashMap<>();
            // Copies the decks in question before the click, so that removing each expected
            // partner from a copy gives the deck the click must leave.
            for (int i = 3; i < c.length; i += 2) before.put((String) c[i], new ArrayList<>((List<String>) field(level, (String) c[i])));

            click(level, (Integer) c[1]);
            assertEquals(card, field(level, "textForRate"));
            for (int i = 3; i < c.length; i += 2) before.get(c[i]).remove(level.getString((Integer) c[i + 1]));
            // Equality shows that only the partners left, since the drawn card stays in its own
            // deck. The card text serves as the failure message, which names the failing row.
            for (String name : before.keySet()) assertEquals(card, before.get(name), field(level, name));
        }
    }

    @Test
    public void ownLevel4CardsReachLevel4() {
        addCard("Свой вопрос четвёртого уровня", R.id.radioButtonM, R.id.radioButtonT, R.id.radioButtonlvl4);
        addCard("Свой вопрос второго уровня", R.id.radioButtonM, R.id.radioButtonT, R.id.radioButtonlvl2);
        deckMode(R.id.radioButton2add);
        // Mixed mode adds own level-4 cards to Level4 and leaves out own cards of other levels.
        Level4 level = start(Level4.class);
        assertTrue(level.mQuest.contains("Свой вопрос четвёртого уровня"));
        assertFalse(level.mQuest.contains("Свой вопрос второго уровня"));

        // With own cards only, a task deck that runs out is dealt again from the same cards.
        addCard("Свой вопрос ей", R.id.radioButtonW, R.id.radioButtonT, R.id.radioButtonlvl4);
        addCard("Своё задание ему", R.id.radioButtonM, R.id.radioButtonD, R.id.radioButtonlvl4);
        addCard("Своё задание ей", R.id.radioButtonW, R.id.radioButtonD, R.id.radioButtonlvl4);
        deckMode(R.id.radioButton3add);
        Level4 own = start(Level4.class);
        click(own, R.id.task);
        assertEquals(MAN + ", Своё задание ему", text(own, R.id.TEXT));
        // With one own task per owner, the man's deck after the deal holds that single card again.
        assertEquals(List.of("Своё задание ему"), own.mTask);
    }
}
