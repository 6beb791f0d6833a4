/*
 * Tests ImagesAdapter without a RecyclerView by creating and binding holders by hand against a
 * plain FrameLayout in a bare activity. A single list of two players is walked through display,
 * role switching, renaming through a dialog and deletion. Both the views and the Player objects
 * are checked, because the adapter changes the very list passed to setList.
 */
package com.galmefen.iwant.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galmefen.iwant.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImagesAdapterTest {

    /**
     * Builds a player with a name and a role, where role is 1 or 2 here.
     */
    private static Player player(String name, int role) {
        Player player = new Player();
        player.setName(name);
        player.setRole(role);
        return player;
    }

    /**
     * Clicking the name opens an AlertDialog whose view is an EditText. The name is typed,
     * confirmed with the positive button, and the looper is idled so the change lands before the
     * caller asserts.
     */
    private static void rename(RecyclerView.ViewHolder holder, String name) {
        holder.itemView.findViewById(R.id.playerName).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsPlayersAndSwitchesRenamesAndDeletesThem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // The second player has a null name, so the player_name placeholder is expected in its
        // view.
        ArrayList<Player> players = new ArrayList<>(Arrays.asList(player("Иван", 1), player(null, 2)));
        ImagesAdapter adapter = new ImagesAdapter();
        adapter.setList(players);

        ImagesAdapter.MyViewHolder him = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(him, 0);
        ImagesAdapter.MyViewHolder her = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(her, 1);
        assertEquals("Иван", ((TextView) him.itemView.findViewById(R.id.playerName)).getText().toString());
        assertEquals(activity.getString(R.string.role_one), ((TextView) him.itemView.findViewById(R.id.roleName)).getText().toString());
        assertEquals(activity.getString(R.string.player_name), ((TextView) her.itemView.findViewById(R.id.playerName)).getText().toString());
        assertTrue(((Switch) her.itemView.findViewById(R.id.roleSwitch)).isChecked());

        // Rebinding this holder to the role-2 player checks its switch. Player 0 must still have
        // role 1, so setting the switch during bind must not reach an earlier bind's player.
        adapter.bindViewHolder(him, 1);
        assertEquals(1, players.get(0).getRole());
        adapter.bindViewHolder(him, 0);

        ((Switch) him.itemView.findViewById(R.id.roleSwitch)).setChecked(true);
        // Turning the switch on changes role 1 to 2 and swaps the label to role_two.
        assertEquals(2, players.get(0).getRole());
        assertEquals(activity.getString(R.string.role_two), ((TextView) him.itemView.findViewById(R.id.roleName)).getText().toString());

        // An empty name is refused with a toast, and the old name stays.
        rename(him, "");
        assertEquals(activity.getString(R.string.player_enter_name), ShadowToast.getTextOfLatestToast());
        assertEquals("Иван", players.get(0).getName());
        rename(him, "Пётр");
        assertEquals("Пётр", players.get(0).getName());

        // Delete removes the first player from the shared list, leaving only the unnamed one.
        him.itemView.findViewById(R.id.deletePlayerButton).performClick();
        assertEquals(1, adapter.getItemCount());
        assertNull(players.get(0).getName());
    }
}
