/*
 * Mutable holder of a feed entry's name and list URL; both stay null until set.
 */
package com.zaldenia.bean;

/**
 * One entry of the directory feed: a tab's name and the URL of its app list.
 */
public class ZaldeNia {

	private String mName;
	private String mUrl;

	public String getName() {
		return mName;
	}

	public void setName(String mName) {
		this.mName = mName;
	}

	public String getUrl() {
		return mUrl;
	}

	public void setUrl(String mUrl) {
		this.mUrl = mUrl;
	}
}
