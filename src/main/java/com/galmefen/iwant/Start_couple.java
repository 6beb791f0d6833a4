/*
 * Start screen where the two players' names are typed in, kept between launches and passed to
 * Level1 once an age confirmation and a policy acceptance are stored. The names, the age flag and
 * the policy flag all live in this activity's own preferences file from getPreferences. The chosen
 * segmented radio option is kept in the separate "Pref_set" file. onCreate binds the views before
 * loading anything into them, then loads the saved flags so alertDialog can decide whether to ask
 * about age. The start button saves the names first and then either launches Level1 or shows the
 * policy dialog.
 */
package com.galmefen.iwant;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import info.hoang8f.android.segmented.SegmentedGroup;

public class Start_couple extends AppCompatActivity {

    public Button but, Redactor;
    RadioButton rb1, rb2, rb3;
    static SharedPreferences sPref_set;
    private SharedPreferences.Editor sE_set;
    /**
     * Keys into the activity's preferences file; the "man" and "woman" strings double as the
     * intent extra keys used for Level1 and Policy.
     */
    final String NAME_MAN = "man", NAME_WOMAN = "woman", OLD = "18", Pol = "pp";
    private EditText name_man, name_woman;
    SharedPreferences sPref, sPref_policy;
    public String oldyes, polici_sp;
    private TextView textView2;
    /**
     * Id of the radio button last chosen, loaded from Pref_set; 0 when nothing was stored.
     */
    private int settings;

