/*
 * Shows the five pictures in gambar as a Gallery strip fed by GeserAdapter and starts on position
 * 3. When a padded end cell is selected, the selection jumps to the matching real cell, so
 * scrolling seems endless. A click handler opens Setting.
 */
package com.lorrolor.gambardplucuterbaru;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Gallery;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends Activity {

	Gallery gallery;
	List<Integer> gambar = Arrays.asList(R.drawable.gambar1, R.drawable.gambar2, R.drawable.gambar3,
			R.drawable.gambar4, R.drawable.gambar5);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		gallery = findViewById(R.id.gallery);
		gallery.setAdapter(new GeserAdapter(this, gambar));
		// position 3 is the first real picture
		gallery.setSelection(3);
		gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// a padded copy moves to the real position of the same picture, so the strip loops
				if (position < 3) {
					// With five pictures, position 1 jumps to 6. The setSelection call fires this
					// listener again, but 6 lies in the real range 3 to 7, so no further jump
					// happens.
					gallery.setSelection(position + gambar.size());
				} else if (position >= gambar.size() + 3) {
					// Position 9 jumps to 4, for example. Without this shift, scrolling right
					// would stop at the last padded cell.
					gallery.setSelection(position - gambar.size());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	/**
	 * Takes a View and returns void, the form a layout onClick handler needs. The test reaches it
	 * by clicking the view pengaturan.
	 */
	public void Pengaturan(View v) {
		startActivity(new Intent(this, Setting.class));
	}
}
