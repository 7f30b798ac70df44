package com.dalnovia.app.social.sevennight.base.customview.scroll.card.transformer;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.dalnovia.app.social.sevennight.base.customview.scroll.card.utils.ScreenUtils;

/**
 * Card deck for a vertical OrientedViewPager (set with reverse drawing order, so the current card
 * is drawn on top).
 * <p>
 * The current card is shown full size; swiped up it leaves with the finger. The following cards
 * lie under it, each a little smaller and peeking out a little further below, and move up to the
 * current place as the card above leaves. Only MAX_VISIBLE cards under the current one are seen.
 */
public class VerticalStackTransformer implements ViewPager.PageTransformer {

    private static final float SCALE_STEP = 0.05f;
    private static final int MAX_VISIBLE = 2;
    private static final float PEEK_DP = 10f;

    private final int mPeek;

    public VerticalStackTransformer(Context context) {
        mPeek = ScreenUtils.dp2px(context, PEEK_DP);
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        page.setPivotX(page.getWidth() / 2f);
        page.setPivotY(page.getHeight());
        if (position <= 0f) {
            // The current card, or the one leaving upwards: full size where the pager put it.
            page.setScaleX(1f);
            page.setScaleY(1f);
            page.setAlpha(1f);
            page.setTranslationY(page.getHeight() * position);
            return;
        }
        float scale = Math.max(0f, 1f - SCALE_STEP * position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        // Stays at the current card's place, lowered by the peek per step.
        page.setTranslationY(mPeek * position);
        if (position <= MAX_VISIBLE) {
            page.setAlpha(1f);
        } else {
            page.setAlpha(Math.max(0f, MAX_VISIBLE + 1 - position));
        }
    }
}
