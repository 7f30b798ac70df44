/*
 * Supplies a grid with one square ImageView per animated emoticon name, drawing each image from
 * the resource id that FaceTextTranform.EMOTION_GIF_MAP gives for that name. The caller's list is
 * kept as is, so getCount and getItem follow later changes to it.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalnovia.app.social.sevennight.base.customview.chat.FaceTextTranform;

import java.util.List;

public class FaceGifGridViewAdapter extends BaseAdapter {
    private Context context;
    private int itemWidth;
    private List<String> emotionNames;

    public FaceGifGridViewAdapter(Context context, List<String> emotionNames, int itemWidth) {
        this.context = context;
        this.emotionNames = emotionNames;
        this.itemWidth =itemWidth;
    }

    @Override
    public int getCount() {
        return emotionNames.size();
    }

    @Override
    public String getItem(int position) {
        return emotionNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is built on every call and convertView is not reused; each cell is
        // itemWidth by itemWidth pixels with no padding.
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        String name  =  emotionNames.get(position);

        imageView.setImageResource(FaceTextTranform.EMOTION_GIF_MAP.get(name));
        return imageView;
    }
}
