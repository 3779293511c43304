/*
 * Main screen with three image buttons. One opens the system live-wallpaper screen for
 * LiveWallpaperService, one opens SettingActivity, and one shows a popup with a privacy-policy
 * entry and a store rating link. An AdManager created in onCreate loads a banner into the layout's
 * AdView. The settings action, and the wallpaper action below Jelly Bean, also load an
 * interstitial and show it on a random half of the calls. The lifecycle callbacks keep the visible
 * flag true from onStart or onResume until onStop or onDestroy.
 */
package turbo.magic.touch.wallpaper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.Random;

public class Launcher_act extends Activity {

	/**
	 * The same preferences file name that BackgroundActivity and LiveWallpaperService open, so all
	 * three share one store.
	 */
	public final String prefsName = "Touch Magic Live Wallpaper";
	private boolean visible = false;
    AdManager adManager;
    private SharedPreferences prefs;
	ImageButton policyButton;
	private void showPrivacyMenu()
	{
		PopupMenu popup = new PopupMenu(Launcher_act.this, policyButton);
		MenuInflater inflater = popup.getMenuInflater();
		inflater.inflate(R.menu.popupmenu, popup.getMenu());

		popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem menuItem) {

				// Returning true marks the item as handled. Unknown ids return false, so the menu
				// falls back to default handling.
				switch (menuItem.getItemId())
				{
				case R.id.privacy:
					startActivity(new Intent(getApplicationContext(),
							PrivacyPolicyActivity.class));
					return true;
				case R.id.rate:
					// The market: scheme targets the store listing for this app's own package
					// name.
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + getPackageName())));
					return true;
				default:
					return false;
				}
			}
		});
		popup.show();
	}
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void setWallpaper() {

		Intent intent = new Intent();
		int sdkVersion = Build.VERSION.SDK_INT;
		// From Jelly Bean on, the intent names the service component directly, so the system opens
		// its preview. Below that only the generic chooser is used, hence the toast telling the
		// user which entry to pick.
		if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
			intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(
					WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(LiveWallpaperService.class.getPackage()
							.getName(),
							LiveWallpaperService.class
									.getCanonicalName()));

			startActivityForResult(intent, 0);
		} else {
			intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);

			Toast.makeText(getApplicationContext(),
                    "Choose Touch Magic Live Wallpaper", Toast.LENGTH_LONG)
					.show();
			startActivityForResult(intent, 0);

            adManager.loadInterstitial(this);
            // nextInt(2) yields 0 or 1, so the interstitial is shown on about half of the calls.
            if(new Random().nextInt(2) == 1)
                adManager.showInterstitial();

		}

	}
	public void openSettings() {
		Intent i = new Intent(this, SettingActivity.class);
		startActivity(i);

        adManager.loadInterstitial(this);
        if(new Random().nextInt(2) == 1)
            adManager.showInterstitial();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        adManager = new AdManager();
        adManager.showInterstitial();

        AdView adView = (AdView)findViewById(R.id.adView);
        adManager.loadBannerAd(adView);

        this.prefs = getSharedPreferences(prefsName, Context.MODE_PRIVATE);

		ImageButton setWallpaperBtn = (ImageButton) findViewById(R.id.btnSetWallpaper);
		setWallpaperBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setWallpaper();

			}
		});

		ImageButton settingsBtn = (ImageButton) findViewById(R.id.btnSettings);
		settingsBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openSettings();
			}

		});
		
		
		policyButton = (ImageButton) findViewById(R.id.tvPolicy);
		policyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showPrivacyMenu();
			}

		});
	
		
	}

	@Override
	protected void onDestroy() {
		this.visible = false;
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		this.visible = true;
		super.onResume();
	}

	@Override
	protected void onStart() {
		this.visible = true;
		super.onStart();
	}

	@Override
	protected void onStop() {
		this.visible = false;
		super.onStop();
	}

}
