/*
 * Shows TextArr rows in a RecyclerView and lets the user open or delete each one. A row shows its
 * text, a background chosen by role (1, 2 or 3), a label chosen by tod (1 or 2) and a level name
 * chosen by lvl (1 to 4). Tapping the text opens C_Change_Text with the row's id. The delete
 * button removes the row from the textDb table through DBHelper and then from the list. Every view
 * holder creates a new DBHelper and stores it in the shared dbHelper field, which the delete
 * handler uses.
 */
package com.galmefen.iwant.adapter;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galmefen.iwant.C_Change_Text;
import com.galmefen.iwant.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ImagesAdapterADD extends RecyclerView.Adapter<ImagesAdapterADD.MyViewHolder> {


/**
 * Holds the id of the row most recently tapped or deleted; each click overwrites it.
 */
public int id;
    public DBHelper dbHelper;
    public ArrayList Players = new ArrayList<>();
    public List<TextArr> textArrs = new ArrayList<>();


    /**
     * Keeps the caller's list by reference, so deletions here also shrink that list.
     */
    public void setList(ArrayList<TextArr> textArrs) {
        this.textArrs = textArrs;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_item, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final TextArr textall = textArrs.get(position);



        // A row with null text shows a fixed literal instead.
        if (textall.getText() != null){
            holder.text1.setText(textall.getText());
        }else {
            holder.text1.setText("какой то текст 1");
        }

        // getRole returns an Integer that the switch unboxes, so a null role throws a
        // NullPointerException. Values not listed keep the background the recycled holder already
        // had; the same holds for the tod and lvl switches below.
        switch (textall.getRole()){
            case 1:
                holder.playerLayout.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.player_m)) ;
                break;
            case 2:
                holder.playerLayout.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.player_w));
                break;
            case 3:
                holder.playerLayout.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.player_all));
                break;
        }

        switch (textall.getTod()){
            case 1:
                holder.roleName.setText(holder.itemView.getContext().getResources().getString(R.string.questbut));
                break;
            case 2:
                holder.roleName.setText(holder.itemView.getContext().getResources().getString(R.string.taskbut));
                break;
        }


                switch (textall.getLvl()){
                    case 1:
                        holder.lvl_text.setText(holder.itemView.getContext().getResources().getString(R.string.namelvl1_2));
                        break;
                    case 2:
                        holder.lvl_text.setText(holder.itemView.getContext().getResources().getString(R.string.namelvl2_2));
                        break;
                    case 3:
                        holder.lvl_text.setText(holder.itemView.getContext().getResources().getString(R.string.namelvl3_2));
                        break;
                    case 4:
                        holder.lvl_text.setText(holder.itemView.getContext().getResources().getString(R.string.namelvl4_2));
                        break;
            }


        holder.text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's id is copied into the adapter field and sent as the "id" extra. The
                // activity is started from the view's own context.
                id = textall.getId();
                Intent intent = new Intent(v.getContext(), C_Change_Text.class);
                intent.putExtra("id", id);
                v.getContext().startActivity(intent);
            }
        });

        holder.deletePlayerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                id = textall.getId();

                // Opens the database, creating textDb if this is its first use.
                SQLiteDatabase database = dbHelper.getWritableDatabase();

                // The where clause is built from the id, for example id 7 gives "_id=7". delCount
                // is 1 when the row existed and 0 when it did not.
                int delCount = database.delete(DBHelper.TABLE_CONTACTS, DBHelper.KEY_ID + "=" + id, null);
                Log.d("mLog", "deleted rows count = " + delCount);

                    textArrs.remove(position);
                // Rebinding the following rows refreshes the position each of their listeners
                // captured; for example, after removing index 2 the row that moves up to index 2
                // gets listeners for index 2.
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, textArrs.size());
            }
        });

    }

    @Override
    public int getItemCount() {
        return textArrs.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageButton deletePlayerButton;
        public TextView text1;
        public TextView roleName;
        public TextView lvl_text;
        public LinearLayout playerLayout;

        public MyViewHolder(View itemView) {

            super(itemView);
            // Each new holder replaces the adapter's dbHelper; all of them open the same textDb
            // file.
            dbHelper = new DBHelper(itemView.getContext());
            deletePlayerButton = itemView.findViewById(R.id.deletePlayerButton);
            text1 = itemView.findViewById(R.id.sometext);
            lvl_text = itemView.findViewById(R.id.lvl_text);
            roleName = itemView.findViewById(R.id.roleName);
            playerLayout = itemView.findViewById(R.id.playerLayout);
        }

        /**
         * Appends to the adapter's current list and redraws all rows.
         */
        public void setItems(Collection<TextArr> items) {
            textArrs.addAll(items);
            notifyDataSetChanged();
        }

        public void clearItems() {
            textArrs.clear();
            notifyDataSetChanged();
        }
    }
}
