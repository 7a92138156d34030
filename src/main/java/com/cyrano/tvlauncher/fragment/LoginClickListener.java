/*
 * Sends a click on the user-center screen to one of two places. If the fragment's preferences hold
 * no userName, it shows an error toast and opens UserActivity to log in; otherwise it opens
 * HistoryActivity.
 */
package com.cyrano.tvlauncher.fragment;

import android.content.Intent;
import android.view.View;

import com.qukantv520.app.R;
import com.cyrano.tvlauncher.HistoryActivity;
import com.cyrano.tvlauncher.UserActivity;
import com.cyrano.tvlauncher.utils.ToastUtil;

final class LoginClickListener implements View.OnClickListener {
    final UserCenterFragment fragment;

    LoginClickListener(UserCenterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Only a missing userName key counts as logged out; an empty string stored under the key
        // still opens history.
        if (fragment.preferences.getString("userName", null) == null) {
            ToastUtil.showToast(fragment.context, R.string.Please_log_in_to_your_account_first, R.drawable.toast_err);
            fragment.startActivity(new Intent(fragment.context, UserActivity.class));
        } else {
            fragment.startActivity(new Intent(fragment.getActivity(), HistoryActivity.class));
        }
    }
}
