/*
 * Draws one drawable centred in the view as a square; the D-pad up and down keys grow or shrink
 * its half-side by 10px and redraw it after each key.
 */
package com.velvarix.textphoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

public class Zoom extends View {
	ImageButton img,img1;
	 private Drawable image;
	    
	    /**
	     * Half the side of the drawn square; it starts at 20, a 40px square, and never drops below
	     * 10.
	     */
	    private int zoomControler = 20;

	    public Zoom(final Context context) {
	        super(context);

	       
	        image = context.getResources().getDrawable(R.drawable.ic_loading);
	        // Focusable so the view can receive the key events that onKeyDown handles.
	        setFocusable(true);
	    }

	    @Override
	    protected void onDraw(Canvas canvas) {

	        super.onDraw(canvas);

	      
	        // In a 400×600 view with half-side 20, the bounds are (180, 280, 220, 320).
	        image.setBounds((getWidth() / 2) - zoomControler,
	                (getHeight() / 2) - zoomControler, (getWidth() / 2)
	                        + zoomControler, (getHeight() / 2) + zoomControler);
	        image.draw(canvas);
	    }

	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
	        if (keyCode == KeyEvent.KEYCODE_DPAD_UP)
	            zoomControler += 10;
	        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN)
	            zoomControler -= 10;
	        // Down at 10 goes to 0 and is clamped back to 10.
	        if (zoomControler < 10)
	            zoomControler = 10;
	        invalidate();
	        // Only up and down are consumed; other keys, back among them, go on to the activity.
	        return keyCode == KeyEvent.KEYCODE_DPAD_UP || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
	                || super.onKeyDown(keyCode, event);
	    }
	
	

}
