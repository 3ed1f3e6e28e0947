/*
 * Downloads and parses two XML feeds with a pull parser: an index of tabs, each with a name and a
 * feed address, and per-tab feeds of app entries. Both parsers follow the same pattern. An entry
 * is created on its opening tag, child tags fill it through nextText, and the closing tag appends
 * it and clears the current entry. Any failure during download or parsing returns null rather than
 * throwing.
 */
package com.zaldenia;

import android.util.Xml;

import com.zaldenia.bean.AppInfo;
import com.zaldenia.bean.ZaldeNia;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class ZaldeNiaParser {

	public static InputStream getInputStream(String urlString) {

		InputStream inputstream = null;

		try {
			URL url = new URL(urlString);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			// Only the connect phase is limited, to 5000 ms; any failure returns null, which
			// callers treat as no data.
			conn.setConnectTimeout(5000);
			inputstream = conn.getInputStream();
		} catch (Exception e) {

			e.printStackTrace();
		}

		return inputstream;
	}

	public static List<ZaldeNia> getAppLifts() {

		List<ZaldeNia> applifts = null;
		InputStream inStream = getInputStream(ZaldeNiaUtils.getZaldeNiaURL());

		if (inStream == null)
			return null;

		ZaldeNia zaldeNia = null;

		XmlPullParser parser = Xml.newPullParser();

		try {

			parser.setInput(inStream, "UTF-8");

			// The first event is START_DOCUMENT, so the list exists before any entry; a
			// well-formed feed with no entries yields an empty list, not null.
			int eventType = parser.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT) {

				switch (eventType) {

				case XmlPullParser.START_DOCUMENT:

					applifts = new ArrayList<ZaldeNia>();

					break;

				case XmlPullParser.START_TAG:

					String name = parser.getName();

					// Tag names match regardless of case; name and url tags outside a zaldenia
					// element are ignored because zaldeNia is null there.
					if (name.equalsIgnoreCase("zaldenia")) {
						zaldeNia = new ZaldeNia();

					} else {

						if (zaldeNia != null) {

							if (name.equalsIgnoreCase("name")) {

								zaldeNia.setName(parser.nextText());
							} else if (name.equalsIgnoreCase("url")) {

								zaldeNia.setUrl(parser.nextText());

							}
						}
					}

					break;

				case XmlPullParser.END_TAG:

					if (parser.getName().equalsIgnoreCase("zaldenia")
							&& zaldeNia != null) {

						// Clearing the entry after adding it means a stray child tag later cannot
						// change an entry already in the list.
						applifts.add(zaldeNia);
						zaldeNia = null;
					}

					break;

				default:
					break;
				}

				eventType = parser.next();
			}

			inStream.close();

			return applifts;
		} catch (Exception e) {
			e.printStackTrace();

			try {
				inStream.close();
			} catch (Exception ex) {

			}
			return null;
		}

	}

	public static List<AppInfo> getAppInfos(String url) {

		List<AppInfo> appinfos = null;
		InputStream inStream = getInputStream(url);

		if (inStream == null)
			return null;

		AppInfo appInfo = null;

		XmlPullParser parser = Xml.newPullParser();

		try {

			parser.setInput(inStream, "UTF-8");

			int eventType = parser.getEventType();

			while (eventType != XmlPullParser.END_DOCUMENT) {

				switch (eventType) {

				case XmlPullParser.START_DOCUMENT:

					appinfos = new ArrayList<AppInfo>();

					break;

				case XmlPullParser.START_TAG:

					String name = parser.getName();

					// Same pattern as getAppLifts, using the tag names from AppInfo; unrecognised
					// child tags are ignored.
					if (name.equalsIgnoreCase(AppInfo.TAG_APP)) {
						appInfo = new AppInfo();

					} else {

						if (appInfo != null) {

							if (name.equalsIgnoreCase(AppInfo.TAG_NAME)) {

								appInfo.setName(parser.nextText());
							} else if (name.equalsIgnoreCase(AppInfo.TAG_DESCRIPTION)) {

								appInfo.setDescription(parser.nextText());

							} else if (name.equalsIgnoreCase(AppInfo.TAG_PACKAGE)) {

								appInfo.setPackage(parser.nextText());

							} else if (name.equalsIgnoreCase(AppInfo.TAG_ICON)) {

								appInfo.setIcon(parser.nextText());

							} else if (name.equalsIgnoreCase(AppInfo.TAG_PRICE)) {

								appInfo.setPrice(parser.nextText());
							}
						}
					}

					break;

				case XmlPullParser.END_TAG:

					if (parser.getName().equalsIgnoreCase(AppInfo.TAG_APP)
							&& appInfo != null) {

						appinfos.add(appInfo);
						appInfo = null;
					}

					break;

				default:
					break;
				}

				eventType = parser.next();
			}

			inStream.close();

			return appinfos;
		} catch (Exception e) {

			try {
				inStream.close();
			} catch (Exception ex) {

			}
			return null;
		}

	}
}
