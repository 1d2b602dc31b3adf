package com.altaria.crop;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class BitmapUtils {

    /**
     * Pads the bitmap to a square of its larger side, filled with the given color,
     * with the original bitmap centered.
     */
    public static Bitmap addPadding(
            Bitmap bmp, final int color) {
        // A null bitmap is passed through as null.
        if (bmp == null) {
            return null;
        } else {
            final int squareSize = Math.max(bmp.getWidth(), bmp.getHeight());
            final Bitmap bmpWithBorder = Bitmap.createBitmap(squareSize, squareSize,
                                                             bmp.getConfig());
            final Canvas canvas = new Canvas(bmpWithBorder);
            // Fill first so the uncovered margins show the color.
            canvas.drawColor(color);
            // The shorter axis gets an offset of half the size difference, integer-divided: a
            // 100x60 bitmap is drawn at (0, 20) in a 100x100 square. Odd differences leave the
            // extra pixel below or right.
            canvas.drawBitmap(bmp,
                              bmp.getWidth() > bmp.getHeight() ? 0 : (bmp.getHeight() - bmp.getWidth()) / 2,
                              bmp.getHeight() > bmp.getWidth() ? 0 : (bmp.getWidth() - bmp.getHeight()) / 2,
                              null);
            return bmpWithBorder;
        }

    }

}
