/*
 * Backs the live player's menu lists, showing each item as text. When highlighting is on, it
 * colors the row whose position matches the player's stored selection for this menu. menuType 0 to
 * 3 picks which static selection field on TVLivePlayer is read, so the highlight only moves when
 * that field changes and the list is redrawn. Row views are recycled through a ViewHolder kept as
 * the view's tag.
 */
package com.cyrano.tvlauncher.tvlive.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qukantv520.app.R;
import com.cyrano.tvlauncher.tvlive.TVLivePlayer;

import java.util.List;

public final class MenuAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> items;
    private int menuType;
    private boolean highlightEnabled = false;
    private LayoutInflater inflater;

    public MenuAdapter(Context context, List<T> items, int menuType, Boolean highlightEnabled) {
        this.context = context;
        this.items = items;
        this.menuType = menuType;
        // The Boolean argument is unboxed here, so passing null throws a NullPointerException.
        this.highlightEnabled = highlightEnabled;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.mv_controler_menu_item,
                    null);
            viewHolder = new ViewHolder();
            viewHolder.textView = convertView
                    .findViewById(R.id.tv_menu_item);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Each item is cast to String whatever T is, so an element of another type throws
        // ClassCastException here.
        viewHolder.textView.setText((String) items.get(position));
        // Reset to white first, because a recycled row may still carry the focus color from an
        // earlier position.
        viewHolder.textView.setTextColor(context.getResources().getColor(R.color.white));
        if (highlightEnabled) {
            // A menuType outside 0 to 3 leaves this at 0, so the first row gets highlighted.
            int selectedIndex = 0;
            switch (menuType) {
            case 0:
                selectedIndex = TVLivePlayer.menu0Selection;
                break;
            case 1:
                selectedIndex = TVLivePlayer.menu1Selection;
                break;
            case 2:
                selectedIndex = TVLivePlayer.menu2Selection;
                break;
            case 3:
                selectedIndex = TVLivePlayer.menu3Selection;
                break;
            }
            if (selectedIndex == position) {
                viewHolder.textView.setTextColor(context.getResources()
                        .getColor(R.color.text_focus));
            } else {
                viewHolder.textView.setTextColor(context.getResources()
                        .getColor(R.color.white));
            }
        }

        return convertView;
    }

    static final class ViewHolder {
        TextView textView;
    }
}
