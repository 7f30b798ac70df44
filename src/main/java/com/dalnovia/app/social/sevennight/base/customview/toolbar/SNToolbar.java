/*
 * Toolbar that reads a font file name from its layout attributes and applies that asset font to
 * its first child once inflation finishes.
 */
package com.dalnovia.app.social.sevennight.base.customview.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dalnovia.app.social.sevennight.R;

public class SNToolbar extends Toolbar{
    private String mFontName;
    public SNToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SNToolbar);
        // first attribute of the SNToolbar styleable: the font file name
        String fontName = a.getString(0);
        mFontName = fontName;
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs here rather than in the constructor because the child views exist only after
        // inflation.
        setFont(mFontName);
    }

    public void setFont(String fontName) {
        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + fontName);
        // Assumes the first child is the title TextView; the font path is built under fonts/, so
        // the name x.ttf loads fonts/x.ttf.
        TextView titleTV = (TextView) getChildAt(0);
        titleTV.setTypeface(tf);
    }
}
