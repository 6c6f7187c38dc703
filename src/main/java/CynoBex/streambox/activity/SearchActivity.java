/*
 * Provides a landscape search screen that reads a query from a text field and, depending on the
 * "page" extra from the launching intent, starts one of two search tasks with a matching callback.
 * onCreate must run first: it stores the views in public fields, sets up a six-column grid and
 * attaches the search button and the keyboard action handler. performSearch dispatches the query,
 * and updateLoadingState switches the content area between the result grid and a placeholder row.
 * Back and Home keys are handled directly instead of going to the base class.
 */
package CynoBex.streambox.activity;

import CynoBex.streambox.R;

import a.ActivityCallback;
import a.EditorActionHandler;
import a.SearchCallback;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d2.ItemAnimator;

import display.ActivityHelper;

import f.SearchTask;
import f.SeriesSearchTask;

import util.ThemeHelper;

public class SearchActivity extends BaseActivity {

    /**
     * These views are assigned in onCreate; performSearch and updateLoadingState dereference them,
     * so neither may run before onCreate.
     */
    public RecyclerView recyclerView;
    public FrameLayout contentContainer;
    public ProgressBar progressBar;
    public EditText searchEditText;
    /**
     * Holds the "page" intent extra; it decides which task and callback performSearch uses, and a
     * value matching no case starts no search.
     */
    public String pageType;

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_search;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);

        SearchActivity mActivity = SearchActivity.this;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ActivityHelper.applyWindow(mActivity);
        ActivityHelper.applyLocale(mActivity);
        ActivityHelper.applyTheme(mActivity);

        findViewById(R.id.main_layout).setBackgroundResource(ThemeHelper.getBackground(mActivity));

        View imageClose = findViewById(R.id.image_back);
        imageClose.setOnClickListener(v -> onBackPressed());
        // On TV the back icon is hidden and focus moves to the search field instead.
        if (ThemeHelper.isTv(mActivity)) {
            imageClose.setVisibility(View.GONE);
        }

        pageType = getIntent().getStringExtra("page");
        progressBar = findViewById(R.id.pb);
        contentContainer = findViewById(R.id.content_container);

        findViewById(R.id.image_search).setOnClickListener(v -> performSearch());

        recyclerView = findViewById(R.id.recycler);

        // The constructor's span of 1 is replaced right away, so the grid shows six columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 1);
        gridLayoutManager.setSpanCount(6);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setItemAnimator(new ItemAnimator());

        searchEditText = findViewById(R.id.et_search);
        searchEditText.setOnEditorActionListener(new EditorActionHandler(this, 8));
        if (ThemeHelper.isTv(mActivity)) {
            searchEditText.requestFocus();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only key-down events are intercepted: Back finishes the activity without calling super,
        // Home goes to the home screen, and every other key falls through to the base class.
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

    public final void performSearch() {
        // The query text is read at the moment of the call. Playlist page types pass true to
        // SearchTask and plain ones pass false; live types get SearchCallback(this, 1), movie
        // types ActivityCallback(3, this), and Series uses SeriesSearchTask with
        // SearchCallback(this, 0).
        switch (pageType) {
            case "LivePlaylist":
                new SearchTask(SearchActivity.this, true, searchEditText.getText().toString(), new SearchCallback(this, 1)).execute();
                break;
            case "MoviePlaylist":
                new SearchTask(SearchActivity.this, true, searchEditText.getText().toString(), new ActivityCallback(3, this)).execute();
                break;
            case "Live":
                new SearchTask(SearchActivity.this, false, searchEditText.getText().toString(), new SearchCallback(this, 1)).execute();
                break;
            case "Movie":
                new SearchTask(SearchActivity.this, false, searchEditText.getText().toString(), new ActivityCallback(3, this)).execute();
                break;
            case "Series":
                new SeriesSearchTask(SearchActivity.this, searchEditText.getText().toString(), new SearchCallback(this, 0)).execute();
                break;
        }
    }

    // Shows either the result list or a placeholder row in the content container
    public final void updateLoadingState(Boolean isLoading) {
        // Boolean.FALSE.equals lets a null argument take the else branch instead of throwing, so
        // only an explicit FALSE shows the grid.
        if (Boolean.FALSE.equals(isLoading)) {
            recyclerView.setVisibility(View.VISIBLE);
            contentContainer.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
            // Clearing first keeps repeated calls from stacking several placeholder rows in the
            // container.
            contentContainer.removeAllViews();
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.row_loading, null);
            // The row's pb_load_more progress bar is hidden before the row is added.
            customView.findViewById(R.id.pb_load_more).setVisibility(View.GONE);
            contentContainer.addView(customView);
        }
    }
}
