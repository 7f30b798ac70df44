/*
 * Card item that shows a nickname over a fixed cover image and flips when tapped. getView inflates
 * the card, fills in the nickname and attaches a click listener that hands the card's front and
 * back covers to cardTurner. A tap while the back is visible turns the card back to 0 degrees. A
 * tap while the front is visible turns it to -180 degrees and, just after the turn, opens the user
 * details route with a shared-element transition on the nickname.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v4.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beyondsw.lib.widget.rebound.BaseCardItem;
import com.jess.arms.integration.AppManager;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.Animator.Rotatable;
import com.nineoldandroids.view.ViewHelper;
import com.socks.library.KLog;

public class ItemImageCard extends BaseCardItem {
    private String url ;
    private String label ;
    /**
     * Holds the most recently inflated card view; each getView call overwrites it.
     */
    View mConvertView;

    public ItemImageCard(Context context,String imageUrl,String nickname) {
        super(context);
        this.url = imageUrl;
        this.label = nickname;
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        // Inflates a fresh layout without a parent on each call, so every returned view has its
        // own covers and its own click listener.
        View view = View.inflate(mContext, R.layout.item_main_reverse_card, null);
        TextView nickname = view.findViewById(R.id.item_main_reverse_nickname_tv);
        nickname.setText(label);
        View cover_front = view.findViewById(R.id.item_main_reverse_cover_front);
        View cover_back = view.findViewById(R.id.item_main_reverse_cover_back);
        mConvertView = view;

        ImageView imageView = view.findViewById(R.id.item_main_reverse_cover_img);
        imageView.setBackgroundResource(R.drawable.main_reverse_cover);
        // The listener sits on the root view, so cardTurner receives that root and its nickname
        // lookup finds the same TextView as above.
        view.setOnClickListener(v -> {
            KLog.e();
            cardTurner(v,cover_front,cover_back);
        });
        return view;
    }

    /**
     * 卡片左右翻转效果
     */
    private void cardTurner(View view, View cover_front, View cover_back) {
        TextView nickname = view.findViewById(R.id.item_main_reverse_nickname_tv);
        // The back is checked first; if neither cover is visible, the tap does nothing.
        if (cover_back.getVisibility() == View.VISIBLE) {
            Rotatable rotate = new Rotatable.Builder(view)
                    .sides(R.id.item_main_reverse_cover_front, R.id.item_main_reverse_cover_back)
                    .direction(2).rotationCount(1).build();
            // Touch is disabled on the Rotatable so only this click listener drives the turn,
            // which brings the card back to 0 degrees over 1000 ms.
            rotate.setTouchEnable(false);
            rotate.rotate(2, 0f, 1000);
        } else if (cover_front.getVisibility() == View.VISIBLE) {
            // The back face is turned 180 degrees beforehand so it is not shown mirrored once the
            // card has reached -180 degrees.
            ViewHelper.setRotationY(cover_back, 180f);
            Rotatable rotate = new Rotatable.Builder(view)
                    .sides(R.id.item_main_reverse_cover_front, R.id.item_main_reverse_cover_back)
                    .direction(2).rotationCount(1).build();
            rotate.setTouchEnable(false);
            rotate.rotate(2, -180f, 1000);

            // The click runs on the main thread, so Looper.myLooper() posts the navigation back
            // there; 1100 ms waits out the 1000 ms turn plus 100 ms.
            android.os.Handler mHandler = new android.os.Handler(Looper.myLooper());
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The current activity is looked up when the delay ends, not at tap time, and
                    // the nickname view is paired with the target view named trans_nick_name.
                    ActivityOptionsCompat oc2 = ActivityOptionsCompat.makeSceneTransitionAnimation(AppManager.getAppManager().getCurrentActivity(),
                            nickname,    //The view which starts the transition
                            "trans_nick_name"             //The transitionName of the view we`re transitioning to
                    );
                    ARouter.getInstance().build("/User/user_details")
                            .withInt("trans_id",11871)
                            .withOptionsCompat(oc2)
                            .navigation(AppManager.getAppManager().getCurrentActivity());
                }
            }, 1100);
        }
    }
}
