/*
 * Shows saved streams in a landscape two-column grid, with settings, update, logout and add
 * buttons, a themed header image, ad loading and a notification permission request. onCreate
 * creates the empty streams list and the grid, then starts LoadDataTask with code 8.
 * updateEmptyState switches between the grid and an inflated no-data view depending on whether
 * streams has entries. The streamHelper opened in onCreate is closed in onDestroy. onResume
 * consumes a one-shot recreate flag held in AppConfig.
 */
package CynoBex.streambox.activity;

import CynoBex.streambox.R;

import adverts.AdManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import animation.ListItemAnimator;

import bundles.BundleFactory;

import com.google.android.gms.internal.ads.nc;

import config.AppConfig;

import database.DatabaseHelper;

import dialogs.ExitDialog;

import display.DisplayHelper;

import handlers.ActivityRunnable;
import handlers.BackPressCallback;
import handlers.LoadDataTask;
import handlers.SingleStreamClickListener;

import helpers.StatusHelper;

import java.util.ArrayList;

import listeners.AdLoadListener;
import listeners.OpenAdLoadListener;

import loading.LoadRequest;

import openad.OpenAdLoader;

import push.PermissionCallback;
import push.PushNotifications;

import request.RequestBuilder;

import util.ApplicationUtil;

public class SingleStreamActivity extends BaseActivity {

    public RecyclerView streamList;
    /**
     * Raw list created empty in onCreate; updateEmptyState only tests it for emptiness, so it must
     * be assigned before that method runs.
     */
    public ArrayList streams;
    public FrameLayout emptyContainer;
    /**
     * Opened in onCreate and closed in onDestroy, so it lives for exactly one activity instance.
     */
    public DatabaseHelper streamHelper;

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_single_stream;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        DisplayHelper.applyStatusBarColor(this);
        DisplayHelper.applyNavigationBarColor(this);
        DisplayHelper.applyWindowInsets(this);

        // Registering with this activity as the lifecycle owner removes the callback automatically
        // when the activity is destroyed; the number is passed through to BackPressCallback.
        BackPressCallback callback = new BackPressCallback(this, 13);
        getOnBackPressedDispatcher().addCallback(this, callback);

        findViewById(R.id.main_all).setBackgroundResource(ApplicationUtil.getBackgroundResource(this));
        streamHelper = new DatabaseHelper(this);
        // Created before LoadDataTask starts, so neither the task nor updateEmptyState sees a null
        // list.
        streams = new ArrayList<>();
        emptyContainer = findViewById(R.id.empty_container);
        streamList = findViewById(R.id.frag_server_list);

        GridLayoutManager list = new GridLayoutManager(this, 2);
        list.setSpanCount(2);
        streamList.setLayoutManager(list);
        streamList.setItemAnimator(new ListItemAnimator());
        new LoadDataTask(this, 8).execute();

        // One listener class serves all four buttons; the second argument, 0 to 3, tells the
        // buttons apart.
        findViewById(R.id.btn_settings).setOnClickListener(new SingleStreamClickListener(this, 0));
        findViewById(R.id.btn_update).setOnClickListener(new SingleStreamClickListener(this, 1));
        findViewById(R.id.btn_logout).setOnClickListener(new SingleStreamClickListener(this, 2));
        findViewById(R.id.btn_add).setOnClickListener(new SingleStreamClickListener(this, 3));

        ImageView img_bg_top = findViewById(R.id.img_bg_top);
        // The offline placeholder is set first, so any matching theme below replaces it. Only the
        // first matching theme applies, checked in the order skull, xmas, girl.
        if (!StatusHelper.isNetworkAvailable(this)) {
            img_bg_top.setImageResource(R.drawable.placeholder16);
        }
        if (StatusHelper.isSkullTheme(this)) {
            img_bg_top.setImageResource(R.drawable.death_the_skull11);
        } else if (StatusHelper.isXmasTheme(this)) {
            img_bg_top.setImageResource(R.drawable.xmas_sfw8);
        } else if (StatusHelper.isGirlTheme(this)) {
            img_bg_top.setImageResource(R.drawable.girl12);
        }

        // Runs ActivityRunnable code 22 on the main looper 600 ms after onCreate, with this
        // activity passed in.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(22, this), 600);

        // All ad loading is skipped on TV boxes.
        if (!ApplicationUtil.isTvBox(this)) {
            AdManager adUtils = new AdManager(SingleStreamActivity.this);
            adUtils.loadAds();
            // A request is built when any one of the five ad flags is set, even if the others are
            // off.
            if (Boolean.TRUE.equals(AppConfig.isBannerAd || AppConfig.isInterstitialAd || AppConfig.isRewardedAd
                    || AppConfig.isNativeAd || AppConfig.isRewardedInterstitialAd)) {
                RequestBuilder adRequest = new RequestBuilder(14);
                LoadRequest bannerAdView = new LoadRequest(adRequest);
                nc.a(getApplicationContext(), AppConfig.adUnitId, bannerAdView, new AdLoadListener());
            }
            // The app-open ad is checked separately from the flags above, and its request carries
            // an extra bundle.
            if (Boolean.TRUE.equals(AppConfig.isOpenAd)) {
                Bundle adExtras = BundleFactory.of("npa", "1");
                RequestBuilder adRequest = new RequestBuilder(14);
                adRequest.addExtras(adExtras);
                LoadRequest adRequestAOA = new LoadRequest(adRequest);
                OpenAdLoader.load(getApplicationContext(), AppConfig.openAdUnitId, adRequestAOA,
                        new OpenAdLoadListener());
            }
        }
        // Runs on every creation, including after recreate(), and on TV boxes too.
        PushNotifications.getInstance().requestPermission(false, new PermissionCallback());
    }

    /**
     * When streams is empty on a TV box, focus moves to the add button so the remote has a target.
     * removeAllViews runs before the inflate, so repeated calls leave a single no-data view
     * instead of stacking copies. The no-data layout's own button is hidden.
     */
    public final void updateEmptyState() {
        if (!streams.isEmpty()) {
            streamList.setVisibility(View.VISIBLE);
            emptyContainer.setVisibility(View.GONE);
        } else {
            if (ApplicationUtil.isTvBox(this)) {
                findViewById(R.id.btn_add).requestFocus();
            }
            streamList.setVisibility(View.GONE);
            emptyContainer.setVisibility(View.VISIBLE);
            emptyContainer.removeAllViews();

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the layout params on its root are not applied when it is
            // added to emptyContainer.
            @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.layout_no_data,  null);
            view.findViewById(R.id.no_data_btn).setVisibility(View.GONE);
            emptyContainer.addView(view);
        }
    }

    @Override
    public final void onDestroy() {
        // Any exception from close is swallowed, so super.onDestroy still runs.
        try {
            streamHelper.close();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses open the exit dialog instead of finishing the activity; all other keys fall
        // through to the default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ExitDialog.show(SingleStreamActivity.this);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static final int defaultPosition = 0;
    @Override
    public final void onResume() {
        // One-shot flag: it is cleared before recreate(), so the rebuilt activity's onResume does
        // not recreate again.
        if (Boolean.TRUE.equals(AppConfig.isRecreate)) {
            AppConfig.isRecreate = false;
            recreate();
        }
        super.onResume();
    }
}
