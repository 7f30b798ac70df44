/*
 * Builds a compound row: the constructor inflates a fixed layout into this FrameLayout, then sets
 * the icon, main text, subtext, flag and arrow from XML attributes read by index. It can also
 * inflate an extra layout into a slot, which callers reach later through findAdditionChildView and
 * setSubContent.
 */
package com.dalnovia.app.social.sevennight.base.customview.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dalnovia.app.social.sevennight.R;

public class SNIconTextView extends FrameLayout {

    /**
     * Set only when an extra layout attribute is given, otherwise null. Because View.inflate with
     * a parent returns that parent, this holds the slot FrameLayout, not the inflated child.
     */
    private View mAdditionView;

    public SNIconTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = initView(context);
        // Attributes are read by their index in R.styleable.HFIconTextView
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HFIconTextView);
        String text = typedArray.getString(1);

        int textColor = typedArray.getColor(
                2,
                ContextCompat.getColor(context, R.color.colorPrimary)
        );

        String textSub = typedArray.getString(7);

        int icon = typedArray.getResourceId(6, -1);
        int additionLayoutId = typedArray.getResourceId(0, 0);

        // Both default to true, so the arrow and flag stay hidden unless the XML sets them to
        // false; a hidden arrow keeps its space (INVISIBLE), a hidden flag does not (GONE).
        boolean isArrowHidden = typedArray.getBoolean(3, true);
        boolean isFlagHidden = typedArray.getBoolean(4, true);

        FrameLayout additionLayout = view.findViewById(R.id.hf_icon_textview_addition);

        // A value of 0 means the attribute is absent, so nothing is inflated.
        if (additionLayoutId > 0) mAdditionView = View.inflate(context, additionLayoutId, additionLayout);

        view.findViewById(R.id.hf_icon_textview_flag).setVisibility(isFlagHidden ? GONE : VISIBLE);
        view.findViewById(R.id.hf_icon_textview_arrow).setVisibility(isArrowHidden ? INVISIBLE : VISIBLE);

        ImageView iconImg = view.findViewById(R.id.hf_icon_textview_icon);

        iconImg.setVisibility(icon == -1 ? GONE : VISIBLE);

        if (iconImg.getVisibility() == VISIBLE) {
            iconImg.setBackground(ContextCompat.getDrawable(context, icon));
        }

        TextView mainText = view.findViewById(R.id.hf_icon_textview_text);
        mainText.setText(text);
        mainText.setTextColor(textColor);

        TextView mainSubtext = view.findViewById(R.id.hf_icon_textview_text_sub);

        mainSubtext.setVisibility(TextUtils.isEmpty(textSub) ? GONE : VISIBLE);
        mainSubtext.setText(textSub);

        typedArray.recycle();
    }

    @Nullable
    public View findAdditionChildView() {
        return mAdditionView;
    }

    @NonNull
    private View initView(@NonNull Context context) {
        View view = View.inflate(context, R.layout.view_hf_icon_textview, null);
        this.addView(view);
        return view;
    }

    public void setSubContent(String msgStr) {
        // Requires an extra layout that contains this id to have been inflated.
        TextView tv_msg_count = mAdditionView.findViewById(R.id.view_user_profile_edit_part_msg);
        tv_msg_count.setText(msgStr);
    }

}
