/*
 * Live-TV screen that shows a menu of picture ratios and fetches a JSON array of channels with
 * Volley, filling the channel list once the reply parses. The menu choice is kept in public static
 * fields, so other classes can read it without a reference to this activity. A failed request and
 * a reply that doesn't parse both go to a PlayerErrorListener.
 */
package com.cyrano.tvlauncher.tvlive;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.android.volley.ParseError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.Volley;
import com.qukantv520.app.R;
import com.cyrano.tvlauncher.tvlive.adapter.ChannelAdapter;
import com.cyrano.tvlauncher.tvlive.adapter.MenuAdapter;
import com.cyrano.tvlauncher.tvlive.model.ChannelItem;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

public class TVLivePlayer extends Activity {
    public static int menu0Selection;
    public static int menu1Selection;
    public static int menu2Selection;
    public static int menu3Selection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tvlive_player);
        ListView channelList = findViewById(R.id.channel_list);
        ListView menuList = findViewById(R.id.menu_list);
        MenuAdapter<String> menuAdapter = new MenuAdapter<>(this,
                Arrays.asList(getResources().getStringArray(R.array.picture_ratios)), 0, true);
        menuList.setAdapter(menuAdapter);
        // Records the tapped row, with 0 as the first ratio, and asks the adapter to redraw so the
        // picked row can look different.
        menuList.setOnItemClickListener((parent, view, position, id) -> {
            menu0Selection = position;
            menuAdapter.notifyDataSetChanged();
        });
        Volley.newRequestQueue(this).add(new JsonArrayRequest(getString(R.string.live_url), response -> {
            ArrayList<ChannelItem> channels = new ArrayList<>();
            try {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject channel = response.getJSONObject(i);
                    // getInt and getString throw JSONException on a missing key or an uncoercible
                    // value such as number 'seven', so one bad entry drops the whole list.
                    channels.add(new ChannelItem(channel.getInt("number"), channel.getString("name")));
                }
                channelList.setAdapter(new ChannelAdapter(channels, this));
            } catch (JSONException e) {
                // Wrapping the parse failure as a ParseError sends bad data down the same path as
                // a failed request.
                new PlayerErrorListener(this).onErrorResponse(new ParseError(e));
            }
        }, new PlayerErrorListener(this)));
    }
}
