/*
 * Supplies recommendation cards to a ViewPager, inflating a fresh item_main_reverse_card view for
 * each page from the shared mData list and wiring its controls to the MainReverseContract.View.
 * instantiateItem adds the view to the container and returns that view as the page key.
 * isViewFromObject compares that key by identity, and destroyItem removes it. A per-user seen flag
 * in Hawk, keyed "main_reverse_" plus the user id, controls the new tag. Tapping the cover front
 * flips the card, and 300 ms later stores that flip view for getCurrentFlipView and requests the
 * user's details.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.helper.DialogHelper;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReverseContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.RecommendEntity;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.utils.DoubleClickUtils;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;
import com.wajahatkarim3.easyflipview.EasyFlipView;

import java.util.List;

public class MainReversePagerAdapter2 extends PagerAdapter {


    private Context mContext;
    /**
     * Held by reference, not copied. getCount and every listener read it when they run, so
     * listeners assume the entry at their captured position is still the same user.
     */
    List<RecommendEntity> mData;
    EasyFlipView mFlipView;
    MainReverseContract.View mView;

    private DialogHelper mDialogHelper;

    public MainReversePagerAdapter2(MainReverseContract.View view, Context context, List<RecommendEntity> data) {
        this.mView = view;
        this.mContext = context;
        this.mData = data;
        mDialogHelper = new DialogHelper(mContext);
    }

    private boolean getIsNew(int userId){
        return Hawk.get("main_reverse_" + userId, false);
    }

    /**
     * Also hides the given tag view directly. With the default PagerAdapter.getItemPosition,
     * notifyDataSetChanged does not rebuild pages that already exist, so the tag on the current
     * card would otherwise stay visible.
     */
    private void putIsNew(View view, int userId){
        Hawk.put("main_reverse_" + userId, true);
        notifyDataSetChanged();
        view.setVisibility(View.GONE);
    }

    public EasyFlipView getCurrentFlipView(){
        return mFlipView;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call inflates a new view with no recycling, so everything below sets its state from
        // scratch for this page.
        View view = View.inflate(mContext, R.layout.item_main_reverse_card, null);
        container.addView(view);
        TextView nicknameTv = view.findViewById(R.id.item_main_reverse_nickname_tv);
        nicknameTv.setText(mData.get(position).getNickname());
        TextView signatureTv = view.findViewById(R.id.item_main_reverse_signature_tv);
        String signature = mData.get(position).getSignature();
        UIUserHelper.setTextOrGone(signatureTv,signature);
        // setTextOrGone decides visibility from the raw signature, and the visible text is then
        // the signature wrapped in quotation marks.
        signatureTv.setText("\""+signature+"\"");
        ImageView coverImg = view.findViewById(R.id.item_main_reverse_cover_img);
        ImageView newTag = view.findViewById(R.id.item_main_reverse_new_tag);
        boolean isNew = getIsNew(mData.get(position).getUserid());
        newTag.setVisibility(isNew? View.GONE: View.VISIBLE);
        Glide.with(mContext)
                .load(mData.get(position).getPrivacyimage())
                .placeholder(R.drawable.place_holder_reverse)
                .into(coverImg);

        CheckBox likeBox = view.findViewById(R.id.item_main_reverse_like);
        ImageView actionImg = view.findViewById(R.id.item_main_reverse_action);
        // The initial checked state is set before the listener is attached, so binding a page does
        // not itself send a follow request.
        likeBox.setChecked(mData.get(position).isIslike());

        // Checking sends requestAddFollow and unchecking sends requestDelFollow. The entity's like
        // flag is then updated to match the box, so a page instantiated later starts in the same
        // state.
        likeBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            KLog.e(mData.get(position).isIslike());
            if (isChecked) {
                mView.requestAddFollow(String.valueOf(mData.get(position).getUserid()));
            } else {
                mView.requestDelFollow(String.valueOf(mData.get(position).getUserid()));
            }
            putIsNew(newTag, mData.get(position).getUserid());
            mData.get(position).setIslike(isChecked);
            notifyDataSetChanged();
        });
        ImageView sexView = view.findViewById(R.id.item_main_reverse_sex);
        sexView.setBackgroundResource(UIUserHelper.switchToSexRoundIcon(mData.get(position).getSex()));
        ImageView levelView = view.findViewById(R.id.item_main_reverse_level);
        // Sex 0 shows the auth badge only when status is above zero. For other users the icon
        // comes from the level value, and visibility is left as inflated.
        if (mData.get(position).getSex() == 0) {
            levelView.setVisibility(mData.get(position).getStatus() > 0 ? View.VISIBLE : View.GONE);
            levelView.setBackgroundResource(R.drawable.ic_wx_auth);
        } else {
            levelView.setBackgroundResource(UIUserHelper.switchToLevel(mData.get(position).getLevel()));
        }
        TextView details = view.findViewById(R.id.item_main_reverse_details);
        details.setText(mData.get(position).getHeight() + "cm " + mData.get(position).getWeight() + "kg " + mData.get(position).getCitystr());
        //自我描述
        TextView describeTv = view.findViewById(R.id.item_main_reverse_describe);
        UIUserHelper.setTextOrGone(describeTv,mData.get(position).getUserdescribe());
        describeTv.setText("自我描述："+mData.get(position).getUserdescribe());

        //喜好类型
        TextView mentTv = view.findViewById(R.id.item_main_reverse_ment);
        UIUserHelper.setTextOrGone(mentTv,mData.get(position).getMent());
        mentTv.setText("喜欢类型："+mData.get(position).getMent());
        KLog.e(mData.get(position).isIsfriend());
        actionImg.setBackgroundResource(mData.get(position).isIsfriend() ? R.drawable.ic_reverse_chat : R.drawable.ic_reverse_plus);
        // Friends open the chat route with this user as target. For others, requestAddFriend and
        // the seen flag happen only when the confirmation dialog is accepted.
        if (mData.get(position).isIsfriend()){
            actionImg.setOnClickListener(v -> {
                ARouter.getInstance().build("/Message/chat_activity")
                        .withString("target_id", String.valueOf(mData.get(position).getUserid()))
                        .withString("session_id", "")
                        .withInt("user_type", 0)
                        .withString("target_nickname", mData.get(position).getNickname())
                        .withInt("session_type", 0)
                        .navigation();
                putIsNew(newTag, mData.get(position).getUserid());
            });
        }else{
            actionImg.setOnClickListener(v -> mDialogHelper.show(ArmsUtils.getString(mContext, R.string.app_pop_title), "是否决定加此用户为好友?", false, s -> {
                mView.requestAddFriend(String.valueOf(mData.get(position).getUserid()));
                putIsNew(newTag, mData.get(position).getUserid());
            }));
        }
        ViewGroup coverFrontView = view.findViewById(R.id.item_main_reverse_cover_front);
        EasyFlipView flipView = view.findViewById(R.id.item_main_date_flip);
        coverFrontView.setOnClickListener(v -> {
            // The seen flag, the flip and the delayed details call run only when
            // DoubleClickUtils.isFastClick() returns true.
            if (DoubleClickUtils.isFastClick()) {
                putIsNew(newTag, mData.get(position).getUserid());
                flipView.flipTheView();
                // open the details once the flip animation has run
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFlipView = flipView;
                        mView.showUserDetails(mData.get(position).getUserid());
                    }
                }, 300);
            }
        });
        // Touch flipping is off, so the card turns only through the cover-front click above.
        flipView.setFlipOnTouch(false);
        return view;
    }

}
