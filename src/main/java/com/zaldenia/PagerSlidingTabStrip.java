/*
 * Fills one LinearLayout inside the scroll view with a TextView tab for each page title of a
 * ViewPager's adapter. setViewPager must come after the pager has its adapter; it rebuilds the
 * tabs and marks the current page. Clicking a tab sets the pager's page, the pager's page-selected
 * callback calls selectTab, and selectTab recolours every tab and scrolls the chosen one to the
 * strip's left edge.
 */
package com.zaldenia;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page title of a ViewPager. Tapping a tab shows its page; the current
 * page's tab is marked and follows paging.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

	private static final int SELECTED_COLOR = Color.rgb(0x33, 0x66, 0xCC);

	private final LinearLayout tabsContainer;
	private ViewPager pager;

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);

		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		addView(tabsContainer);
	}

	public void setViewPager(ViewPager pager) {

		this.pager = pager;
		// setOnPageChangeListener keeps a single listener, so any listener the pager had before is
		// replaced.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectTab(position);
			}
		});

		// Cleared first, so calling setViewPager again does not duplicate tabs.
		tabsContainer.removeAllViews();
		PagerAdapter adapter = pager.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			addTab(i, adapter.getPageTitle(i));
		}
		selectTab(pager.getCurrentItem());
	}

	private void addTab(final int position, CharSequence title) {

		TextView tab = new TextView(getContext());
		tab.setText(title);
		tab.setGravity(Gravity.CENTER);
		tab.setPadding(24, 0, 24, 0);
		tab.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pager.setCurrentItem(position);
			}
		});
		tabsContainer.addView(tab, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
	}

	private void selectTab(int position) {

		// The cast holds because addTab adds every child. Walking all tabs marks exactly one tab
		// when position is in range, and none when it is not.
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setSelected(i == position);
			tab.setBackgroundColor(i == position ? SELECTED_COLOR : Color.TRANSPARENT);
			tab.setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
		}
		View current = tabsContainer.getChildAt(position);
		// getChildAt gives null for an out-of-range position, such as position 0 of an empty
		// adapter, and then no scroll happens.
		if (current != null)
			smoothScrollTo(current.getLeft(), 0);
	}
}
