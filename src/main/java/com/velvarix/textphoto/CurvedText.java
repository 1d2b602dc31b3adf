/*
 * Draws a fixed sentence along a circle instead of the view's own text; the constructor builds the
 * circle and paints once and onDraw reuses them.
 */
package com.velvarix.textphoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.TextView;

public class CurvedText extends TextView {
	


	
	private static final String QUOTE="This is a curved text";
	private Path circle;
	private Paint cPaint,tPaint;
	
	public CurvedText(Context context){
		super(context);
		circle=new Path();
		circle.addCircle(230, 350, 150, Path.Direction.CW);
		cPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
		cPaint.setStyle(Paint.Style.STROKE);
		cPaint.setColor(Color.LTGRAY);
		cPaint.setStrokeWidth(3.0f);
		tPaint=new Paint(Paint.ANTI_ALIAS_FLAG);
		tPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		tPaint.setColor(Color.BLACK);
		tPaint.setTextSize(50.0f);
		
	}
	protected void onDraw(Canvas canvas){
		
		// Starts 485px along the 942px circle, about halfway round, and sits 20px off the line;
		// without super.onDraw the TextView's own text is not drawn.
		canvas.drawTextOnPath(QUOTE, circle, 485.0f, 20.0f, tPaint);
	}

}
