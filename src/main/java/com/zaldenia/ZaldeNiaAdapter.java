/*
 * Binds a list of AppInfo entries to rows showing name, description, price and icon, with an
 * install button that opens the app's store page through ZaldeNiaUtils. Rows are recycled, and
 * icons go through an ImageLoader created for each adapter.
 */
package com.zaldenia;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaldenia.bean.AppInfo;

import java.util.List;

public class ZaldeNiaAdapter extends BaseAdapter {

	private Activity activity;
	private List<AppInfo> appinfos;
	private LayoutInflater inflater = null;
	public ImageLoader imageLoader;

	public ZaldeNiaAdapter(Activity activity, List<AppInfo> appinfos) {

		this.activity = activity;
		this.appinfos = appinfos;
		inflater = (LayoutInflater) this.activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(this.activity.getApplicationContext());

	}

	@Override
	public int getCount() {

		return appinfos.size();
	}

	@Override
	public Object getItem(int position) {

		// Returns the position itself, not the AppInfo.
		return position;
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	public String getPackage(int pos) {

		// Stays an empty string when pos is out of range.
		String p = "";

		try {
			p = appinfos.get(pos).getPackage();
		} catch (Exception e) {

		}

		return p;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View vi = convertView;

		// Inflates only when no recycled row is offered; every field is rebound below, so a reused
		// row shows the current entry.
		if (convertView == null)
			vi = inflater.inflate(R.layout.zaldenia_listitem, null);

		AppInfo info = appinfos.get(position);
		((TextView) vi.findViewById(R.id.appName)).setText(info.getName());
		((TextView) vi.findViewById(R.id.appDescription)).setText(info
				.getDescription());

		((TextView) vi.findViewById(R.id.appPrice)).setText(info.getPrice());

		((TextView) vi.findViewById(R.id.appName)).setText(info.getName());

		Button install = (Button) vi.findViewById(R.id.appInstall);
		// The package is stored on the button and read back on click, so a recycled row always
		// opens the entry it currently shows.
		install.setTag(info.getPackage());
		install.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String p = (String) v.getTag();
				ZaldeNiaUtils.goPlayByPackage(activity, p);
			}
		});

		imageLoader.DisplayImage(info.getIcon(),
				(ImageView) vi.findViewById(R.id.appImage));

		return vi;
	}
}
