/*
 * Checks Level1 as App.start opens it with the two names. It covers turn order, dealt cards, the
 * timed task, the rules text, the level menu, bad-card storage and the deck modes. The tests reach
 * into the activity's public decks (mQuest, mTask, wQuest, wTask) and textForRate to arrange or
 * inspect state. They then act through clicks that flush the main looper.
 */
package com.galmefen.iwant;

import static com.galmefen.iwant.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;

import com.galmefen.iwant.adapter.DBHelper;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Level1 as the start screen opens it, with the two names. */
@RunWith(RobolectricTestRunner.class)
public class Level1Test {

    @Test
    public void turnsPassBetweenTheNamesWithAQuestionOrATask() {
        Level1 level = start(Level1.class);
        // The man moves first, and whoNext shows his name joined to the changetext string.
        assertEquals(MAN + level.getString(R.string.changetext), text(level, R.id.whoNext));
        click(level, R.id.question);
        // The shown text is the name, a comma, a space and the card, while textForRate holds the
        // card alone.
        assertEquals(MAN + ", " + level.textForRate, text(level, R.id.TEXT));
        assertTrue(level.textForRate.startsWith("Вопрос для него, уровень 1"));

        click(level, R.id.next);
        // After next, the turn passes to the woman.
        assertEquals(WOMAN + level.getString(R.string.changetext), text(level, R.id.whoNext));
        click(level, R.id.task);
        assertEquals(WOMAN + ", " + level.textForRate, text(level, R.id.TEXT));
        assertTrue(level.textForRate.startsWith("Задание для неё, уровень 1"));
    }

    @Test
    public void aTimedTaskSetsTheTimerThatCountsDown() {
        Level1 level = start(Level1.class);
        String timed = level.getString(R.string.tm1o6);
        // Moving the timed card to index 1 makes it the card dealt by the first task tap.
        level.mTask.remove(timed);
        level.mTask.add(1, timed);
        click(level, R.id.task);
        assertEquals(level.getString(R.string.timer30), text(level, R.id.timer));
        // While the 30-second timer has not run, next stays disabled.
        assertFalse(level.next.isEnabled());

        click(level, R.id.timer_start);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Strips the seconds suffix to get the number of seconds left.
        int left = Integer.parseInt(text(level, R.id.timer).replace(level.getString(R.string.second), ""));
        assertTrue(left < 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Once started, the count drops by one for each second of looper time: a first read of 25
        // must become 20, and by then next is enabled.
        assertEquals((left - 5) + level.getString(R.string.second), text(level, R.id.timer));
        assertTrue(level.next.isEnabled());
    }

    @Test
    public void infoShowsTheRules() {
        Level1 level = start(Level1.class);
        click(level, R.id.infobut);
        assertEquals(level.getString(R.string.infotext), text(level, R.id.TEXT));
    }

    @Test
    public void theLevelMenuSendsAnUnpaidPlayerToPurchases() {
        Level1 level = start(Level1.class);
        click(level, R.id.changelvl1);
        // Opening the level menu relabels its buttons, and the third one shows namelvl3_2.
        assertEquals(level.getString(R.string.namelvl3_2), text(level, R.id.changelvl3));
        click(level, R.id.changelvl3);
        // With no recorded purchase, choosing level 3 opens Purchases.
        assertEquals(Purchases.class.getName(), next(level).getComponent().getClassName());
    }

    @Test
    public void aBadCardIsStoredAndNotDealtAgain() {
        Level1 level = start(Level1.class);
        click(level, R.id.question);
        String bad = level.textForRate;
        // Tapping but2 and then but4 rates the card as bad, which stores it in textpl.
        click(level, R.id.but2);
        click(level, R.id.but4);

        Cursor row = new DBHelper(level).getReadableDatabase()
                .rawQuery("select tod, lvl from textpl where text = ?", new String[]{bad});
        assertTrue(row.moveToFirst());
        // A bad level-1 question is stored with tod 11 and lvl 1.
        assertEquals(11, row.getInt(0));
        assertEquals(1, row.getInt(1));
        row.close();

        Level1 again = start(Level1.class);
        // A fresh Level1 leaves the stored text out of both question decks but still deals more
        // than ten questions.
        assertFalse(again.mQuest.contains(bad));
        assertFalse(again.wQuest.contains(bad));
        assertTrue(again.mQuest.size() > 10);
    }

    @Test
    public void ownCardsAreDealtInTheMixedAndOwnOnlyModes() {
        addCard("Свой вопрос ему", R.id.radioButtonM, R.id.radioButtonT, R.id.radioButtonlvl1);
        addCard("Свой вопрос ей", R.id.radioButtonW, R.id.radioButtonT, R.id.radioButtonlvl1);
        addCard("Своё задание ему", R.id.radioButtonM, R.id.radioButtonD, R.id.radioButtonlvl1);
        addCard("Своё задание ей", R.id.radioButtonW, R.id.radioButtonD, R.id.radioButtonlvl1);
        addCard("Вопрос второго уровня", R.id.radioButtonM, R.id.radioButtonT, R.id.radioButtonlvl2);

        // radioButton2add mixes own cards of the same level with built-in ones, so the level-2
        // card stays out.
        deckMode(R.id.radioButton2add);
        Level1 mixed = start(Level1.class);
        assertTrue(mixed.mQuest.contains("Свой вопрос ему"));
        assertTrue(mixed.mQuest.contains(mixed.getString(R.string.qm1o1)));
        assertFalse(mixed.mQuest.contains("Вопрос второго уровня"));

        deckMode(R.id.radioButton3add);
        Level1 own = start(Level1.class);
        // radioButton3add deals only own level-1 cards, which here means one card per deck.
        assertEquals(List.of("Свой вопрос ему"), own.mQuest);
        assertEquals(List.of("Своё задание ей"), own.wTask);
        click(own, R.id.question);
        assertEquals(MAN + ", Свой вопрос ему", text(own, R.id.TEXT));
    }

    @Test
    public void anEmptyDeckLeadsToTheEditor() {
        deckMode(R.id.radioButton3add);
        Level1 level = start(Level1.class);
        // With no own cards, the screen shows add_null_sise and next opens the editor.
        assertEquals(level.getString(R.string.add_null_sise), text(level, R.id.TEXT));
        click(level, R.id.next);
        assertEquals(Redactor.class.getName(), next(level).getComponent().getClassName());
    }
}
