package androidx.nemosofts;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

/**
 * The base of every screen: shows the layout that Z() names.
 */
public abstract class b_2 extends ComponentActivity {

    public abstract int Z();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Z());
    }
}
