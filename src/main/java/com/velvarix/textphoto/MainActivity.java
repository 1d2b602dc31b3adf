/*
 * Keeps the picture as a LinearLayout of TextViews, one per added text, and treats the last child
 * as the newest. Undo, copy and font picks act only on that last child, and each does nothing when
 * the picture is empty. New text comes back from EditAddText as a result Intent, and its extras
 * style a fresh TextView. The font and background pickers are fragments swapped into their
 * containers, and they report back through the callback interfaces this activity implements.
 */
package com.velvarix.textphoto;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The start: the toolbar (FragmentMain) over the picture, where each added text is one TextView,
 * newest last.
 */
public class MainActivity extends Activity implements FragmentMain.onnewtextselected, FragmentMain.onundoselected,
		FragmentMain.oncopyselected, FragmentMain.onbackgroundselected, Fragment_Background.oncolorselected,
		FragmentFont.onfontselected {

	/**
	 * This request code is matched in onActivityResult, so only EditAddText's answer is read
	 * there.
	 */
	static final int NEW_TEXT = 1;
	LinearLayout picture;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		picture = (LinearLayout) findViewById(R.id.picture);
	}

	public void onNewTextSelected() {
		startActivityForResult(new Intent(this, EditAddText.class), NEW_TEXT);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != NEW_TEXT || resultCode != RESULT_OK)
			return;
		// Styled as EditAddText's onXSelected methods style et_view; an opacity or size of 0 means
		// that slider was never released, so the default stays.
		TextView text = new TextView(this);
		text.setText(data.getStringExtra("edittextvalue"));
		text.setTextColor(data.getIntExtra("color", Color.BLACK));
		int opacity = data.getIntExtra("opacity", 0), size = data.getIntExtra("size", 0);
		if (opacity != 0)
			text.setAlpha((float) opacity / 80);
		text.setShadowLayer(data.getIntExtra("shadow", 0), 5, 5, Color.BLACK);
		if (size != 0)
			text.setTextSize(TypedValue.COMPLEX_UNIT_PX, EditAddText.pxFromDp(size, this));
		picture.addView(text);
	}

	public void onFontOptions() {
		getFragmentManager().beginTransaction().replace(R.id.fragment_font, new FragmentFont())
				.addToBackStack(null).commit();
	}

	public void onFontSelected(Typeface typeface) {
		if (picture.getChildCount() > 0)
			newest().setTypeface(typeface);
	}

	public void onUndoSelected() {
		if (picture.getChildCount() > 0)
			picture.removeViewAt(picture.getChildCount() - 1);
	}

	public void onCopySelected() {
		if (picture.getChildCount() == 0)
			return;
		TextView newest = newest(), copy = new TextView(this);
		copy.setText(newest.getText());
		copy.setTextColor(newest.getCurrentTextColor());
		copy.setAlpha(newest.getAlpha());
		copy.setShadowLayer(newest.getShadowRadius(), newest.getShadowDx(), newest.getShadowDy(), newest.getShadowColor());
		// getTextSize returns pixels, so the size is set with COMPLEX_UNIT_PX to keep it from
		// being scaled a second time.
		copy.setTextSize(TypedValue.COMPLEX_UNIT_PX, newest.getTextSize());
		copy.setTypeface(newest.getTypeface());
		picture.addView(copy);
	}

	public void onBackgroundSelected() {
		getFragmentManager().beginTransaction().replace(R.id.fragment_place, new Fragment_Background())
				.addToBackStack(null).commit();
	}

	public void onColorSelected(int color) {
		picture.setBackgroundColor(color);
	}

	/**
	 * Callers must first check that picture has a child. On an empty picture the index is -1, and
	 * getChildAt then returns null.
	 */
	TextView newest() {
		return (TextView) picture.getChildAt(picture.getChildCount() - 1);
	}
}
