/*
 * Binds each DateEntity into a list row: a badge, a sign-up button, a remark, an age/height/weight
 * tag, a sex icon, a member-level notice, the city, a countdown from start and end time, and an
 * image grid. isMine picks the button style for every row and defaults to false. The host view set
 * by setHostView receives sign-up clicks and image-grid callbacks. A non-null host must also
 * implement IUserViewGallery2 and IUserViewReverseAuth.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.adapter.ShowImgAdapter;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainDateContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.DateEntity;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewGallery2;
import com.dalnovia.app.social.sevennight.general.mvp.ui.fragment.IUserViewReverseAuth;
import com.dalnovia.app.social.sevennight.user.mvp.ui.helper.UIUserHelper;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;

import java.util.List;

public class DateAdapter extends BaseQuickAdapter<DateEntity, BaseViewHolder> {

    /**
     * When true, every row shows the signed-up style; when false, rows get the sign-up click
     * handler. It applies to the whole list, not to single rows.
     */
    private boolean isMine;
    private MainDateContract.View mView;

    public DateAdapter(int layoutResId, @Nullable List<DateEntity> data) {
        super(layoutResId, data);

    }
    public void setMine(boolean isMine) {
        this.isMine = isMine;
    }
    public void setHostView(MainDateContract.View hostView) {
        this.mView = hostView;
    }

    @Override
    protected void convert(BaseViewHolder helper, DateEntity item) {
        ImageView levelImg = helper.getView(R.id.item_main_date_level_img);
        //图片显示
        if (Integer.parseInt(item.getSex())==0) {
            int status = Integer.parseInt(item.getStatus());
            // For sex 0 the badge is the verification icon, shown only when status > 0.
            levelImg.setBackgroundResource(R.drawable.ic_wx_auth);
            levelImg.setVisibility(status > 0 ? View.VISIBLE : View.GONE); //等级徽标
        } else{
            // Any sex other than 0 shows the level badge, which is hidden for a level of 0 or
            // below.
            levelImg.setBackgroundResource(UIUserHelper.switchToLevel(item.getLevel()));//等级
            levelImg.setVisibility(item.getLevel() > 0 ? View.VISIBLE : View.GONE);
        }

        Button btn = helper.getView(R.id.item_main_date_sign);
        //按钮
        if (isMine) {
            btn.setBackgroundResource(R.drawable.dark_round3_100_394257);
            btn.setText("已报名");
            btn.setTextColor(ContextCompat.getColor(helper.itemView.getContext(),R.color.white_alpha_58));
        } else {
            btn.setOnClickListener(v -> {
                // The click sends the invitation id, the level and the parsed sex to the host
                // view, so setHostView must have been called before any row is tapped.
                mView.requestSignUp(item.getInvitationid(),item.getLevel(),Integer.parseInt(item.getSex()));
            });
        }
        //备注
        TextView remarkTv = helper.getView(R.id.item_main_date_remark_tv);
        UIUserHelper.setTextOrGone(remarkTv,item.getRemark());
        //性别显示
        helper.setText(R.id.item_main_date_tag_tv,DateUtils.getAge(item.getBirthday())+"岁 "+item.getHeight()+"cm "+item.getWeight()+"kg ");
        helper.setBackgroundRes(R.id.item_main_date_sex_img, UIUserHelper.switchToSexRoundIcon(Integer.parseInt(item.getSex())));
        //等级提示标签

        TextView levelTv = helper.getView(R.id.item_main_date_level_tv);
        // The notice shows only when privacytype > 0, and it names the level taken from this
        // entry's own level.
        levelTv.setVisibility(item.getPrivacytype() > 0 ? View.VISIBLE : View.GONE);
        levelTv.setText("需要" + UIUserHelper.switchToLevelToName(item.getLevel()) + "以上会员");

        String starttime = item.getStarttime();
        String endtime = item.getEndtime();
        //地点
        TextView cityTv = helper.getView(R.id.item_main_date_city_tv);
        UIUserHelper.setTextOrGone(cityTv,item.getCitystr());
        //倒计时
        int days = DateUtils.daysOfTwo(starttime, endtime, "yyyy-MM-dd HH:mm:ss");
        // Above 30 days the count is shown in 30-day months, rounded down: 75 days gives 2, and
        // exactly 30 days still shows as 30 days.
        if (days > 30) {
            int month = days / 30;
            helper.setText(R.id.item_main_date_time_tv, " " + month + "个月倒计时");
        } else {
            helper.setText(R.id.item_main_date_time_tv, " " + days + "天倒计时");
        }
        //图片
        ShowImgAdapter imgAdapter = UIUserHelper.createImgAdapter(item.getImages(), R.layout.item_app_img);
        // These casts throw ClassCastException if a non-null host view does not implement the
        // interface.
        imgAdapter.setIUserGallery((IUserViewGallery2) mView);
        imgAdapter.setIUserReverseAuth((IUserViewReverseAuth) mView);
        imgAdapter.setInviteID(String.valueOf(item.getInvitationid()));
        // This list sets type 1 along with the invitation id, cover, open flag and time;
        // FeedbackAdapter sets type 2 and none of those.
        imgAdapter.setType(1);

        imgAdapter.setCover(item.getCover());
        imgAdapter.setIsOpen(item.isOpen());
        imgAdapter.setTime(item.getTime());
        imgAdapter.setIView(mView);
        // A new image adapter is created on every bind and passed, with the row's RecyclerView and
        // 3, to resizeGalleryRv.
        UIUserHelper.resizeGalleryRv(helper.getView(R.id.item_main_date_imgs_rv), imgAdapter,3);
    }
}
