/*
 * Screen for writing and styling one piece of text: selectFrag swaps a colour or adjustment panel
 * into the fragment area, and those panels call the on...Selected methods, which restyle the
 * EditText at once and store the value in a current_ field. Pressing done packs the text and the
 * stored values into a result Intent and finishes, so a value reaches the caller only if its
 * callback ran first; untouched values go out as 0, except colour, which falls back to black.
 */
package com.velvarix.textphoto;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

public class EditAddText extends Activity implements Fragment_Background.oncolorselected , FragmentAdjustments.onopacityselected, FragmentAdjustments.onshadowselected, FragmentAdjustments.onsizeselected{
	
	ImageButton keyboard,color,allignment,back_button,done;
	EditText et_view;
	String editext_value;
	/**
	 * Last values received from the panels; each stays 0 until its callback first runs.
	 */
	int current_opacity,current_color,current_size,current_shadow;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_add_text);
		// Asks the system to show the keyboard whenever this window gains focus, so typing can
		// start at once.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
		
		keyboard = (ImageButton)findViewById(R.id.keyboard);
		color = (ImageButton)findViewById(R.id.color);
		allignment = (ImageButton)findViewById(R.id.allignment);
		back_button =(ImageButton)findViewById(R.id.back);
		et_view  = (EditText)findViewById(R.id.et_view);
		done = (ImageButton)findViewById(R.id.done);
		
		
		keyboard.setOnClickListener(new OnClickListener() 
		{
				public void onClick(View v) {
					showKeyboard();	
				}
		});
		
		back_button.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0) {
				// Opens MainActivity with a new Intent; unlike done, no result is set and this
				// activity is not finished.
				Intent i = new Intent(EditAddText.this,MainActivity.class);
				startActivity(i);
		}
		});
		
		
		done.setOnClickListener(new OnClickListener() {
			public void onClick(View arg0)
			{
				String message = et_view.getText().toString();
				Intent intent = new Intent();
				intent.putExtra("edittextvalue",message);
				
			
				// current_color stays 0, which is fully transparent, until onColorSelected runs, so
				// 0 means no colour was picked.
				if(current_color==0)
				{
					intent.putExtra("color", Color.BLACK);
				}
				else
				{
				intent.putExtra("color", current_color);
				}
				intent.putExtra("opacity", current_opacity);
				intent.putExtra("size", current_size);
				intent.putExtra("shadow", current_shadow);				
				setResult(Activity.RESULT_OK,intent);
				finish();
			}
		});
		
		allignment.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Each tap aligns the text left and at the top, or at the bottom when it is already at the top.
				setAlignment("Left", (et_view.getGravity() & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? "Bottom" : "Top");
			}
		});
	}
	
	/**
	 * Needs the focused view only for its window token; with nothing focused the call does
	 * nothing.
	 */
	private void hideKeyboard() {   
	    // Check if no view has focus:
	    View view = this.getCurrentFocus();
	    if (view != null) {
	        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
	        inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	    }
	}
	/**
	 * Shows the keyboard for the focused view; SHOW_IMPLICIT marks the request as not made
	 * directly by the user.
	 */
	private void showKeyboard()
	{
		 View view = this.getCurrentFocus();
		    if (view != null) {
		        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		         imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);  
		    }
		
	}
	
	/**
	 * The clicked view's id picks the panel: the colour button gives Fragment_Background, the
	 * adjustment button FragmentAdjustments, any other id an empty Fragment; only the first two
	 * hide the keyboard.
	 */
	public void selectFrag(View view)
	{
		Fragment fr = new Fragment();
		 if (view.getId()==R.id.color)
	      {
	         fr = new Fragment_Background();
	         hideKeyboard();  
	      } 
		 else if(view.getId() == R.id.adjustment)
		 {
			 fr = new FragmentAdjustments();
			 hideKeyboard();
		 }

	      FragmentManager fm = getFragmentManager();
	      FragmentTransaction fragmentTransaction = fm.beginTransaction();
	      fragmentTransaction.replace(R.id.fragment_place, fr);
	      // The back-stack entry lets the back key remove the panel before it leaves the activity.
	      fragmentTransaction.addToBackStack(null);
	      fragmentTransaction.commit();
	}
	
	public void onColorSelected(int color) {
		et_view.setTextColor(color);
		this.current_color = color;
	}
	/**
	 * opacity/80 maps slider progress to alpha: 40 gives 0.5 and 80 gives 1.0.
	 */
	public void onOpacitySelected(int opacity) {
		 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
		 {
				et_view.setAlpha((float)opacity/80);
		 }
		 else
		 {
			 et_view.setAlpha((float)opacity/80);
		 }
		 
		 current_opacity = opacity;
	}
	
	public void onShadowSelected(int shadow) {
		// The slider value is the blur radius in pixels, with the black shadow drawn 5px right and
		// down; 3 gives a 3px blur.
		et_view.setShadowLayer(shadow, 5, 5,Color.parseColor("#000000")) ;
		
		current_shadow = shadow;
		
		
	}
	public void onSizeSelected(int size) {
		
		
		// pxFromDp already scales by density, so the size is given in pixels. Example: 20 at
		// density 2 gives 40px.
		et_view.setTextSize(TypedValue.COMPLEX_UNIT_PX, pxFromDp(size,this) );
		current_size = size;
	}
	/**
	 * Converts by the display density from the given Context's resources, so 10dp is 10px at
	 * density 1 and 30px at density 3.
	 */
	public static float pxFromDp(final float dp, Context mContext) {
	    return dp * mContext.getResources().getDisplayMetrics().density;
	}
	
	/**
	 * Builds gravity by OR-ing flags: only "Left" sets a horizontal flag and only "Top" or
	 * "Bottom" a vertical one, so ("Left", "Bottom") gives LEFT|BOTTOM and unknown strings add
	 * nothing.
	 */
	public void setAlignment(String alignment,String vAlignment)
	{
		int myGravity = 0;
		if (alignment.equals("Left"))
		{
			myGravity |= Gravity.LEFT;
		}
		
		if (vAlignment.equals("Top"))
		{
			myGravity |= Gravity.TOP;
		}
		if (vAlignment.equals("Bottom"))
		{
			myGravity |= Gravity.BOTTOM;
		}
		
	
		et_view.setGravity(myGravity);
	}
	
}
