/*
 * Panel with three sliders for opacity, shadow and size. Each slider's position is kept in the
 * private "value" preferences, so it reopens where it was left. On release, each slider saves its
 * progress and passes it to the host activity through the matching interface below. The host must
 * implement all three interfaces, or the casts in the listeners fail.
 */
package com.velvarix.textphoto;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

public class FragmentAdjustments extends Fragment{
	
	SeekBar seekbar_opacity,seekbar_shadow,seekbar_size ;
	SharedPreferences sharedpreference;
	SharedPreferences.Editor edit;
	/**
	 * Last progress passed to the activity by any slider; the 10 is replaced on the first release.
	 */
	int value=10;
    public FragmentAdjustments(){
        
    }
     
    
 
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_adjustment, container, false);
        seekbar_opacity = (SeekBar)rootView.findViewById(R.id.opacity);
        seekbar_shadow = (SeekBar)rootView.findViewById(R.id.shadow);
        seekbar_size = (SeekBar)rootView.findViewById(R.id.size);
        
        
        // Restoring positions does not call the activity, so its own values change only after a
        // slider is released.
        sharedpreference = getActivity().getSharedPreferences("value", Activity.MODE_PRIVATE);
        // Each slider reads and writes its own key, so each starts where it was last released.
        seekbar_opacity.setProgress(sharedpreference.getInt("opacity", 0));
        seekbar_shadow.setProgress(sharedpreference.getInt("shadow", 0));
        // Shadow runs 0 to 5 and size 0 to 30; opacity keeps the SeekBar default maximum of 100.
        seekbar_shadow.setMax(5);
        seekbar_size.setProgress(sharedpreference.getInt("size", 0));
        seekbar_size.setMax(30);
              
        
        seekbar_opacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                	

                	// Dragging changes nothing; the value is sent only when the finger lifts.
                	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
                	{
                	
               		}

                	public void onStartTrackingTouch(SeekBar seekBar) 
                	{}
                	
                	public void onStopTrackingTouch(SeekBar seekBar) 
                	{	
                		sharedpreference = getActivity().getSharedPreferences("value", Activity.MODE_PRIVATE);
                		edit = sharedpreference.edit();
                		edit.putInt("opacity", seekBar.getProgress());
                		// The value is stored before the activity is notified, so the saved
                		// position and the applied style match.
                		edit.commit();
                		value = seekBar.getProgress();
                		((onopacityselected) getActivity()).onOpacitySelected(value);
        			}
        		});
        
        seekbar_shadow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        	

        	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
        	{
        	
       		}

        	public void onStartTrackingTouch(SeekBar seekBar) 
        	{}
        	
        	public void onStopTrackingTouch(SeekBar seekBar) 
        	{	
        		sharedpreference = getActivity().getSharedPreferences("value", Activity.MODE_PRIVATE);
        		edit = sharedpreference.edit();
        		edit.putInt("shadow", seekBar.getProgress());
        		edit.commit();
        		// Progress 0 to 5 becomes the shadow blur radius in the activity.
        		value = seekBar.getProgress();
        		((onshadowselected) getActivity()).onShadowSelected(value);
			}
		});
 
        
        seekbar_size.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
        	

        	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) 
        	{
        	
       		}

        	public void onStartTrackingTouch(SeekBar seekBar) 
        	{}
        	
        	public void onStopTrackingTouch(SeekBar seekBar) 
        	{	
        		sharedpreference = getActivity().getSharedPreferences("value", Activity.MODE_PRIVATE);
        		edit = sharedpreference.edit();
        		edit.putInt("size", seekBar.getProgress());
        		edit.commit();
        		// Progress 0 to 30 is treated by the activity as dp and scaled by screen density.
        		value = seekBar.getProgress();
        		((onsizeselected) getActivity()).onSizeSelected(value);
			}
		});
        
        return rootView;
    }
    
    
    
	
    /**
     * Callbacks the host activity implements to receive each slider's value on release.
     */
    public interface onopacityselected
    {
    	public void onOpacitySelected(int opacity);
    }
    public interface onshadowselected
    {
    	public void onShadowSelected(int shadow);
    }
    public interface onsizeselected
    {
    	public void onSizeSelected(int size);
    }

}
