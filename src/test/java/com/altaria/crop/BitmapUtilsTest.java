/*
 * Checks that BitmapUtils.addPadding turns a non-square bitmap into a square whose side is the
 * longer edge. The added margin must be filled with the given colour and the picture kept centred.
 * A null bitmap must give back null.
 */
package com.altaria.crop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapUtilsTest {

	@Test
	public void addPaddingCentresThePictureInASquareOfTheColour() {
		Bitmap wide = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
		wide.eraseColor(Color.RED);
		Bitmap square = BitmapUtils.addPadding(wide, Color.BLUE);
		assertEquals(100, square.getWidth());
		assertEquals(100, square.getHeight());
		// A 100x60 picture needs 40 rows of padding, 20 above and 20 below. So rows 0–19 are blue,
		// rows 20–79 are red and rows 80 and on are blue.
		assertEquals(Color.BLUE, square.getPixel(50, 19));
		assertEquals(Color.RED, square.getPixel(50, 20));
		assertEquals(Color.RED, square.getPixel(50, 79));
		assertEquals(Color.BLUE, square.getPixel(50, 80));

		Bitmap tall = Bitmap.createBitmap(60, 100, Bitmap.Config.ARGB_8888);
		tall.eraseColor(Color.RED);
		square = BitmapUtils.addPadding(tall, Color.BLUE);
		assertEquals(Color.BLUE, square.getPixel(19, 50));
		assertEquals(Color.RED, square.getPixel(20, 50));
		assertEquals(Color.BLUE, square.getPixel(80, 50));

		assertNull(BitmapUtils.addPadding(null, Color.BLUE));
	}
}
