/*
 * Lets the user edit a folder name stored in the private preferences file "simpanan" under the key
 * "folder", falling back to the namafolder string resource. onCreate fills the field from the
 * stored value or that default, Save validates and writes it, and Reset puts the resource default
 * back into the field. Leaving by back press asks for confirmation, and only the YA choice closes
 * the screen.
 */
package com.lorrolor.gambardplucuterbaru;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Setting extends Activity {

	Button save, reset;
	EditText folder;
	private int countfolders;
	private String foldername;
	final Context context = this;
	/**
	 * Static, so it holds the preferences handle from the latest onCreate, and Save reads it.
	 */
	public static SharedPreferences simpansetting;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		
		folder = findViewById(R.id.folder);
		save = findViewById(R.id.save);
		reset = findViewById(R.id.reset);
		
		simpansetting = getSharedPreferences("simpanan", Context.MODE_PRIVATE);
		
		foldername = getResources().getString(R.string.namafolder);		
		folder.setText(foldername);
		
		if (simpansetting.contains("folder")) {
			folder.setText(simpansetting.getString("folder", ""));
		}
		
	}
	
	public void Save(View v) {
		String folders = folder.getText().toString();
		String eror = "no";
		countfolders = folders.length();
		
		if (countfolders>30) {
			folder.setError("Nama folder tidak boleh lebih dari 30 karakter");
			eror = "yes";
		}
		// Compared with the stored value, or with the resource default when nothing is stored yet,
		// so saving the unchanged default is also rejected.
		if (folders.equals(simpansetting.getString("folder", getResources().getString(R.string.namafolder)))) {
			folder.setError("Anda tidak melalukan perubahan apapun");
			eror = "yes";
		}
		// Each check overwrites the field's error, so the last failing check's message is shown;
		// an empty name blocks saving through this branch rather than through eror.
		if (TextUtils.isEmpty(folders)) {
			folder.setError("Nama folder tidak boleh kosong");
		} else if (eror.equals("no")) { 
			try {
				SharedPreferences.Editor editor = simpansetting.edit();
				editor.putString("folder", folders);
				editor.commit();
				
			} catch (Exception e) {
				Toast.makeText(this, "Ada sesuatu yang salah, tidak dapat menyimpan", Toast.LENGTH_LONG).show();
				return;
			}
			Toast.makeText(this, "Pengaturan berhasil disimpan", Toast.LENGTH_LONG).show();
			// Calls the superclass directly so the unsaved-changes dialog below is skipped after a
			// successful save.
			super.onBackPressed();
		}
	}
	
	public void Reset(View v) {
		folder.setText(foldername);
	}
	
	public void kembali() {
		// Bypasses the overridden onBackPressed so the dialog's YA button closes the screen
		// instead of showing the prompt again.
		super.onBackPressed();
	}
	
	@Override
	public void onBackPressed() {
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		alertDialogBuilder.setTitle("Peringatan!");
		alertDialogBuilder
		.setMessage("Pengaturan belum disimpan, anda yakin?")
		.setCancelable(false)
		.setNegativeButton("BATAL",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog,int id) {
				Toast.makeText(Setting.this, "Untuk menyimpan pengaturan, silakan klik \"Simpan\"", Toast.LENGTH_LONG).show();
			}
		});
		alertDialogBuilder.setNeutralButton("YA",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				Toast.makeText(Setting.this, "Pengaturan tidak disimpan", Toast.LENGTH_LONG).show();
				kembali();					
			}
		});

		AlertDialog alertDialog = alertDialogBuilder.create();
		alertDialog.show();
	}
	
}
