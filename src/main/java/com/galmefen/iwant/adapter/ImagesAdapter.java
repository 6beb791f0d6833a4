/*
 * Shows a list of Player objects in a RecyclerView and lets the user edit each one in place. Each
 * row shows the name (or a default label), a switch that sets the role to 1 or 2, a name field
 * that opens a rename dialog, and a delete button. setList keeps the caller's list itself, not a
 * copy, so role changes, new names and removals from the rows all land in that same list and its
 * Player objects. Each bind re-attaches listeners that capture the Player of that row.
 */
package com.galmefen.iwant.adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galmefen.iwant.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.MyViewHolder> {



    /**
     * Starts empty so getItemCount returns 0 until setList is called.
     */
    private List<Player> playerList = new ArrayList<>();

    /**
     * Stores the given list by reference and redraws every row.
     */
    public void setList(ArrayList<Player> playerList) {
        this.playerList = playerList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final Player player = playerList.get(position);

        // A Player with no name shows the player_name resource instead.
        if (player.getName() != null){
            holder.playerName.setText(player.getName());
        }else {
            holder.playerName.setText(holder.itemView.getResources().getString(R.string.player_name));
        }

        // A recycled holder still has the listener of the player bound before; setChecked must not reach it.
        holder.roleSwitch.setOnCheckedChangeListener(null);
        // Role 1 means unchecked and role 2 means checked. Any other value leaves the switch and
        // label as the holder's previous binding set them.
        switch (player.getRole()){
            case 1:
                holder.roleSwitch.setChecked(false);
                holder.roleName.setText(R.string.role_one);
                break;
            case 2:
                holder.roleSwitch.setChecked(true);
                holder.roleName.setText(R.string.role_two);
                break;
        }

        // Written after setChecked so that only user toggles reach this Player: checked sets role
        // 2, unchecked sets role 1.
        holder.roleSwitch.setOnCheckedChangeListener( new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChange) {

                if (isChange) {
                    holder.roleName.setText(R.string.role_two);
                    player.setRole(2);
                } else {
                    holder.roleName.setText(R.string.role_one);
                    player.setRole(1);
                }
            }
        });

        holder.playerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the rename dialog on the row's context, with an EditText that fills the
                // dialog body.
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.itemView.getContext());
                builder.setTitle(holder.itemView.getContext().getResources().getString(R.string.player_add));
                builder.setMessage(holder.itemView.getContext().getResources().getString(R.string.player_enter_name));

                final EditText input = new EditText(holder.itemView.getContext());
                input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                builder.setView(input);

                builder.setPositiveButton(holder.itemView.getContext().getResources().getString(R.string.ready), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        String newName = input.getText().toString();
                        // An empty entry only shows a toast and keeps the old name; only the
                        // length is checked, so a name of two spaces is accepted.
                        if (newName.length() == 0){
                            Toast.makeText(holder.itemView.getContext(),holder.itemView.getContext().getResources().getString(R.string.player_enter_name), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        player.setName(newName);
                        // Redraws every row so the new name appears.
                        notifyDataSetChanged();
                    }
                });
                builder.setNegativeButton(holder.itemView.getContext().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            }
        });

        holder.deletePlayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The bound position goes stale once a row above is removed, so the player is looked up.
                    int index = playerList.indexOf(player);
                    // A second tap on a row that was already removed finds -1 and does nothing.
                    if (index < 0) return;
                    playerList.remove(index);
                    notifyItemRemoved(index);
                    // Rebinds the rows from the removed index onward so that they reflect their
                    // new positions.
                    notifyItemRangeChanged(index, playerList.size());
            }
        });

    }

    @Override
    public int getItemCount() {
        return playerList.size();
    }

    /**
     * Inner class so that it can reach the adapter's playerList and notify methods.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageButton deletePlayerButton;
        private TextView playerName;
        private Switch roleSwitch;
        private TextView roleName;
        private LinearLayout playerLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            deletePlayerButton = itemView.findViewById(R.id.deletePlayerButton);
            playerName = itemView.findViewById(R.id.playerName);
            roleSwitch = itemView.findViewById(R.id.roleSwitch);
            roleName = itemView.findViewById(R.id.roleName);
            playerLayout = itemView.findViewById(R.id.playerLayout);
        }

        /**
         * Appends to the list held by the adapter; after setList that is the caller's list, so the
         * caller sees the added items too.
         */
        public void setItems(Collection<Player> items) {
            playerList.addAll(items);
            notifyDataSetChanged();
        }

        /**
         * Empties the shared list, including the caller's list passed to setList.
         */
        public void clearItems() {
            playerList.clear();
            notifyDataSetChanged();
        }
    }
}
