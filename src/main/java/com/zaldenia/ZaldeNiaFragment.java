package com.zaldenia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * One page of the directory: the apps of the tab at its position.
 */
public class ZaldeNiaFragment extends Fragment {

	private static final String ARG_POSITION = "position";

	public static ZaldeNiaFragment newInstance(int position) {

		ZaldeNiaFragment f = new ZaldeNiaFragment();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		ZaldeNiaActivity activity = (ZaldeNiaActivity) getActivity();
		ListView list = new ListView(activity);
		list.setAdapter(new ZaldeNiaAdapter(activity, activity
				.getAppInfoList(getArguments().getInt(ARG_POSITION))));
		return list;
	}
}
