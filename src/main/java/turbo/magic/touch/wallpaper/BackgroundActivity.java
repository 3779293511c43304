/*
 * Shows a grid of the image names listed in the asset folder "Backgroundthumb". When one is
 * tapped, it stores that name under the "forePref" key of the preferences file
 * LiveWallpaperService reads, then closes. The service later loads the same name from its gfx/
 * assets as the wallpaper background.
 */
package turbo.magic.touch.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class BackgroundActivity extends Activity {
	String[] backgroundFiles;
	GridView gridView;
	TextView titleText;
	ImageButton backButton;
	ImageAdapter adapter;

	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	/**
	 * Returns the names of the entries under the given path inside the app's assets.
	 */
	private String[] listAssets(String path) throws IOException {

		return getAssets().list(path);

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_background_grid);

		// initialiaze shared preferences
		prefs = getSharedPreferences("Touch Magic Live Wallpaper", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();

		backButton = (ImageButton) findViewById(R.id.back);
		titleText = (TextView) findViewById(R.id.text);
		gridView = (GridView) findViewById(R.id.gridView);

		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				onBackPressed();

			}
		});

		try {
			backgroundFiles = listAssets("Backgroundthumb");
		} catch (IOException e1) {

			e1.printStackTrace();

		}

		// The adapter receives the names as a list in array order, so a grid position is also an
		// index into backgroundFiles, which the click handler relies on.
		adapter = new ImageAdapter(getApplicationContext(),
				new ArrayList<String>(Arrays.asList(backgroundFiles)));
		gridView.setAdapter(adapter);

		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				String imageName = backgroundFiles[position];

				// If the wallpaper service is running, its registered listener sees this key
				// change and reloads its background texture with the new name.
				prefsEditor.putString("forePref", imageName);
				prefsEditor.apply();
				prefsEditor.commit();


				finish();


			}
		});


	}


}
