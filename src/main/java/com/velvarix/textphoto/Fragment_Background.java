/*
 * Builds a row of equal-width colour swatches in code, with no layout file. Tapping a swatch casts
 * the hosting activity to oncolorselected and passes it that swatch's colour. COLORS fixes both
 * the order of the swatches on screen and the colour each index sends.
 */
package com.velvarix.textphoto;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * A palette of solid colour swatches; tapping one sends its colour to the hosting activity, which
 * must implement oncolorselected.
 */
public class Fragment_Background extends Fragment {

	static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		LinearLayout rootView = new LinearLayout(getActivity());
		for (final int color : COLORS)
		{
			View swatch = new View(getActivity());
			swatch.setBackgroundColor(color);
			swatch.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					((oncolorselected) getActivity()).onColorSelected(color);
				}
			});
			// Width 0 with weight 1 shares the row evenly among the six swatches. The height is 48
			// dp turned into pixels by EditAddText.pxFromDp.
			rootView.addView(swatch, new LinearLayout.LayoutParams(0, (int) EditAddText.pxFromDp(48, getActivity()), 1));
		}
		return rootView;
	}

	public interface oncolorselected
	{
		public void onColorSelected(int color);
	}
}
