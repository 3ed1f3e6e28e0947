/*
 * Pairs a tab's title with its app list, keeping the list reference it is given rather than a
 * copy.
 */
package com.zaldenia.bean;

import java.util.List;

/**
 * One tab of the directory screen: its name and the apps it lists.
 */
public class AppTabInfo {

	private List<AppInfo> mInfo;
	private String mTabName;

	public AppTabInfo(List<AppInfo> info, String tabName) {
		mInfo = info;
		mTabName = tabName;
	}

	public List<AppInfo> getInfo() {
		return mInfo;
	}

	public String getTabName() {
		return mTabName;
	}
}
