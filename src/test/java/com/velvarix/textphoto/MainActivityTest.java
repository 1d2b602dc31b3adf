/*
 * Exercises MainActivity end to end under Robolectric. addText follows the real request from the
 * toolbar, builds EditAddText from that exact Intent, fills it in and feeds its result back
 * through receiveResult, so onActivityResult runs as it does in the app. The tests then read the
 * picture's TextViews by index, with 0 as the oldest. They check how undo, copy, font and
 * background act on those views.
 */
package com.velvarix.textphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	MainActivity main = Robolectric.setupActivity(MainActivity.class);
	LinearLayout picture = (LinearLayout) main.findViewById(R.id.picture);

	/** Goes the app's own way: toolbar text button, EditAddText, done, the result back to main. */
	void addText(String value, boolean styled) {
		main.findViewById(R.id.edit_text).performClick();
		Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
		EditAddText edit = Robolectric.buildActivity(EditAddText.class, request).setup().get();
		((EditText) edit.findViewById(R.id.et_view)).setText(value);
		if (styled) {
			edit.onColorSelected(Color.RED);
			// The handlers are called directly instead of moving sliders. Opacity 40 and size 20
			// should give alpha 0.5 and pxFromDp(20).
			edit.onOpacitySelected(40);
			edit.onShadowSelected(3);
			edit.onSizeSelected(20);
		}
		edit.findViewById(R.id.done).performClick();
		shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
	}

	TextView text(int index) {
		return (TextView) picture.getChildAt(index);
	}

	void click(int id) {
		main.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsWithToolbarAndEmptyPicture() {
		assertTrue(main.findViewById(R.id.edit_text).isShown());
		assertTrue(picture.isShown());
		assertEquals(0, picture.getChildCount());
	}

	@Test
	public void newTextShowsInOpaqueBlackOrInItsChosenStyle() {
		addText("plain", false);
		assertEquals("plain", text(0).getText().toString());
		assertEquals(Color.BLACK, text(0).getCurrentTextColor());
		assertEquals(1f, text(0).getAlpha(), 0);

		addText("styled", true);
		assertEquals(2, picture.getChildCount());
		assertEquals(Color.RED, text(1).getCurrentTextColor());
		assertEquals(0.5f, text(1).getAlpha(), 0);
		assertEquals(3f, text(1).getShadowRadius(), 0);
		assertEquals(EditAddText.pxFromDp(20, main), text(1).getTextSize(), 0);
		// An unstyled text keeps the default TextView size, because a size extra of 0 is skipped.
		assertEquals(new TextView(main).getTextSize(), text(0).getTextSize(), 0);
	}

	@Test
	public void fontPickSetsTheNewestTextsTypeface() {
		click(R.id.font);
		FragmentFont font = (FragmentFont) main.getFragmentManager().findFragmentById(R.id.fragment_font);
		// Position 2 is monospace in FragmentFont.FAMILIES. Picked while the picture is empty, it
		// changes nothing, so the first text added afterwards is not monospace.
		font.getListView().performItemClick(null, 2, 2);
		addText("first", false);
		addText("second", false);
		font.getListView().performItemClick(null, 2, 2);
		assertEquals("monospace", shadowOf(text(1).getTypeface()).getFontDescription().getFamilyName());
		assertFalse("monospace".equals(shadowOf(text(0).getTypeface()).getFontDescription().getFamilyName()));
	}

	@Test
	public void undoHidesTheFontPanelAndRemovesTheNewestText() {
		// Undo on an empty picture must not throw.
		click(R.id.undo);
		addText("first", false);
		addText("second", false);
		click(R.id.font);
		click(R.id.undo);
		// The test expects undo to hide the font panel as well as remove the newest text.
		assertFalse(main.getFragmentManager().findFragmentById(R.id.fragment_font).isVisible());
		assertEquals(1, picture.getChildCount());
		assertEquals("first", text(0).getText().toString());
	}

	@Test
	public void copyHidesTheFontPanelAndAddsACopyOfTheNewestText() {
		// Copy on an empty picture must not throw, and it adds nothing.
		click(R.id.copy);
		addText("styled", true);
		click(R.id.font);
		click(R.id.copy);
		assertFalse(main.getFragmentManager().findFragmentById(R.id.fragment_font).isVisible());
		assertEquals(2, picture.getChildCount());
		assertEquals("styled", text(1).getText().toString());
		assertEquals(Color.RED, text(1).getCurrentTextColor());
		assertEquals(0.5f, text(1).getAlpha(), 0);
		// The size is compared with the original's, not with a fixed value, since copying reads it
		// back in pixels.
		assertEquals(text(0).getTextSize(), text(1).getTextSize(), 0);
	}

	@Test
	public void backgroundPickColoursThePicture() {
		click(R.id.background);
		LinearLayout palette = (LinearLayout) main.getFragmentManager().findFragmentById(R.id.fragment_place).getView();
		// Child 4 is the fifth swatch, blue.
		palette.getChildAt(4).performClick();
		assertEquals(Color.BLUE, ((ColorDrawable) picture.getBackground()).getColor());
	}
}
