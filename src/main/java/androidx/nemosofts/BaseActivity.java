/*
 * A base screen that sets its content from the layout its subclass names, right after the
 * platform's own creation step.
 */
package androidx.nemosofts;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

/**
 * The base of every screen: shows the layout that getLayoutResourceId() names.
 */
public abstract class BaseActivity extends ComponentActivity {

    public abstract int getLayoutResourceId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A subclass can look up its views only after this super call has returned.
        setContentView(getLayoutResourceId());
    }
}
