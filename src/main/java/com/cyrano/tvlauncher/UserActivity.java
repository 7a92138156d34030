/* Stand-in login screen: with no sign-in server, the name typed and confirmed becomes the user. */
package com.cyrano.tvlauncher;

import android.app.Activity;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

public class UserActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText userName = new EditText(this);
        userName.setSingleLine();
        // Any editor action, not only Done, stores the text under "userName" and closes the
        // screen; returning true consumes the action.
        userName.setOnEditorActionListener((v, actionId, event) -> {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString("userName", v.getText().toString()).apply();
            finish();
            return true;
        });
        setContentView(userName);
    }
}
