/*
 * Settings screen for the wallpaper. Each row opens BackgroundActivity, toggles the stars flag, or
 * opens a single-choice dialog, and every choice is written at once to a private SharedPreferences
 * file. touchPref is stored as the string form of a 0-based index, weedquantity as a 1-based
 * string, and weedpref as a boolean that defaults to true. onCreate reads these into the fields
 * that preselect the dialogs, and the dialog handlers keep those fields in step with what they
 * store.
 */
package turbo.magic.touch.wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

public class SettingActivity extends Activity {

    LinearLayout backgroundLayout,touchParticleLayout,fallingStarLayout,starsQuantityLayout;
    CheckBox starsCheckBox;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    ImageView backButton;
    /**
     * Both fields hold 0-based dialog indexes; weedQuantityIndex is one less than the stored
     * weedquantity number.
     */
    int touchPref=0,weedQuantityIndex=0;
    /**
     * The dialog currently shown. The choice handlers dismiss it through this field, and each show
     * replaces it.
     */
    AlertDialog dialog=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingxml);

        AdManager adManager = new AdManager();
        adManager.loadBannerAd((AdView) findViewById(R.id.adView));

        backButton=(ImageView) findViewById(R.id.fback);

        backgroundLayout=(LinearLayout) findViewById(R.id.background);
        touchParticleLayout=(LinearLayout) findViewById(R.id.touchparticle);
        fallingStarLayout=(LinearLayout) findViewById(R.id.fallingstar);
        starsQuantityLayout=(LinearLayout) findViewById(R.id.starsquantity);
        starsCheckBox=(CheckBox) findViewById(R.id.checkstars);
        prefs = getSharedPreferences("Touch Magic Live Wallpaper", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // parseInt throws NumberFormatException on a non-numeric stored string, and onCreate does
        // not catch it.
        touchPref=Integer.parseInt(prefs.getString("touchPref", "0"));
        // The stored quantity is 1-based: the default "1" gives index 0, and a stored "3" gives
        // index 2.
        weedQuantityIndex= Integer.parseInt(prefs.getString("weedquantity", "1"))-1;
        // Stars default to on when weedpref has never been written.
        boolean flag=prefs.getBoolean("weedpref", true);
        if(flag){
            starsCheckBox.setChecked(true);
        }
        else{
            starsCheckBox.setChecked(false);
        }
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
        backgroundLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent i=new Intent(getApplicationContext(),BackgroundActivity.class);
                startActivity(i);
            }
        });
        touchParticleLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showTouchParticleDialog();
            }
        });
        fallingStarLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Flips the stored flag instead of reading the checkbox, then sets the checkbox to
                // the new value so the two match.
                boolean flag= true ;
                if(prefs.getBoolean("weedpref", true)){
                    flag=false;
                    prefsEditor.putBoolean("weedpref", false);
                }
                else{
                    flag=true;
                    prefsEditor.putBoolean("weedpref", true);
                }

                // apply queues an asynchronous write, and commit then writes synchronously, so the
                // change is saved before the handler returns.
                prefsEditor.apply();
                prefsEditor.commit();
                starsCheckBox.setChecked(flag);
            }
        });
        starsQuantityLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                showStarsQuantityDialog();
            }
        });

    }
    public void showStarsQuantityDialog()
    {
        final CharSequence[] items = {"few", "min", "max" };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Stars Quantity");
        builder.setSingleChoiceItems(items, weedQuantityIndex,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        weedQuantityIndex=item;
                        // Stores item + 1, so picking max (item 2) saves "3", which onCreate turns
                        // back into index 2.
                        prefsEditor.putString("weedquantity", ""+(item+1));
                        prefsEditor.apply();
                        prefsEditor.commit();
                        SettingActivity.this.dialog.dismiss();
                    }
                });

        dialog = builder.create();
        dialog.show();

    }
    public void showTouchParticleDialog()
    {
        final CharSequence[] items = {"type1", "type2","type3" };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Touch Particle");
        builder.setSingleChoiceItems(items, touchPref,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        touchPref=item;
                        // Stored as the 0-based index itself; for example, type3 saves "2".
                        prefsEditor.putString("touchPref", ""+item);
                        prefsEditor.apply();
                        prefsEditor.commit();
                        SettingActivity.this.dialog.dismiss();
                    }
                });

        dialog = builder.create();
        dialog.show();

    }

}
