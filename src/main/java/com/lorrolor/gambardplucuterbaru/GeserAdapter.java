/*
 * Supplies a list view with image resources shown as 100×100 bitmaps, padding the list with three
 * extra rows at each end so scrolling appears to wrap around. getView maps each padded position
 * back to a list index, inflates or reuses a row, and loads the image through parseImage.
 */
package com.lorrolor.gambardplucuterbaru;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.List;

public class GeserAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context mContext;
	public List<Integer> imageIds;
	 
	public GeserAdapter(Context context, List<Integer> imgDetails) {
		mContext = context;
		inflater = LayoutInflater.from(mContext);
		imageIds = imgDetails;
	}

	@Override
	public int getCount() {
		// Three extra slots at each end hold the wrapped copies, so a list of 5 images reports 11
		// rows.
		return imageIds.size() + 6;
	}

	@Override
	public Object getItem(int position) {
		return imageIds.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// calculate adapter position, so we can duplicate first 3 and last 3
		// objects to simulate infinite scroll effect		
		int adapterPosition = 0;		
		// With 5 images, position 0 maps to 2, position 2 to 4, positions 3–7 to 0–4, and position
		// 8 to 0, since the tail starts at size + 3.
		if (position < 3) {
			// first 3 items
			adapterPosition = imageIds.size() - (3 - position);
		} else if (position >= imageIds.size() + 3) {
			// last 3 items			
			adapterPosition = position - (imageIds.size() + 3);
		} else {
			adapterPosition = position - 3;
		}

		if (convertView == null) 
			convertView = inflater.inflate(R.layout.geser_image, parent, false);
		
		ImageView imageView = convertView.findViewById(R.id.gridview_image);
		
		try {
			// A list shorter than three gives an out-of-range index here, which is caught and
			// leaves the row's image unchanged; a failed decode passes null and clears it.
			imageView.setImageBitmap(parseImage(imageIds.get(adapterPosition)));
			imageView.setTag("" + adapterPosition);			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return convertView;
	}
	
	 public Bitmap parseImage(int imageId) {
	    Bitmap bitmap = null;
	    
		try {
			Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), imageId );
	        bitmap = Bitmap.createScaledBitmap(bmp, 100, 100, true);
	        // The full-size decode is released once the scaled copy exists, unless scaling
	        // handed back the same bitmap.
	        if (bitmap != bmp) bmp.recycle();
			
		} catch (Exception e) {
			e.printStackTrace();
			bitmap = null;
		}
        
	    return bitmap; 
	 }
}