            @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_couple);
        // Views must be bound first: loadText writes into the name fields, and alertDialog and the
        // button handler read the flags loaded just after.
        addListenerOnButton();
        RadioSettings();
        loadText();
                old18load();
                policyload();
                alertDialog();
    }

    void alertDialog() {
        // Runs on every start until the stored flag equals "yes"; the default "" on a first launch
        // brings up the dialog. Because it cannot be cancelled, a choice is forced.
        if (!(oldyes.equals("yes"))) {
            AlertDialog.Builder builder = new AlertDialog.Builder(Start_couple.this);
            builder.setMessage(getResources().getString(R.string.old18))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.no),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    finish();
                                }
                            })
                    .setNegativeButton(getResources().getString(R.string.yes),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    old18Save();
                                    dialog.cancel();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.setTitle(getResources().getString(R.string.only18));
            alert.show();
        }
    }

    void alertDialogPolicy() {
        // polici_sp is "ok" once acceptance was loaded or just saved, and then the dialog is
        // skipped and only the name check remains. Both names must be non-empty: "A" and "" gives
        // the error toast and no launch.
        if(polici_sp.equals("ok")) {
            if (name_man.getText().toString().length() > 0 && name_woman.getText().toString().length() > 0) {
                Intent intent = new Intent(this, Level1.class);
                intent.putExtra("man", name_man.getText().toString());
                intent.putExtra("woman", name_woman.getText().toString());
                startActivity(intent);
            } else {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.erorname), Toast.LENGTH_SHORT).show();
            }
        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(Start_couple.this);
            builder.setMessage(getResources().getString(R.string.accept_policy_qest))
                    .setCancelable(false)
                    .setPositiveButton(getResources().getString(R.string.accept_policy_ок),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Acceptance is stored and the in-memory flag set before the
                                    // name check, so a later click goes straight to the first
                                    // branch.
                                    policySave();
                                    dialog.cancel();
                                    if (name_man.getText().toString().length() > 0 && name_woman.getText().toString().length() > 0) {
                                        Intent intent = new Intent(Start_couple.this, Level1.class);
                                        intent.putExtra("man", name_man.getText().toString());
                                        intent.putExtra("woman", name_woman.getText().toString());
                                        startActivity(intent);
                                    } else {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.erorname), Toast.LENGTH_SHORT).show();
                                        // recreate() builds a fresh instance, which reloads the
                                        // saved names and the policy flag.
                                        recreate();
                                    }
                                }
                            })
                    .setNegativeButton(getResources().getString(R.string.read_policy),
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Opening the policy text also counts as acceptance, and the
                                    // names are passed along as extras.
                                    policySave();
                                    Intent intent = new Intent(Start_couple.this , Policy.class);
                                    intent.putExtra("man", name_man.getText().toString());
                                    intent.putExtra("woman", name_woman.getText().toString());
                                    startActivity(intent);
                                    recreate();
                                }
                            });
            AlertDialog alert = builder.create();
            alert.setTitle(getResources().getString(R.string.accept_policy));
            alert.show();
        }
    }

    void old18Save() {
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        ed.putString(OLD, "yes");
        // commit() writes synchronously, so the flag is stored before the dialog closes.
        ed.commit();
    }

    void old18load() {
        sPref = getPreferences(MODE_PRIVATE);
        // Empty string when never saved, which alertDialog treats as not confirmed.
        oldyes = sPref.getString(OLD, "");
    }

    void policySave() {
        sPref_policy = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref_policy.edit();
        ed.putString(Pol, "ok");
        ed.commit();
        // Keeps the field in step with the stored value without calling policyload again.
        polici_sp = "ok";
    }

    void policyload() {
        sPref_policy = getPreferences(MODE_PRIVATE);
        polici_sp = sPref_policy.getString(Pol, "");
    }


    void saveText() {
        sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor ed = sPref.edit();
        // Saved on each start-button click before the policy check, so the names survive the
        // recreate() calls in the policy dialog and come back through loadText.
        ed.putString(NAME_MAN, name_man.getText().toString());
        ed.putString(NAME_WOMAN, name_woman.getText().toString());
        ed.commit();
    }

    // загрузка текста
    void loadText() {
        // Same activity-private file as the age and policy flags; empty fields on a first launch.
        sPref = getPreferences(MODE_PRIVATE);
        String savedText1 = sPref.getString(NAME_MAN, "");
        String savedText2 = sPref.getString(NAME_WOMAN, "");
        name_man.setText(savedText1);
        name_woman.setText(savedText2);
    }


    public void addListenerOnButton() {

        name_man = findViewById(R.id.name_m);
        name_woman = findViewById(R.id.name_w);
        textView2 = findViewById(R.id.textView2);
        Redactor = findViewById(R.id.redactor_butt);

        but = findViewById(R.id.but);

        // The Lang resource picks the bold font file, and the same face goes to both inputs, the
        // label and both buttons.
        if(getResources().getString(R.string.Lang).equals("укр")){
            //Имя папки и само название шрифта
            Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/ucraine.b.ttf");
            //применяем стили к TextView, Button и EditText
            name_man.setTypeface(bold);
            name_woman.setTypeface(bold);
            but.setTypeface(bold);
            textView2.setTypeface(bold);
            Redactor.setTypeface(bold);
        }else {
            //Имя папки и само название шрифта
            Typeface bold = Typeface.createFromAsset(getAssets(), "fonts/bom.ttf");
            //применяем стили к TextView, Button и EditText
            name_man.setTypeface(bold);
            name_woman.setTypeface(bold);
            but.setTypeface(bold);
            textView2.setTypeface(bold);
            Redactor.setTypeface(bold);
        }

        but.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveText();
                alertDialogPolicy();
            }
        });

        Redactor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the editor without finishing this screen.
                Intent i = new Intent(Start_couple.this, Redactor.class);
                startActivity(i);
            }
        });
    }

    public void RadioSettings(){

        RadioGroup radioGroupSET = findViewById(R.id.radioGroupSET);
        rb1 = findViewById(R.id.radioButton1add);
        rb2 = findViewById(R.id.radioButton2add);
        rb3 = findViewById(R.id.radioButton3add);

        SegmentedGroup segmentedGroup = findViewById(R.id.radioGroupSET);
        segmentedGroup.setTintColor(Color.parseColor("#FFFFFF"), Color.parseColor("#9C72022F"));

        // Separate preferences file used only for the radio choice.
        sPref_set = getSharedPreferences("Pref_set", MODE_PRIVATE);
        sE_set = sPref_set.edit();
        settings = sPref_set.getInt("Pref_set",0);

        // The stored int is compared with each button's resource id; a value matching none,
        // including the default 0, leaves all three unchecked.
        if (settings == R.id.radioButton1add) {
            rb1.setChecked(true);
        }else if (settings == R.id.radioButton2add) {
            rb2.setChecked(true);
        }else if (settings == R.id.radioButton3add) {
            rb3.setChecked(true);
        }

        radioGroupSET.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // -1 is the id RadioGroup reports when the selection is cleared, and nothing is
                // saved then.
                if (checkedId != -1) {
                    switch (checkedId) {
                        case R.id.radioButton1add:
                            // Each case clears Pref_set and stores the new id, so the file only
                            // ever holds this one key; apply() writes in the background.
                            sE_set.clear();
                            sE_set.putInt("Pref_set", checkedId);
                            sE_set.apply();
                            break;
                        case R.id.radioButton2add:
                            sE_set.clear();
                            sE_set.putInt("Pref_set", checkedId);
                            sE_set.apply();
                            break;
                        case R.id.radioButton3add:
                            sE_set.clear();
                            sE_set.putInt("Pref_set", checkedId);
                            sE_set.apply();
                            break;
                    }
                }
            }
        });
    }
}
