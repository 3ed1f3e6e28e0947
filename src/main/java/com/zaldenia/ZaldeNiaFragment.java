/*
 * Builds one pager page as a ListView of the apps that the hosting ZaldeNiaActivity returns for
 * the page's position. newInstance keeps that position in the fragment's arguments, which the
 * framework restores along with a recreated fragment. When the activity has no list for that
 * position yet, the list gets no adapter, and onActivityCreated then detaches the page.
 */
package com.zaldenia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.zaldenia.bean.AppInfo;

import java.util.List;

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

		// The cast needs a ZaldeNiaActivity as host; under any other activity it throws
		// ClassCastException.
		ZaldeNiaActivity activity = (ZaldeNiaActivity) getActivity();
		List<AppInfo> appinfos = activity.getAppInfoList(getArguments().getInt(ARG_POSITION));
		ListView list = new ListView(activity);
		// With an id the list saves its state; a page that saves none stops the screen saving its own.
		list.setId(android.R.id.list);
		if (appinfos != null)
			list.setAdapter(new ZaldeNiaAdapter(activity, appinfos));
		return list;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A page restored before its screen has loaded again: it is made anew when the pager takes it.
		if (((ListView) getView().findViewById(android.R.id.list)).getAdapter() == null)
			getFragmentManager().beginTransaction().detach(this).commit();
	}
}
