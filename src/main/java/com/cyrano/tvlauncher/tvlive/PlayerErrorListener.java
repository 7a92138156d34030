/*
 * Handles failed Volley requests for the live TV player. Every error shows the same toast on the
 * player about wrong backend data, and timeouts and authentication failures are also logged under
 * the TVLivePlayer tag.
 */
package com.cyrano.tvlauncher.tvlive;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.qukantv520.app.R;
import com.cyrano.tvlauncher.utils.LogUtil;
import com.cyrano.tvlauncher.utils.ToastUtil;

/**
 * VolleyError 错误监听
 */
final class PlayerErrorListener implements Response.ErrorListener {
    final TVLivePlayer player;

    PlayerErrorListener(TVLivePlayer player) {
        this.player = player;
    }

    @Override
    public final void onErrorResponse(VolleyError err) {
        ToastUtil.showToast(player, "亲爱的用户,您后台配置的数据有误!", R.drawable.toast_shut);
        // Other error types, such as network or server errors, get the toast but no log line.
        if (err instanceof TimeoutError) {
            LogUtil.log("TVLivePlayer", "请求超时");
        } else if (err instanceof AuthFailureError) {
            LogUtil.log("TVLivePlayer", "AuthFailureError="+err.toString());
        }
    }
}
