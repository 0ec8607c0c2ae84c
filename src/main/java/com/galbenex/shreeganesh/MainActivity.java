/*
 * Shows the home screen: a toolbar with a share item and an about item, and a list of five mantra
 * rows built by MantraListAdapter from two parallel string arrays. Tapping a row starts the
 * matching mantra screen, chosen by list position. The share item sends a text whose store address
 * ends with the cached package name. Pressing back opens a confirmation dialog instead of leaving
 * at once. onCreate must run first, since it fills packageName and wires the toolbar and the list.
 */
package com.galbenex.shreeganesh;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.feature.common.adapter.MantraListAdapter;

import com.galbenex.shreeganesh.activity.AtharvashirshaActivity;
import com.galbenex.shreeganesh.activity.JayganeshActivity;
import com.galbenex.shreeganesh.activity.ShendurlaalActivity;
import com.galbenex.shreeganesh.activity.SukhkartaActivity;
import com.galbenex.shreeganesh.activity.VakratundaActivity;

public class MainActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {
    public static final int DEFAULT_INDEX = 0;
    public ListView mantrasList;
    public String packageName;
    /**
     * Row labels handed to the adapter with mantraTitlesLocalized. Both arrays hold five items,
     * matching positions 0 to 4 in onItemClick, so adding a row means extending both arrays and
     * that chain.
     */
    public String[] mantraNames = {" Vakratunda Mahakaya ", " Jay Ganesh Jay Ganesh ", " SHENDUR LAAL CHADHAAYO ", " Sukh Karta Dukh Harta ", " Ganapati Atharvashirsha "};
    /**
     * Second text for each row, in the same order and count as mantraNames, kept as Unicode
     * escapes.
     */
    public String[] mantraTitlesLocalized = {" \u0917\u0923\u0947\u0936 \u092e\u0902\u0924\u094d\u0930 ",
            " \u091c\u092f \u0917\u0923\u0947\u0936 \u091c\u092f \u0917\u0923\u0947\u0936 ",
            " \u0936\u0947\u0902\u0926\u0942\u0930 \u0932\u093e\u0932 \u091a\u095d\u093e\u092f\u094b  ",
            " \u0938\u0941\u0916 \u0915\u0930\u0924\u093e \u0926\u0941\u0916\u0939\u0930\u094d\u0924\u093e  ",
            " \u0917\u0923\u092a\u0924\u093f \u0905\u0925\u0930\u094d\u0935\u0936\u0940\u0930\u094d\u0937 \u092a\u093e\u0920  "};
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        // Cached here because both the share text and the store button in the back dialog append
        // it.
        this.packageName = getPackageName();
        this.toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar first, so the menu from onCreateOptionsMenu is drawn
        // in it.
        setSupportActionBar(this.toolbar);
        this.toolbar.setTitle(R.string.app_name);
        this.toolbar.setTitleTextColor(getResources().getColor(android.R.color.black));
        MantraListAdapter adapter = new MantraListAdapter(this, this.mantraNames, this.mantraTitlesLocalized);
        this.mantrasList = findViewById(R.id.mantras_list);
        this.mantrasList.setAdapter(adapter);
        // Row taps come back to this activity through onItemClick.
        this.mantrasList.setOnItemClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.hanumanchalisa, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        // Maps the position straight to a screen. For example, tapping the third row gives
        // position 2 and opens ShendurlaalActivity. Any position outside 0 to 4 builds the intent
        // but starts nothing.
        if (position == 0) {
            intent.setClass(this, VakratundaActivity.class);
            startActivity(intent);
        } else if (position == 1) {
            intent.setClass(this, JayganeshActivity.class);
            startActivity(intent);
        } else if (position == 2) {
            intent.setClass(this, ShendurlaalActivity.class);
            startActivity(intent);
        } else if (position == 3) {
            intent.setClass(this, SukhkartaActivity.class);
            startActivity(intent);
        } else if (position == 4) {
            intent.setClass(this, AtharvashirshaActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The two checks are independent, and super's result is returned whichever item was
        // handled.
        if (menuItem.getItemId() == R.id.action_share) {
            // Plain-text share whose message ends with a store page address completed by
            // packageName.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "Hey! check out this beautiful app of lord Shree Ganesha mahadev at: https://play.google.com/store/apps/details?id=" + this.packageName);
            intent.setType("text/plain");
            startActivity(intent);
        }
        if (menuItem.getItemId() == R.id.action_about_hanuman) {
            showAboutDialog();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    public final void showAboutDialog() {
        // Inflated with no parent because the dialog provides its own container.
        View aboutView = getLayoutInflater().inflate(R.layout.alert_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Setting the builder's params fields directly has the same effect as calling setTitle and
        // setView.
        AlertController.AlertParams params = builder.P;
        params.mTitle = "About US";
        params.mView = aboutView;
        builder.show();
    }

    @Override
    public void onBackPressed() {
        // Back no longer leaves at once. It shows a dialog themed with AlertDialogCustom, and only
        // the Exit button runs the default back handling.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        AlertController.AlertParams params = builder.P;
        params.mTitle = "Are you sure you want to exit?";
        params.mIconId = R.drawable.door;
        builder.setNegativeButton(android.R.string.no, null);
        DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // MainActivity.super is needed inside the anonymous listener to reach
                // AppCompatActivity's back handling; calling this class's override would only show
                // the dialog again.
                MainActivity.super.onBackPressed();
                MainActivity.this.finish();
            }
        };
        AlertController.AlertParams buttonParams = builder.P;
        // Same effect as setPositiveButton with this label and listener.
        buttonParams.mPositiveButtonText = "Exit";
        buttonParams.mPositiveButtonListener = exitListener;
        builder.setNegativeButton(R.string.menu_action_share, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the store page for this package in whatever app handles the view intent;
                // the activity is not finished.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + MainActivity.this.packageName));
                MainActivity.this.startActivity(intent);
            }
        });
        builder.create().show();
    }
}
