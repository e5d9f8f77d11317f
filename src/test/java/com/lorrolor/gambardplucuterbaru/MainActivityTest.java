/*
 * Robolectric tests that build MainActivity through setup and check its strip. They check the
 * adapter type, a count of 11 (five pictures plus three padded cells on each side) and a starting
 * selection of 3. They also check that edge cells carry the picture index of their real
 * counterpart as a tag, and that selecting a padded cell moves to its real position. The first
 * test also clicks the settings view and reads the next started activity.
 */
package com.lorrolor.gambardplucuterbaru;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void startsWithTheStripAndOpensSetting() {
		MainActivity m = start();
		assertTrue(m.gallery.getAdapter() instanceof GeserAdapter);
		assertEquals(11, m.gallery.getCount());
		assertEquals(3, m.gallery.getSelectedItemPosition());
		m.findViewById(R.id.pengaturan).performClick();
		assertEquals(Setting.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void cellsMapPaddedEndsToRealPictures() {
		MainActivity m = start();
		GeserAdapter a = (GeserAdapter) m.gallery.getAdapter();
		// Each pair is an adapter position and its expected picture index tag. Position 0 and
		// position 10 both copy index 2, and position 8 copies real position 3, index 0.
		int[][] cells = {{0, 2}, {3, 0}, {8, 0}, {10, 2}};
		for (int[] c : cells) {
			ImageView v = (ImageView) a.getView(c[0], null, m.gallery);
			Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
			assertEquals("" + c[1], v.getTag());
			assertEquals(100, b.getWidth());
			assertEquals(100, b.getHeight());
			assertFalse(b.isRecycled());
		}
	}

	@Test
	public void selectingAPaddedCellLandsOnItsRealPosition() {
		MainActivity m = start();
		int[][] cells = {{9, 4}, {1, 6}};
		for (int[] c : cells) {
			m.gallery.setSelection(c[0]);
			// Idling lets the posted selection callback and its jump run before the position is
			// read. Position 9 should land on 4, and position 1 on 6.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(c[1], m.gallery.getSelectedItemPosition());
		}
	}
}
