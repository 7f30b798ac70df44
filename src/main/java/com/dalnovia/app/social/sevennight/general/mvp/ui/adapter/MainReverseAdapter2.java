/*
 * Binds each RecommendEntity into a card row for a BaseQuickAdapter list and sends its button
 * actions back to the MainReverseContract.View. A per-user seen flag, kept in Hawk under
 * "main_reverse_" plus the user id, decides whether the new tag shows. Any interaction writes that
 * flag through putIsNew, which rebinds every row. Tapping a row flips its EasyFlipView, and 300 ms
 * later stores that view in mFlipView and asks the view to show the user's details.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.helper.DialogHelper;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReverseContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.RecommendEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.orhanobut.hawk.Hawk;
import com.sackcentury.shinebuttonlib.ShineButton;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.List;

public class MainReverseAdapter2 extends BaseQuickAdapter<RecommendEntity, BaseViewHolder> {

    private float mPosX;
    private float mPosY;
    private float mCurPosX;
    private float mCurPosY;
    MainReverseContract.View mView;
    /**
     * Set only inside the delayed details callback, so it stays null until a row has been tapped
     * and 300 ms have passed.
     */
    EasyFlipView mFlipView;

    private DialogHelper mDialogHelper;

    /**
     * The dialog helper is built from the activity AppManager reports as current at construction
     * time, so confirmation dialogs attach to that activity.
     */
    public MainReverseAdapter2(MainReverseContract.View view, int layoutResId, List<RecommendEntity> data) {
        super(layoutResId, data);
        this.mView = view;
        mDialogHelper = new DialogHelper(AppManager.getAppManager().getCurrentActivity());
    }

    public EasyFlipView getCurrentFlipView(){
        return mFlipView;
    }

    /**
     * Hawk's default of false covers users never touched; for example, id 42 with no
     * "main_reverse_42" entry still shows the new tag.
     */
    private boolean getIsNew(int userId){
        return Hawk.get("main_reverse_" + userId, false);
    }

    /**
     * notifyDataSetChanged makes every visible row rebind, so convert reads the stored flag again
     * and hides this user's tag.
     */
    private void putIsNew(int userId){
        Hawk.put("main_reverse_" + userId, true);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendEntity item) {
        TextView nicknameTv = helper.getView(R.id.item_main_reverse_nickname_tv);
        nicknameTv.setText(item.getNickname());
        ImageView coverImg = helper.getView(R.id.item_main_reverse_cover_img);
        ImageView newTag = helper.getView(R.id.item_main_reverse_new_tag);
        boolean isNew = getIsNew(item.getUserid());
        newTag.setVisibility(isNew? View.GONE: View.VISIBLE);
        Glide.with(helper.itemView.getContext())
                .load(item.getPrivacyimage())
                .placeholder(R.drawable.place_holder_reverse)
                .into(coverImg);
        ShineButton likeBtn = helper.getView(R.id.item_main_reverse_like);
        ImageView actionImg = helper.getView(R.id.item_main_reverse_action);
        // The listener is chosen at bind time from the current like state. Each click reverses the
        // entity's flag, and the rebind that putIsNew requests runs on a later layout pass. That
        // rebind installs the opposite listener, so taps alternate between requestDelFollow and
        // requestAddFollow.
        likeBtn.setChecked(item.isIslike());
        if (item.isIslike()) {
            likeBtn.setOnClickListener(v -> {
                mView.requestDelFollow(String.valueOf(item.getUserid()));
                putIsNew(item.getUserid());
                item.setIslike(false);
            });
        } else {
            likeBtn.setOnClickListener(v -> {
                mView.requestAddFollow(String.valueOf(item.getUserid()));
                putIsNew(item.getUserid());
                item.setIslike(true);
            });
        }
        ImageView sexView = helper.getView(R.id.item_main_reverse_sex);
        sexView.setBackgroundResource(UIUserHelper.switchToSexRoundIcon(item.getSex()));
        // VISIBLE is set explicitly in the else branch because a recycled holder may still carry
        // GONE from an earlier sex-0 row whose status was not above zero.
        if (item.getSex() == 0) {
            ImageView levelView = helper.getView(R.id.item_main_reverse_level);
            levelView.setVisibility(item.getStatus() > 0 ? View.VISIBLE : View.GONE);
            levelView.setBackgroundResource(R.drawable.ic_wx_auth);
        } else {
            helper.getView(R.id.item_main_reverse_level).setVisibility(View.VISIBLE);
            helper.setBackgroundRes(R.id.item_main_reverse_level, UIUserHelper.switchToLevel(item.getLevel()));
        }

        helper.setText(R.id.item_main_reverse_details, item.getHeight() + "cm " + item.getWeight() + "kg " + item.getCitystr());
        TextView describeTv = helper.getView(R.id.item_main_reverse_describe);
        // Visibility is decided by setTextOrGone from the raw description, and the next setText
        // replaces the text with the labelled form.
        UIUserHelper.setTextOrGone(describeTv,item.getUserdescribe());
        describeTv.setText("自我描述："+item.getUserdescribe());

        TextView mentTv = helper.getView(R.id.item_main_reverse_ment);
        UIUserHelper.setTextOrGone(mentTv,item.getMent());
        mentTv.setText("喜欢类型："+item.getMent());
        // Friends get a chat icon that opens the chat route with an empty session id. Others get a
        // plus icon that sends requestAddFriend only after the dialog is confirmed.
        actionImg.setBackgroundResource(item.isIsfriend() ? R.drawable.ic_reverse_chat : R.drawable.ic_reverse_plus);
        if (item.isIsfriend()){
            actionImg.setOnClickListener(v -> {
                ARouter.getInstance().build("/Message/chat_activity")
                        .withString("target_id", String.valueOf(item.getUserid()))
                        .withString("session_id", "")
                        .withInt("user_type", 0)
                        .withString("target_nickname", item.getNickname())
                        .withInt("session_type", 0)
                        .navigation();
                putIsNew(item.getUserid());
            });
        }else{
            actionImg.setOnClickListener(v -> mDialogHelper.show(ArmsUtils.getString(mContext, R.string.app_pop_title), "是否决定加此用户为好友?", false, s -> {
                mView.requestAddFriend(String.valueOf(item.getUserid()));
                putIsNew(item.getUserid());
            }));
        }
        EasyFlipView flipView = helper.getView(R.id.item_main_date_flip);
        helper.itemView.setOnClickListener(v -> {
            putIsNew(item.getUserid());
            flipView.flipTheView();
            // open the details once the flip animation has run
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mFlipView = flipView;
                    mView.showUserDetails(item.getUserid());
                }
            }, 300);
        });
        // Touch flipping is off, so the card turns only through the row click above, which also
        // sets the seen flag and makes the details call.
        flipView.setFlipOnTouch(false);

    }

}
