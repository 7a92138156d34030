/*
 * Robolectric tests that drive the launcher screens end to end. One checks the history button
 * before and after a user name is entered, and the others check the live player against a local
 * HTTP server that serves a chosen reply. Helpers read the latest toast's text and left icon, and
 * the class name of the next activity a screen started. startPlayer runs the real Volley request
 * and pumps the main looper until the channel list gets an adapter or a toast appears.
 */
package com.cyrano.tvlauncher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.cyrano.tvlauncher.tvlive.TVLivePlayer;
import com.qukantv520.app.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    /**
     * Depends on ToastUtil's layout: the toast view is a TextView, and drawable slot 0 is the left
     * icon, created from a resource id.
     */
    private static void assertToast(String text, int iconId) {
        TextView toast = (TextView) ShadowToast.getLatestToast().getView();
        assertEquals(text, toast.getText().toString());
        assertEquals(iconId, shadowOf(toast.getCompoundDrawables()[0]).getCreatedFromResId());
    }

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so each call returns the
     * next started activity.
     */
    private static String started(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void historyAsksToLogInFirst() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.history).performClick();
        assertToast(main.getString(R.string.Please_log_in_to_your_account_first), R.drawable.toast_err);
        assertEquals(UserActivity.class.getName(), started(main));

        UserActivity user = Robolectric.setupActivity(UserActivity.class);
        // The EditText is the content frame's only child because UserActivity sets it as the whole
        // content view.
        TextView userName = (TextView) ((ViewGroup) user.findViewById(android.R.id.content)).getChildAt(0);
        userName.setText("ann");
        // Firing IME_ACTION_DONE runs the editor-action listener, which saves "ann" as userName in
        // the default preferences and finishes the activity.
        userName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        main.findViewById(R.id.history).performClick();
        assertEquals(HistoryActivity.class.getName(), started(main));
    }

    private static TVLivePlayer startPlayer(String backendAnswer) throws Exception {
        // Binds the fixed port 8080, so the test fails if that port is already taken.
        HttpServer server = HttpServer.create(new InetSocketAddress(8080), 0);
        server.createContext("/", exchange -> {
            // A length of 0 makes the server use chunked transfer, so the body can be written
            // without knowing its size first.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(backendAnswer.getBytes("UTF-8"));
            exchange.close();
        });
        server.start();
        // Clearing old toasts keeps the wait loop from stopping early on a toast from an earlier
        // run.
        ShadowToast.reset();
        TVLivePlayer player = Robolectric.setupActivity(TVLivePlayer.class);
        ListView channels = player.findViewById(R.id.channel_list);
        // Waits at most 500 tries of 20 ms, about 10 s. Volley fetches on a background thread, and
        // its result only reaches the UI when the main looper is idled.
        for (int i = 0; channels.getAdapter() == null && ShadowToast.getLatestToast() == null; i++) {
            assertTrue(i < 500);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // stop(0) closes the server at once so the next startPlayer call can bind 8080 again.
        server.stop(0);
        return player;
    }

    private static TextView row(ListView list, int position) {
        return (TextView) list.getAdapter().getView(position, null, list);
    }

    @Test
    public void playerListsChannelsAndHighlightsPickedMenuRow() throws Exception {
        // Keys and strings are unquoted or single-quoted, which the org.json parser accepts.
        TVLivePlayer player = startPlayer("[{number:7,name:'A'},{number:42,name:'B'},{number:123,name:'C'}]");
        ListView channels = player.findViewById(R.id.channel_list);
        // Each row is the number zero-padded to three digits, two spaces, then the name, so 7 with
        // A becomes "007  A".
        String[] rows = {"007  A", "042  B", "123  C"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], row(channels, i).getText().toString());
        }

        ListView menu = player.findViewById(R.id.menu_list);
        // Clicking position 1 runs the activity's listener, which sets menu0Selection to 1.
        menu.performItemClick(null, 1, 1);
        assertEquals(player.getColor(R.color.text_focus), row(menu, 1).getCurrentTextColor());
        assertEquals(player.getColor(R.color.white), row(menu, 0).getCurrentTextColor());
    }

    @Test
    public void playerShowsErrorToastOnWrongData() throws Exception {
        // Covers both failure paths: "not json" fails inside the request, while the second reply
        // parses as an array but getInt on 'seven' throws and reaches the catch.
        for (String backendAnswer : new String[] {"not json", "[{number:'seven'}]"}) {
            startPlayer(backendAnswer);
            assertToast("亲爱的用户,您后台配置的数据有误!", R.drawable.toast_shut);
        }
    }
}
