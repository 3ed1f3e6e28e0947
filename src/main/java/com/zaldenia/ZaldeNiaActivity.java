/*
 * Shows a tabbed pager of app lists fetched over the network. onCreate shows a cancelable spinner
 * and starts a worker thread. That thread downloads the tab index, then each tab's app list, into
 * mAppLists, and then hands control back to the UI thread. The UI thread builds the pager and tab
 * strip only after the list is complete, and each page fetches its data back through
 * getAppInfoList.
 */
package com.zaldenia;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.zaldenia.bean.AppInfo;
import com.zaldenia.bean.ZaldeNia;
import com.zaldenia.bean.AppTabInfo;

import java.util.ArrayList;
import java.util.List;

public class ZaldeNiaActivity extends FragmentActivity {

    List<AppTabInfo> mAppLists = new ArrayList<AppTabInfo>();

    ProgressDialog mProgressDialog;

    private PagerSlidingTabStrip tabs;
    private ViewPager pager;
    private MyPagerAdapter adapter;

    Bundle savedInstanceState;

    /**
     * Set in onDestroy so the UI work posted by the worker skips an activity that is already gone.
     */
    private boolean mDestroyed;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zaldenia_main);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.zaldenia_loading));
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();

        new Thread(new Runnable() {

            @Override
            public void run() {
                getData();
            }
        }).start();

        this.savedInstanceState = savedInstanceState;
    }

    @Override
    protected void onDestroy() {
        mDestroyed = true;
        mProgressDialog.dismiss();
        super.onDestroy();
    }

    private void getData() {

        // Runs on the worker thread; a null index or a tab whose list fails to load is skipped, so
        // mAppLists holds only tabs that have data.
        List<ZaldeNia> applifts = ZaldeNiaParser.getAppLifts();

        if (applifts != null) {

            for (int index = 0; index < applifts.size(); index++) {

                ZaldeNia zaldeNia = applifts.get(index);
                List<AppInfo> appinfos = ZaldeNiaParser.getAppInfos(zaldeNia
                        .getUrl());

                if (appinfos != null) {
                    mAppLists.add(new AppTabInfo(appinfos, zaldeNia.getName()));
                }
            }
        }

        // prepareUI touches views and the dialog, so it is posted to the UI thread after all
        // network work has finished.
        runOnUiThread(new Runnable() {
            public void run() {

                if (!mDestroyed) {
                    prepareUI();
                }
            }
        });

    }

    private void prepareUI() {

        mProgressDialog.dismiss();
        // With no tabs loaded, an error toast is shown and the activity closes.
        if (mAppLists.size() == 0) {
            ZaldeNiaUtils.showError(this);
            finish();
        } else {

            tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
            pager = (ViewPager) findViewById(R.id.pager);

            adapter = new MyPagerAdapter(getSupportFragmentManager());

            pager.setAdapter(adapter);

            tabs.setViewPager(pager);
        }
    }

    public List<AppInfo> getAppInfoList(int pos) {

        List<AppInfo> l = null;
        try {
            // Returns null instead of throwing when pos is out of range.
            l = mAppLists.get(pos).getInfo();
        } catch (Exception e) {

        }
        return l;
    }

    /**
     * One page per loaded tab; pages are built from their position alone and read their list
     * through getAppInfoList.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return mAppLists.get(position).getTabName();
        }

        @Override
        public int getCount() {
            return mAppLists.size();
        }

        @Override
        public Fragment getItem(int position) {

            return ZaldeNiaFragment.newInstance(position);

        }
    }
}
