/*
 * Plain holder for one app entry's name, description, package, icon and price, all strings; the
 * TAG_ constants give one key per field plus an "app" key.
 */
package com.zaldenia.bean;

public class AppInfo {
	public static final String TAG_NAME = "name";
	public static final String TAG_DESCRIPTION = "description";
	public static final String TAG_PACKAGE = "package";
	public static final String TAG_ICON = "icon";
	public static final String TAG_APP = "app";
	public static final String TAG_PRICE = "price";
	
	private String mName;
	private String mDescription;
	private String mPackage;
	private String mIcon;
	private String mPrice;

	/**
	 * Leaves every field null until the setters fill it.
	 */
	public AppInfo() {
	}
	/**
	 * Stores the arguments in the order name, description, package, icon, price with no checks, so
	 * nulls pass through.
	 */
	public AppInfo(String name,String description,String packagename,String icon,String price)
	{
		mName = name;
		mDescription = description;
		mPackage = packagename;
		mIcon = icon;
		mPrice = price;
	}
	public String getName() {
		return mName;
	}
	public void setName(String mName) {
		this.mName = mName;
	}
	public String getDescription() {
		return mDescription;
	}
	public void setDescription(String mDescription) {
		this.mDescription = mDescription;
	}
	public String getPackage() {
		return mPackage;
	}
	public void setPackage(String mPackage) {
		this.mPackage = mPackage;
	}
	public String getIcon() {
		return mIcon;
	}
	public void setIcon(String mIcon) {
		this.mIcon = mIcon;
	}
	public String getPrice() {
		return mPrice;
	}
	public void setPrice(String mPrice) {
		this.mPrice = mPrice;
	}
	
	/**
	 * Lists all five fields; null ones print as "null".
	 */
	@Override
	public String toString() {
		return "AppInfo [mName=" + mName + ", mDescription=" + mDescription
				+ ", mPackage=" + mPackage + ", mIcon=" + mIcon + ", mPrice="
				+ mPrice + "]";
	}
}
