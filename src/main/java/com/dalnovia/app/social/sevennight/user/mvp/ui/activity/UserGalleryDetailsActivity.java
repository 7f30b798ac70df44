/*
 * Shows one gallery image full screen, with the source chosen by type, which the router injector
 * sets and which defaults to 2. Types 1 and 2 ask the presenter for the image, and the presenter
 * answers through onHasLoadUrl. Type 3 loads id directly as the image address and hides the
 * countdown. After a load, a countdown starts whose OnProcessAction callback is onFinish. The
 * close button and the no-permission dialog also go through onFinish. That method either swaps in
 * the cover image (type 1) or closes the screen, and onDestroy cancels any running timer.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.helper.DialogHelper;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserGalleryDetailsComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserGalleryDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserGalleryDetailsEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserGalleryDetailsPresenter;
import com.dalnovia.app.social.vectorcore.utils.CountDownTimerUtils;

public class UserGalleryDetailsActivity extends SNBaseActivity<UserGalleryDetailsPresenter> implements UserGalleryDetailsContract.View, CountDownTimerUtils.OnProcessAction {
    @BindView(R2.id.user_gallery_img)
    ImageView mGalleryDetailsImg;
    @BindView(R2.id.user_gallery_close_tv)
    ImageView mCloseDetailsImg;
    @BindView(R2.id.user_gallery_cover)
    ImageView mGalleryDetailsCover;
    @BindView(R2.id.user_gallery_countdown_tv)
    TextView mCountDownTv;
    /**
     * For types 1 and 2 this is the value handed to the presenter request; for type 3 Glide loads
     * it directly as the image.
     */
    String id;
    /**
     * The default of 2 applies when no "trans_value" extra arrives, so a bare launch takes the
     * requestUserInfoImgs path.
     */
    int type = 2;
    /**
     * Image shown only by onFinish for type 1. It is never requested from the presenter.
     */
    String cover;
    /**
     * Stays null until onHasLoadUrl runs, so it is never created for type 3 or when the request
     * fails; onDestroy therefore checks for null.
     */
    CountDownTimerUtils mCountDownUtils;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserGalleryDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(Bundle savedInstanceState) {
        // Any type other than 1, 2 or 3 matches no case, so nothing loads and the image view stays
        // empty.
        switch (type) {
            case 1:
                //约会
                mPresenter.requestUserDateImgs(id);
                break;
            case 2:
                mPresenter.requestUserInfoImgs(id);
                break;
            case 3:
                mCountDownTv.setVisibility(View.GONE);
                Glide.with(this)
                        .load(id)
                        .placeholder(R.drawable.place_holder_date)
                        .into(mGalleryDetailsImg);
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_gallery_details;
    }

    @OnClick({R2.id.user_gallery_close_tv})
    public void onClickView(View view) {
        // Only one view is bound to this handler, so the id check is a guard rather than a real
        // branch.
        if (view.getId() == R.id.user_gallery_close_tv) {
            onFinish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mCountDownUtils != null) {
            mCountDownUtils.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onHasLoadUrl(UserGalleryDetailsEntity entity) {
        // getTime() is taken as seconds and turned into milliseconds with one-second ticks; for
        // example, 5 gives 5000 ms counted down in 1000 ms steps on mCountDownTv.
        mCountDownUtils = new CountDownTimerUtils(mCountDownTv, entity.getTime() * 1000, 1000);
        mCountDownUtils.setProcessAction(this);
        // Glide loads asynchronously, so the countdown started below begins when the load is
        // requested, not when the image appears.
        Glide.with(this)
                .load(entity.getUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mGalleryDetailsImg);
        // The process action is registered before start, so the callback is in place from the
        // first tick.
        mCountDownUtils.start();
    }

    @Override
    public void onShowNoAuthDialog(String msg) {
        // Whatever action the dialog reports, the callback runs onFinish, so a type-1 screen shows
        // its cover and other types close.
        new DialogHelper(UserGalleryDetailsActivity.this).show("提示", msg, false, new DialogHelper.OnTriggerCallback() {
            @Override
            public void callback(String action) {
                UserGalleryDetailsActivity.this.onFinish();
            }
        });
    }

    @Override
    public void onFinish() {
        // Type 1 does not close here. It reveals the cover view and cross-fades the cover URL into
        // the main image over 600 ms. Every other type finishes the activity.
        if (1 == type) {
            mGalleryDetailsCover.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(cover)
                    .transition(DrawableTransitionOptions.withCrossFade(600))
                    .into(mGalleryDetailsImg);
        } else {
            killMyself();
        }
    }
}
