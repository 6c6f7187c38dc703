/*
 * Shows a landscape screen with a paged grid of series items and a vertical list beside it.
 * Window, locale and theme setup run before any views are bound. onCreate binds the views and
 * click handlers, then posts a MainRunnable to the main looper. selectSeries records the chosen
 * position and its category key, cancels any running SeriesTask, clears the selection list and
 * posts another MainRunnable. loadSeries starts a SeriesTask from the shared page, categoryId and
 * formatType fields, and the result comes back through a LoadCallback. updateEmptyState switches
 * between the grid and an inflated empty view, depending on whether selectedItems has entries.
 */
package CynoBex.streambox.activity;

import CynoBex.streambox.R;

import callback.PaginationScrollListener;
import callback.LoadCallback;
import callback.ActivityCallback;
import callback.MainRunnable;
import callback.ClickListener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.SeriesLoader;
import adapter.SeriesAdapter;

import com.google.android.gms.internal.measurement.D1_2;

import display.ActivityHelper;

import item.SeriesItem;

import recycler.NoAnimator;

import player.SeriesPlayer;

import task.SeriesTask;

import util.ThemeHelper;

import java.util.ArrayList;

public class SeriesActivity extends BaseActivity {

    /**
     * formatType takes this value for any category key other than "01", "02" or "03"; see
     * selectSeries.
     */
    public static final int DEFAULT_MODE = 0;
    public Boolean isLoading = false;
    public Boolean isRefreshing = false;
    public Boolean isEmpty = false;
    /**
     * page, categoryId and formatType are read together each time loadSeries builds a task.
     * selectedIndex starts at 1 until selectSeries replaces it with a range-checked position.
     */
    public int page = 1, formatType = DEFAULT_MODE, selectedIndex = 1;
    /**
     * Stays "0" until selectSeries copies the chosen item's categoryKey.
     */
    public String categoryId = "0";
    /**
     * Raw list whose emptiness alone decides what updateEmptyState shows; selectSeries clears it
     * on every selection.
     */
    public ArrayList selectedItems;
    public RecyclerView seriesList, episodeList;
    public SeriesAdapter seriesAdapter;
    public ProgressBar progressBar;
    public FrameLayout emptyContainer;
    public ProgressDialog progressDialog;
    public ArrayList<SeriesItem> seriesItems;
    public D1_2 apiClient;
    public SeriesLoader seriesLoader;
    public SeriesTask seriesTask;

    /**
     * Registered in a field initializer, so registration happens before the activity reaches
     * STARTED, which the activity-result API requires.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityCallback(this, 0));

    @Override
    public final int getLayoutResourceId() {
        return R.layout.a_series;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(SeriesActivity.this);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityHelper.applyWindow(this);
        ActivityHelper.applyLocale(this);
        ActivityHelper.applyTheme(this);

        TextView textView = findViewById(R.id.text);
        textView.setText(getResources().getString(R.string.menu_series));

        View rootView = findViewById(R.id.rootView);
        rootView.setBackgroundResource(ThemeHelper.getBackground(this));

        View back = findViewById(R.id.iv_back);
        back.setOnClickListener(new ClickListener(this, 3));

        // On TV the back arrow is hidden, and the hardware back key is handled in onKeyDown
        // instead.
        if (ThemeHelper.isTv(this)) {
            findViewById(R.id.iv_back).setVisibility(View.GONE);
        }

        progressBar = findViewById(R.id.pb);
        emptyContainer = findViewById(R.id.fl_empty_box);
        seriesList = findViewById(R.id.rv);
        episodeList = findViewById(R.id.rv_sub);

        progressDialog = new ProgressDialog(this, true);

        apiClient = new D1_2(18, SeriesActivity.this, new ActivityCallback(this, 3));

        selectedItems = new ArrayList<>();
        seriesItems = new ArrayList<>();

        // Series grid: more columns on TV
        int categorySpan = ThemeHelper.isTv(this) ? 6 : 5;
        // The manager is created with one span and then raised to categorySpan, so on TV the grid
        // ends up with 6 columns and elsewhere with 5.
        GridLayoutManager categoryGrid = new GridLayoutManager(this, 1);
        categoryGrid.setSpanCount(categorySpan);
        seriesList.setLayoutManager(categoryGrid);
        seriesList.setItemAnimator(new NoAnimator());
        seriesList.addOnScrollListener(new PaginationScrollListener(this, categoryGrid, 4));

        LinearLayoutManager episodeLayout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        episodeList.setLayoutManager(episodeLayout);
        episodeList.setItemAnimator(new NoAnimator());

        findViewById(R.id.btn_season).setOnClickListener(new ClickListener(this, 0));
        findViewById(R.id.btn_episode).setOnClickListener(new ClickListener(this, 1));
        findViewById(R.id.btn_action_favourite).setOnClickListener(new ClickListener(this, 2));

        // A delay of 0 still defers the runnable until onCreate and the current main-loop message
        // have finished.
        new Handler(Looper.getMainLooper()).postDelayed(new MainRunnable(this, 1), 0);
    }

    /**
     * Each call builds a fresh task from the current page, categoryId and formatType, so set those
     * before calling. Cancelling an earlier task is done by selectSeries, not here.
     */
    public final void loadSeries() {
        seriesTask = new SeriesTask(this, page, categoryId, formatType, new LoadCallback(1, this));
        seriesTask.execute();
    }

