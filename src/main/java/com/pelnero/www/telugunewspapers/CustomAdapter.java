/*
 * Backs a grid with one tile per name, reusing any recycled view and filling its text and image
 * from the same index of two parallel arrays.
 */
package com.pelnero.www.telugunewspapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * HomeScreen's grid adapter: one tile a position, in array order, with that position's image and
 * name.
 */
public class CustomAdapter extends BaseAdapter {

    String[] result;
    /**
     * Must be at least as long as result, since getCount follows result alone and getView indexes
     * both arrays by position.
     */
    int[] imageId;
    LayoutInflater inflater;

    public CustomAdapter(Context context, String[] prgmNameList, int[] prgmImages, String[] prgmlink) {
        result = prgmNameList;
        imageId = prgmImages;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return result.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than a data object, so item and id are both the
        // index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled tile is rebound in full, text and image, so nothing from its earlier position
        // remains.
        View tile = convertView != null ? convertView : inflater.inflate(R.layout.tile, parent, false);
        ((TextView) tile.findViewById(R.id.text)).setText(result[position]);
        ((ImageView) tile.findViewById(R.id.image)).setImageResource(imageId[position]);
        return tile;
    }
}
