package com.velvarix.textphoto;

import android.app.ListFragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The font panel: built-in typeface families by name; a pick goes to the hosting activity, which
 * must implement onfontselected.
 */
public class FragmentFont extends ListFragment {

	/**
	 * Order matters: a clicked list position indexes this array, so the adapter and the lookup
	 * must keep the same order.
	 */
	static final String[] FAMILIES = {"sans-serif", "serif", "monospace"};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, FAMILIES));
	}

	/**
	 * The cast throws ClassCastException if the hosting activity does not implement
	 * onfontselected.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		((onfontselected) getActivity()).onFontSelected(Typeface.create(FAMILIES[position], Typeface.NORMAL));
	}

	public interface onfontselected
	{
		public void onFontSelected(Typeface typeface);
	}
}
