/*
 * Drives the own-card editor under Robolectric. Cards are entered on the add or change screen,
 * stored in the textpl table through DBHelper, and shown as rows of Redactor's RecyclerView. The
 * list helper forces a measure and layout pass so that rows exist and can be read by position.
 * rows counts the table directly, so the tests can compare what is stored with what the adapter
 * shows.
 */
package com.galmefen.iwant;

import static com.galmefen.iwant.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmefen.iwant.adapter.DBHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The editor of own cards: the list, the add screen and the change screen. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {

    private static RecyclerView list(Redactor redactor) {
        RecyclerView list = redactor.findViewById(R.id.rvPlayers);
        // Without an explicit measure and layout pass the RecyclerView attaches no children, and
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static String itemText(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private static long rows() {
        return android.database.DatabaseUtils.queryNumEntries(new DBHelper(RuntimeEnvironment.getApplication()).getReadableDatabase(), "textpl");
    }

    @Test
    public void anAddedCardIsListedWithItsRoleKindAndLevel() throws Exception {
        C_ADD_text add = start(C_ADD_text.class, new Intent());
        // Tapping add with empty text must show the take_text toast and start no screen.
        click(add, R.id.butAdd);
        assertEquals(add.getString(R.string.take_text), ShadowToast.getTextOfLatestToast());
        assertNull(next(add));

        ((EditText) add.findViewById(R.id.editText)).setText("Своё задание ей");
        click(add, R.id.radioButtonW);
        click(add, R.id.radioButtonD);
        click(add, R.id.radioButtonlvl3);
        click(add, R.id.butAdd);
        // A successful add starts Redactor, and follow starts it with the same intent.
        Redactor redactor = (Redactor) follow(add);

        View item = list(redactor).getChildAt(0);
        assertEquals("Своё задание ей", itemText(item, R.id.sometext));
        assertEquals(redactor.getString(R.string.taskbut), itemText(item, R.id.roleName));
        assertEquals(redactor.getString(R.string.namelvl3_2), itemText(item, R.id.lvl_text));
        // Role W selects the player_w background, checked through the drawable resource it was
        // created from.
        assertEquals(R.drawable.player_w, shadowOf(item.findViewById(R.id.playerLayout).getBackground()).getCreatedFromResId());
    }

    @Test
    public void aCardIsEditedOrDeletedFromItsScreen() throws Exception {
        addCard("Вопрос ему", R.id.radioButtonM, R.id.radioButtonT, R.id.radioButtonlvl1);
        Redactor redactor = start(Redactor.class, new Intent());
        // Tapping a card's text opens C_Change_Text filled in with that card and its role.
        list(redactor).getChildAt(0).findViewById(R.id.sometext).performClick();
        C_Change_Text change = (C_Change_Text) follow(redactor);
        assertEquals("Вопрос ему", text(change, R.id.editText));
        assertTrue(((RadioButton) change.findViewById(R.id.radioButtonM)).isChecked());

        ((EditText) change.findViewById(R.id.editText)).setText("Вопрос для обоих");
        click(change, R.id.radioButtonAll);
        click(change, R.id.radioButtonlvl2);
        click(change, R.id.butAdd);
        redactor = (Redactor) follow(change);
        View item = list(redactor).getChildAt(0);
        assertEquals("Вопрос для обоих", itemText(item, R.id.sometext));
        assertEquals(R.drawable.player_all, shadowOf(item.findViewById(R.id.playerLayout).getBackground()).getCreatedFromResId());
        assertEquals(redactor.getString(R.string.namelvl2_2), itemText(item, R.id.lvl_text));

        item.findViewById(R.id.sometext).performClick();
        change = (C_Change_Text) follow(redactor);
        // Deleting from the change screen removes the only stored row, which leaves the table
        // empty.
        click(change, R.id.buttonDel);
        assertEquals(0, rows());
    }

    @Test
    public void theListDeletesAndHidesStoredBadCards() {
        addCard("Первая", R.id.radioButtonM, R.id.radioButtonT, R.id.radioButtonlvl1);
        addCard("Вторая", R.id.radioButtonW, R.id.radioButtonT, R.id.radioButtonlvl1);
        ContentValues bad = new ContentValues();
        bad.put("text", "Плохая карточка");
        // The test name treats this row, inserted directly with tod 22, as a stored bad card. The
        // list must hide it, so the adapter counts only the two added cards.
        bad.put("tod", 22);
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("textpl", null, bad);

        Redactor redactor = start(Redactor.class, new Intent());
        RecyclerView list = list(redactor);
        assertEquals(2, list.getAdapter().getItemCount());
        // Deleting the first row shrinks both the adapter and the table by one: the adapter goes
        // from 2 to 1, and the table from 3 rows to 2, counting the hidden bad one.
        list.getChildAt(0).findViewById(R.id.deletePlayerButton).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(2, rows());
        // textArrs follows the list, so after the first card is removed the second one sits at
        // index 0.
        assertEquals("Вторая", redactor.textArrs.get(0).getText());
    }
}