    /**
     * Branches on the selected item's coverUrl. If it is blank, SeriesPlayer.play is called with
     * selectedIndex. Otherwise a MainRunnable is posted to the main looper.
     */
    public final void checkAndPlay() {
        if (ThemeHelper.isBlank(seriesItems.get(selectedIndex).coverUrl)) {
            SeriesPlayer.play(this, selectedIndex, new ActivityCallback(this, 2));
        } else {
            new Handler(Looper.getMainLooper()).postDelayed(new MainRunnable(this, 0), 0);
        }
    }

    /**
     * Out-of-range positions return before any state changes. For example, position 5 with 5 items
     * does nothing.
     */
    public final void selectSeries(int position) {
        if (position < 0 || position >= seriesItems.size()) {
            return;
        }

        selectedIndex = position;
        categoryId = seriesItems.get(position).categoryKey;
        seriesAdapter.setSelected(position);

        // The previous task is cancelled before work for the new category is posted.
        if (this.seriesTask != null) {
            this.seriesTask.cancel();
        }

        isLoading = true;
        if (!selectedItems.isEmpty()) {
            selectedItems.clear();
        }
        if (this.seriesLoader != null) {
            this.seriesLoader.refresh();
        }

        // Maps the category key to formatType. For example, "02" gives 2, while "0" or any other
        // key gives DEFAULT_MODE. A null categoryKey makes a string switch throw, so items must
        // carry a key.
        switch (seriesItems.get(position).categoryKey) {
            case "01" -> formatType = 1;
            case "02" -> formatType = 2;
            case "03" -> formatType = 3;
            default -> formatType = DEFAULT_MODE;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new MainRunnable(this, 2), 0);
    }

    /**
     * The grid is shown only while selectedItems has entries. Otherwise the container is emptied
     * before i_no_data is inflated into it, so repeated calls keep a single empty view.
     */
    public final void updateEmptyState() {
        if (!selectedItems.isEmpty()) {
            seriesList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            seriesList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();
            View emptyView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.i_no_data, null);
            emptyContainer.addView(emptyView);
        }
    }

    /**
     * BACK finishes the screen and HOME calls ThemeHelper.goHome; both consume the event. Every
     * other key, and any key-up, goes to the default handling.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down is handled, so back and home act once per press.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_HOME) {
                ThemeHelper.goHome(this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onDestroy() {
        // A dialog still showing is cancelled before super.onDestroy, so its window does not
        // outlive the finished activity.
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
        super.onDestroy();
    }
}
