/*
 * Drives EditAddText through its own buttons and slider listeners, then checks both the live
 * styling of et_view and the extras returned on done. Each click idles the main looper, so any
 * fragment transaction it starts has run before a fragment is looked up. Sliders are moved with
 * setProgress, and then onStopTrackingTouch is called directly, because the text is styled only on
 * release.
 */
package com.velvarix.textphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class EditAddTextTest {

	EditAddText edit = Robolectric.setupActivity(EditAddText.class);
	EditText et_view = (EditText) edit.findViewById(R.id.et_view);

	void click(int id) {
		edit.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	Intent done() {
		click(R.id.done);
		assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
		return shadowOf(edit).getResultIntent();
	}

	void release(int id, int progress) {
		SeekBar seekBar = (SeekBar) edit.findViewById(id);
		seekBar.setProgress(progress);
		shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
	}

	@Test
	public void colourPickColoursTheTextAndGoesOutOnDone() {
		click(R.id.color);
		LinearLayout palette = (LinearLayout) edit.getFragmentManager().findFragmentById(R.id.fragment_place).getView();
		// Child 2 is the third swatch in Fragment_Background.COLORS, which is red.
		palette.getChildAt(2).performClick();
		assertEquals(Color.RED, et_view.getCurrentTextColor());
		assertEquals(Color.RED, done().getIntExtra("color", 0));
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void releasedSlidersStyleTheTextAndGoOutOnDone() {
		click(R.id.adjustment);
		release(R.id.opacity, 40);
		// A released opacity of 40 on the scale of 80 gives an alpha of 0.5.
		assertEquals(0.5f, et_view.getAlpha(), 0);
		release(R.id.shadow, 3);
		assertEquals(3f, et_view.getShadowRadius(), 0);
		release(R.id.size, 20);
		assertEquals(EditAddText.pxFromDp(20, edit), et_view.getTextSize(), 0);
		// The released size is also saved under "size" in the "value" shared preferences.
		assertEquals(20, edit.getSharedPreferences("value", Context.MODE_PRIVATE).getInt("size", 0));
		Intent result = done();
		assertEquals(40, result.getIntExtra("opacity", 0));
		assertEquals(3, result.getIntExtra("shadow", 0));
		assertEquals(20, result.getIntExtra("size", 0));
	}

	@Test
	public void slidersReopenAtTheirOwnLastReleasedValue() {
		click(R.id.adjustment);
		release(R.id.opacity, 60);
		release(R.id.shadow, 4);
		click(R.id.adjustment);
		assertEquals(60, ((SeekBar) edit.findViewById(R.id.opacity)).getProgress());
		assertEquals(4, ((SeekBar) edit.findViewById(R.id.shadow)).getProgress());
		// The size slider was never released here, so it reopens at 0 while the other two keep
		// their own values.
		assertEquals(0, ((SeekBar) edit.findViewById(R.id.size)).getProgress());
	}

	@Test
	public void alignmentKeyboardAndBackButtonsDoWhatTheirHandlersSay() {
		click(R.id.allignment);
		assertEquals(Gravity.LEFT | Gravity.TOP, et_view.getGravity());
		click(R.id.allignment);
		// Successive clicks move the gravity from left-top to left-bottom.
		assertEquals(Gravity.LEFT | Gravity.BOTTOM, et_view.getGravity());
		shadowOf(edit).setCurrentFocus(et_view);
		click(R.id.keyboard);
		assertTrue(shadowOf((InputMethodManager) edit.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
		click(R.id.back);
		// Back is expected to start MainActivity with an Intent, rather than only finish.
		assertEquals(MainActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
	}
}
