/*
 * Shows this device's trial key and asks the server whether a trial exists for it; requestTrial
 * asks the server to add one. onCreate builds the key from ANDROID_ID and looks up the views. It
 * then starts a FetchTask whose result goes to LoadResultListener with this activity. requestTrial
 * works the same way through SubmitTask and SubmitResultListener. Both requests pass deviceKey, so
 * it must be set before either runs.
 */
package CynoBex.streambox.activity;

import CynoBex.streambox.R;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.nemosofts.BaseActivity;
import androidx.nemosofts.material.ProgressDialog;
import androidx.nemosofts.material.Toasty;

import com.google.android.gms.internal.measurement.D1_2;

import database.DatabaseHelper;

import display.DisplayHelper;

import handlers.LoadResultListener;
import handlers.SubmitResultListener;
import handlers.TrialClickListener;

import helpers.StatusHelper;

import session.SessionHelper;

import tasks.FetchTask;
import tasks.SubmitTask;

import util.ApplicationUtil;

public class TrialAccountActivity extends BaseActivity {

    /**
     * Assigned in onCreate; this class never sets their content itself.
     */
    public TextView trialStatusText, trialExpiryText, trialDaysText;
    public LinearLayout trialContainer;
    public ProgressDialog progressDialog;
    public SessionHelper sessionHelper;
    public DatabaseHelper accountHelper;
    public D1_2 apiClient;
    /**
     * Starts as "N/A". onCreate replaces it with the uppercased device id behind a fixed prefix.
     */
    public String deviceKey = "N/A";

    @Override
    public final int getLayoutResourceId() {
        return R.layout.activity_trial_account;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        DisplayHelper.applyStatusBarColor(this);
        DisplayHelper.applyNavigationBarColor(this);
        DisplayHelper.applyWindowInsets(this);
        DisplayHelper.applySoftInputMode(this);

        findViewById(R.id.main_all).setBackgroundResource(ApplicationUtil.getBackgroundResource(this));
        progressDialog = new ProgressDialog(this, true);
        apiClient = new D1_2(this,18);

        sessionHelper = new SessionHelper(this);
        accountHelper = new DatabaseHelper(this);

        findViewById(2131362541).setOnClickListener(new TrialClickListener(this, 0));

        // If reading ANDROID_ID throws, deviceId stays "N/A" and the key becomes the prefix
        // followed by N/A.
        String deviceId = "N/A";
        try {
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) { }

        // Example: an id of abc123 gives the key WIXOSABC123, which is also shown on screen.
        deviceKey = "WIXOS" + deviceId.toUpperCase();
        ((TextView) findViewById(R.id.device_id)).setText(deviceKey);

        trialStatusText = findViewById(R.id.trial_status);
        trialDaysText = findViewById(R.id.trial_days_left);
        trialContainer = findViewById(R.id.trial_btn_container);
        trialExpiryText = findViewById(R.id.trial_expiry_date);

        // When offline, a toast is shown and onCreate returns before the status request, so the
        // trial views keep their layout defaults.
        if (!StatusHelper.isNetworkAvailable(this)) {
            Toasty.makeText(this, true, getString(R.string.no_internet), 0);
            return;
        }

        // Check trial status from server
        new FetchTask(new LoadResultListener(7, this), apiClient.f("get_trial", deviceKey, "", "", ""))
                .execute();
    }

    /**
     * Checks connectivity on every call. When offline, only a short toast appears and no request
     * is built.
     */
    public final void requestTrial() {
        if (!StatusHelper.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return;
        }

        // Differs from the status check in onCreate only in the action string passed first and in
        // the task and listener types.
        new SubmitTask(
                new SubmitResultListener(4, TrialAccountActivity.this),
                apiClient.f("add_trial", deviceKey, "", "", ""))
                .execute();
    }

    public static final int defaultPosition = 0;

}
