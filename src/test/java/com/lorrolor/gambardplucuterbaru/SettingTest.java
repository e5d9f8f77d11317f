/*
 * Robolectric tests for Setting, which stores a folder name under the key folder in the private
 * preferences file simpanan. They cover a save that shows a toast, finishes, and shows the name on
 * a fresh open. They also cover refused saves that set an error on the field and write nothing,
 * and the reset button with the back-press dialog, whose negative button keeps the screen open and
 * whose neutral button leaves without saving.
 */
package com.lorrolor.gambardplucuterbaru;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	private Setting open() {
		return Robolectric.buildActivity(Setting.class).setup().get();
	}

	/**
	 * Tests only that the key exists, so any stored value counts as saved.
	 */
	private boolean saved(Setting s) {
		return s.getSharedPreferences("simpanan", Context.MODE_PRIVATE).contains("folder");
	}

	@Test
	public void savesNewFolderAndShowsItNextTime() {
		Setting s = open();
		s.folder.setText("Koleksi");
		s.save.performClick();
		assertEquals("Koleksi", s.getSharedPreferences("simpanan", Context.MODE_PRIVATE).getString("folder", null));
		assertEquals("Pengaturan berhasil disimpan", ShadowToast.getTextOfLatestToast());
		assertTrue(s.isFinishing());
		assertEquals("Koleksi", open().folder.getText().toString());
	}

	@Test
	public void refusedSavesMarkTheFieldAndStay() {
		Setting s = open();
		// The cases are the unchanged default name, empty text, and a 31-character name, one past
		// the stated limit of 30.
		String[][] cases = {
				{s.getString(R.string.namafolder), "Anda tidak melalukan perubahan apapun"},
				{"", "Nama folder tidak boleh kosong"},
				{"a123456789b123456789c123456789d", "Nama folder tidak boleh lebih dari 30 karakter"}};
		// One instance is reused, so each later case also proves that earlier refusals neither
		// finished the activity nor stored anything.
		for (String[] c : cases) {
			s.folder.setText(c[0]);
			s.save.performClick();
			assertEquals(c[1], s.folder.getError().toString());
			assertFalse(saved(s));
			assertFalse(s.isFinishing());
		}
	}

	@Test
	public void resetAndBackDialog() {
		Setting s = open();
		s.folder.setText("Lain");
		s.reset.performClick();
		assertEquals(s.getString(R.string.namafolder), s.folder.getText().toString());

		s.onBackPressed();
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Peringatan!", shadowOf(d).getTitle().toString());
		d.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Untuk menyimpan pengaturan, silakan klik \"Simpan\"", ShadowToast.getTextOfLatestToast());
		assertFalse(s.isFinishing());

		s.onBackPressed();
		// The neutral button finishes the activity, yet saved stays false.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(s.isFinishing());
		assertFalse(saved(s));
	}
}
