/*
 * Renders custom views into bitmaps and checks their pixels. CurvedText must ink a ring of black
 * pixels around a fixed point. Zoom must draw a centred image whose width moves in 20-pixel steps
 * on D-pad up and down. The draw helper measures and lays out each view at an exact size first,
 * because an unlaid view has zero size and draws nothing.
 */
package com.velvarix.textphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingTest {

	Context context = RuntimeEnvironment.getApplication();

	static Bitmap draw(View view, int width, int height) {
		view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, width, height);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	@Test
	public void curvedTextDrawsItsQuoteAlongItsCircle() {
		Bitmap bitmap = draw(new CurvedText(context), 500, 600);
		int inked = 0;
		for (int x = 0; x < 500; x++)
			for (int y = 0; y < 600; y++)
				if (Color.alpha(bitmap.getPixel(x, y)) > 128) {
					inked++;
					// Every opaque pixel must lie between 100 and 220 pixels from the point (230,
					// 350) at this 500x600 size.
					double fromCentre = Math.hypot(x - 230, y - 350);
					assertTrue(fromCentre > 100 && fromCentre < 220);
					assertEquals(Color.BLACK, bitmap.getPixel(x, y) | 0xFF000000);
				}
		assertTrue(inked > 500);
	}

	@Test
	public void zoomDrawsTheLoadingImageCentredAndResizesOnDpadUpAndDown() {
		Zoom zoom = new Zoom(context);
		assertEquals(40, drawnWidth(zoom));
		zoom.onKeyDown(KeyEvent.KEYCODE_DPAD_UP, null);
		assertEquals(60, drawnWidth(zoom));
		// Three steps down from 60 reach 20, not 0, so the test also requires the drawn width to
		// stop at 20.
		for (int i = 0; i < 3; i++)
			zoom.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, null);
		assertEquals(20, drawnWidth(zoom));
		assertFalse(zoom.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
	}

	/** The width of the drawn row through the centre, which is also checked to be centred. */
	static int drawnWidth(Zoom zoom) {
		Bitmap bitmap = draw(zoom, 200, 200);
		int first = -1, last = -1;
		for (int x = 0; x < 200; x++)
			if (Color.alpha(bitmap.getPixel(x, 100)) > 128) {
				if (first < 0)
					first = x;
				last = x;
			}
		// The margins on the left and right match when first + last + 1 is 200, give or take 2.
		// For example, a 40-wide row running from 80 to 119 gives 80 + 119 + 1 = 200.
		assertEquals(200, first + last + 1, 2);
		return last - first + 1;
	}
}
