/*
 * Inflates the user-center layout and passes clicks on the whole view to a LoginClickListener
 * built from this fragment.
 */
package com.cyrano.tvlauncher.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qukantv520.app.R;

public class UserCenterFragment extends Fragment {
    /**
     * Both fields are set only in onCreateView, so they stay null until the view is first created,
     * and package visibility lets code in this package reach them.
     */
    Context context;
    SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        View view = inflater.inflate(R.layout.user_center, container, false);
        view.setOnClickListener(new LoginClickListener(this));
        return view;
    }
}
