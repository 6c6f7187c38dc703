/*
 * Lists clear-data actions. The first entry is the app cache, and its label carries the combined
 * size of the internal and external cache directories. sizeOf walks a directory tree once in
 * onCreate to get that size. populateItems builds the tile list, creating the adapter on its first
 * call and calling refresh on later calls. clearCache shows the progress dialog and posts a
 * DeleteRunnable half a second later with the chosen type and title. The CacheManager opened in
 * onCreate is closed in onDestroy.
 */
package CynoBex.streambox.activity;

import static java.lang.Boolean.TRUE;

import CynoBex.streambox.R;

import runner.DeleteRunnable;

import prefs.AppPrefs;

import click.ActionClickListener;

import select.ItemClickListener;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ClearDataAdapter;

import display.ActivityHelper;

import format.FormatUtils;

import item.SettingItem;

import util.ThemeHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import cache.CacheManager;

public class SettingClearDataActivity extends BaseActivity {

    public AppPrefs preferences;
    public Boolean isClearingCache = false,isClearingImages = false,isClearingEpg = false,isClearingMovies = false,isClearingSeries = false, isTv;
    public ClearDataAdapter adapter;
    public RecyclerView list;
    public ProgressDialog progressDialog;
    /**
     * Computed only in onCreate, so the first tile keeps that value until cacheSize is reassigned
     * and populateItems runs again.
     */
    public String cacheSize;
    public ArrayList<SettingItem> items;
    public CacheManager cacheManager;

    /**
     * Sums file lengths below a directory and recurses into subdirectories. For example, a
     * directory with a 100-byte file and a subdirectory holding a 50-byte file gives 150. A null
     * argument, or a directory whose listFiles returns null, throws inside the try, and the sum
     * gathered so far is returned.
     */
    public static long sizeOf(File file) {
        long sizes = 0L;
        try {
            for (File fileSub : Objects.requireNonNull(file.listFiles())) {
                if (fileSub != null && fileSub.isDirectory()) {
                    sizes += sizeOf(fileSub);
                } else if (fileSub != null && fileSub.isFile()) {
                    sizes += fileSub.length();
                }
            }
        } catch (Exception e) {
        }
        return sizes;
    }

    @Override
    public final int getLayoutResourceId() {
        return R.layout.a_setting_clear_data;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(SettingClearDataActivity.this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityHelper.applyWindow(this);
        ActivityHelper.applyLocale(this);
        ActivityHelper.applyTheme(this);

        View rootView = findViewById(R.id.rootView);
        rootView.setBackgroundResource(ThemeHelper.getBackground(SettingClearDataActivity.this));

        isTv = ThemeHelper.isTv(SettingClearDataActivity.this);

        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(new ActionClickListener(22, this));
        if (TRUE.equals(isTv)) {
            findViewById(R.id.iv_back).setVisibility(View.GONE);
        }

        preferences = new AppPrefs(this);
        cacheManager = new CacheManager(this);

        progressDialog = new ProgressDialog(this, true);

        items = new ArrayList<>();
        list = findViewById(R.id.rv);

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        mLayoutManager.setSpanCount(2);
        list.setLayoutManager(mLayoutManager);

        try {
            // getExternalCacheDir can return null when shared storage is unavailable, and sizeOf
            // then contributes 0 for it. Any other failure falls back to the fixed "0 MB" label.
            cacheSize = FormatUtils.formatSize(sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir()));
        } catch (Exception e) {
            cacheSize = "0 MB";
        }
        populateItems();
    }

    /**
     * An empty type returns before the dialog appears. The DeleteRunnable runs on the main thread
     * 500 ms later, after the dialog has had time to draw.
     */
    public final void clearCache(String type, String title) {

        if (type.isEmpty()) {
            return;
        }
        progressDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new DeleteRunnable(SettingClearDataActivity.this, type, title, 14), 500);

    }

    /**
     * Clears and refills the same list object that the adapter was built with, so refresh shows
     * the new contents. The five per-category entries are added only for "one_ui" and "stream".
     */
    public final void populateItems() {
        if (!items.isEmpty()) {
            items.clear();
        }
        items.add(new SettingItem(getResources().getString(R.string.action_clear_app) + " " + cacheSize, R.drawable.ic_settings_home));

        if (preferences.getPlayerType().equals("one_ui") || preferences.getPlayerType().equals("stream")){
            items.add(new SettingItem(getResources().getString(R.string.action_clear_live), R.drawable.ic_clear_data_item));
            items.add(new SettingItem(getResources().getString(R.string.action_clear_movies), R.drawable.ic_clear_data_item));
            items.add(new SettingItem(getResources().getString(R.string.action_clear_series), R.drawable.ic_clear_data_item));
            items.add(new SettingItem(getResources().getString(R.string.action_clear_epg), R.drawable.ic_clear_data_item));
            items.add(new SettingItem(getResources().getString(R.string.action_clear_data), R.drawable.ic_clear_data_item));
        }
        // The first call creates the adapter and, on TV, focuses the list. Later calls only
        // refresh it.
        if (adapter == null) {
            adapter = new ClearDataAdapter(items, new ItemClickListener(17, this), 0);
            list.setAdapter(adapter);

            if (TRUE.equals(isTv)) {
                list.requestFocus();
            }
        } else {
            adapter.refresh();
        }
    }

    @Override
    public final void onDestroy() {
        // Any exception from close is ignored so that super.onDestroy still runs.
        try {
            cacheManager.close();
        } catch (Exception e) {
        }
        super.onDestroy();
    }
}
