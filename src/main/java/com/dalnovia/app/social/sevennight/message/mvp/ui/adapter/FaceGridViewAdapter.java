/*
 * Supplies a grid with one padded square ImageView per static emoticon name, taking each image
 * resource from FaceTextTranform.EMOTION_STATIC_MAP by that name. getCount and getItem read the
 * caller's list directly, so they follow its later changes.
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

public class FaceGridViewAdapter extends BaseAdapter {
    private Context context;
    private int itemWidth;
    private List<String> emotionNames;

    public FaceGridViewAdapter(Context context, List<String> emotionNames, int itemWidth) {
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
        ImageView imageView = new ImageView(context);
        // Padding of one eighth of the cell on every side shrinks the drawn face. With itemWidth
        // 96 the padding is 12, so the image fits in 72 by 72. Integer division drops the
        // remainder, so 100 also gives 12.
        imageView.setPadding(itemWidth / 8, itemWidth / 8, itemWidth / 8, itemWidth / 8);
        imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        String name  =  emotionNames.get(position);

        imageView.setImageResource(FaceTextTranform.EMOTION_STATIC_MAP.get(name));
        return imageView;
    }
}
