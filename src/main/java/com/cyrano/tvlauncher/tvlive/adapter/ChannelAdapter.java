/*
 * Fills a list view with one row per channel, showing the channel number padded to three digits,
 * two spaces, then the name. The TextView is stored as the row's tag when a row is first inflated
 * and read back when the row is recycled.
 */
package com.cyrano.tvlauncher.tvlive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qukantv520.app.R;
import com.cyrano.tvlauncher.tvlive.model.ChannelItem;

import java.util.ArrayList;

public final class ChannelAdapter extends BaseAdapter {
    private ArrayList<ChannelItem> channels;
    private LayoutInflater inflater;
    /**
     * Overwritten on every getView call, so it only points at the row being bound at that moment.
     */
    TextView textView = null;

    public ChannelAdapter(ArrayList<ChannelItem> channels, Context context) {
        this.channels = channels;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return channels.size();
    }

    @Override
    public final Object getItem(int position) {
        return channels.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.live_fourlink, null);
            textView = convertView
                    .findViewById(R.id.fourlink);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        // Pad the channel number to three digits
        String str;
        int number = channels.get(position).getNumber();
        // For example, 7 becomes 007, 42 becomes 042 and 123 stays 123. Numbers of 1000 or more
        // print in full, and a negative number takes this branch, so -5 becomes 00-5.
        if (number < 10) {
            str = "00" + number;
        } else if (number >= 100) {
            str = String.valueOf(number);
        } else {
            str = "0" + number;
        }
        textView.setText(str + "  " + channels.get(position).getName());
        return convertView;
    }
}
