/*
 * Toolbar fragment whose buttons forward clicks to the host activity through the four interfaces
 * at the bottom: edit text and font options go through onnewtextselected, and undo, copy and
 * background each go through their own interface. Undo, copy and background first hide the
 * fragment in fragment_font if it is showing. The host must implement every interface, since each
 * click casts getActivity() to one of them.
 */
package com.velvarix.textphoto;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;

@SuppressLint("NewApi")
public class FragmentMain extends Fragment {
	
	/**
	 * The buttons of this fragment's own onCreateView.
	 */
	public ImageButton edit_Text;
	String typefaceFont;
    public  ImageButton Copy;
    public FragmentMain(){
        
    }
     
    
 
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, container, false);
        typefaceFont="1.ttf";
        
        edit_Text = (ImageButton)rootView.findViewById(R.id.edit_text);
        // Edit and font both call the onnewtextselected interface, so one pair of host methods
        // handles them.
        edit_Text.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((onnewtextselected) getActivity()).onNewTextSelected();				
			}
		});
        ImageButton Font = (ImageButton)rootView.findViewById(R.id.font);
        Font.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) 
			{
				((onnewtextselected) getActivity()).onFontOptions();
				
			}
		});
        
        
        
        ImageButton Undo = (ImageButton)rootView.findViewById(R.id.undo);
        Undo.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Hides the fragment in fragment_font, if visible, as a back-stack entry, so back
				// shows it again; when nothing is showing, the begun transaction is never
				// committed and has no effect.
				FragmentManager fragmentManager = getFragmentManager();
		        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		        Fragment myFrag = fragmentManager.findFragmentById(R.id.fragment_font);
		        if (myFrag != null && myFrag.isVisible()) {
		        fragmentTransaction.hide(myFrag);
		        fragmentTransaction.addToBackStack(null);
		        // commit() only schedules the hide, so the activity callback below runs before the
		        // hide is applied.
		        fragmentTransaction.commit();
		        }    
				((onundoselected) getActivity()).onUndoSelected();
				
			}
		});
        
	
       Copy = (ImageButton)rootView.findViewById(R.id.copy);
      
       Copy.setOnClickListener(new OnClickListener() {
			

			@Override
			public void onClick(View v) {
				// Same hide step as undo, then the copy callback.
				FragmentManager fragmentManager = getFragmentManager();
		        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		        Fragment myFrag = fragmentManager.findFragmentById(R.id.fragment_font);
		        if (myFrag != null && myFrag.isVisible()) {
		        fragmentTransaction.hide(myFrag);
		        fragmentTransaction.addToBackStack(null);
		        fragmentTransaction.commit();
		        }
				((oncopyselected) getActivity()).onCopySelected();	
				
			}
		});
       
       ImageButton Background = (ImageButton)rootView.findViewById(R.id.background);
       Background.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
		        // Same hide step as undo, then the background callback.
		        FragmentManager fragmentManager = getFragmentManager();
		        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		        Fragment myFrag = fragmentManager.findFragmentById(R.id.fragment_font);
		        if (myFrag != null && myFrag.isVisible()) {
		        fragmentTransaction.hide(myFrag);
		        fragmentTransaction.addToBackStack(null);
		        fragmentTransaction.commit();
		        }
				((onbackgroundselected) getActivity()).onBackgroundSelected();	
				
			}
		});
       
       
       
       
       
        return rootView;
    }
	
    /**
     * onFontOptions is the only callback whose button leaves fragment_font as it is.
     */
    public interface onnewtextselected
    {
    	public void onNewTextSelected();
    	public void onFontOptions();
    	
    }
    public interface onundoselected
    {
    	public void onUndoSelected();
    }
   public interface oncopyselected
   {
	   public void onCopySelected();
   }
   public interface onbackgroundselected
   {
	   public void onBackgroundSelected();
   }
	
	
}
