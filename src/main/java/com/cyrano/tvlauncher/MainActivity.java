/*
 * Shows the user-center fragment as the activity's whole screen, adding it in onCreate.
 */
package com.cyrano.tvlauncher;

import android.app.Activity;
import android.os.Bundle;

import com.cyrano.tvlauncher.fragment.UserCenterFragment;

public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // android.R.id.content is the activity's root content frame, so no layout of its own is
        // set.
        getFragmentManager().beginTransaction()
                .add(android.R.id.content, new UserCenterFragment()).commit();
    }
}
