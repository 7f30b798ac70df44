/*
 * Shows a membership level purchase screen that is paid for from a diamond balance. initData asks
 * two presenters for the user's info, the levels with their rights, the purchasable props and the
 * payment config, and each result fills the views through its own callback. The chosen level's id
 * and price sit in two fields: the level list's click handler writes them and the buy button reads
 * them. The balance sits in mEntity and the toolbar counter. When the balance is too low, a dialog
 * opens the bottom top-up panel built from the props, and that panel's button opens a payment
 * popup for the selected prop.
 */
package com.dalnovia.app.social.sevennight.user.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.codingending.popuplayout.PopupLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.CustomPayBottomPopup;
import com.dalnovia.app.social.sevennight.base.customview.toolbar.ToolbarUtils;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.base.payment.PayHelper;
import com.dalnovia.app.social.sevennight.user.di.component.DaggerUserDepositComponent;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDepositContract;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.PaymentResultEventBus;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.PropsEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserLevelEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDepositPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDetailsPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.adapter.UserLevelsAdapter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.adapter.UserRightAdapter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.adapter.UserSelectPropsAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/User/deposit")
public class UserDepositActivity extends SNBaseActivity<UserDepositPresenter> implements UserDepositContract.View,
        UserDetailsContract.View {


    @BindView(R.id.user_deposit_level_rv)
    RecyclerView mLevelRv;
    @BindView(R.id.user_deposit_right_rv)
    RecyclerView mRightRv;
    @BindView(R.id.user_deposit_count_tv)
    TextView mDepositCountTv;
    @BindView(R.id.user_deposit_count_desc)
    TextView mDepositDescTv;

    @BindView(R.id.tl_action_plus)
    ImageView mPlusBtn;

    @BindView(R.id.tl_action_tv)
    TextView mActionTv;

    @BindView(R.id.user_deposit_sign_up_btn)
    Button mOpenMember;

    /**
     * Latest user info from the details presenter. It is null until onLoadUserInfo runs, and while
     * it is null the buy button only shows a failure message and onHasChangeDeposit does nothing.
     */
    UserInfoEntity mEntity;

    UserLevelsAdapter mLevelsAdapter;

    /**
     * Id and price of the level the buy button will purchase. They stay -1 and 0 until the level
     * list loads, then hold the first level's values until another level is tapped.
     */
    int mCurrentSelectLevelId = -1;
    int mCurrentSelectLevelValue = 0;

    /**
     * Bottom top-up panel. It is only built once props data arrives, so every call that shows it
     * checks for null first.
     */
    PopupLayout mBottomInvestLayout;

    /**
     * The prop currently selected in the top-up panel; its propsid is what the payment popup is
     * opened with.
     */
    PropsEntity propsEntity;


    /**
     * Second presenter, injected alongside mPresenter, that loads the user's basic info for the
     * balance display.
     */
    @Inject
    UserDetailsPresenter detailsPresenter;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_deposit;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The activity is passed as both view and view2 because it implements both the deposit and
        // the details view contracts, one for each presenter.
        DaggerUserDepositComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .view2(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ToolbarUtils.setBar(this, R.id.tl_head, true, getTitle().toString());
        // Each request answers later through a view callback: user info in onLoadUserInfo, levels
        // in onHasLoadUserLevelData, props in onHasLoadUserProsData and payment config in
        // onSavePayConfig.
        detailsPresenter.requestUserBasicInfo(GlobalInfoCenter.getInstance().getUserInfo().getUserId());
        mPresenter.requestLevel();
        mPresenter.requestPros();
        mPresenter.getPayConfig();
    }

    @Override
    public void onLoadUserTags(List<UserDetailsTagEntity> tags) {

    }


    @Override
    public void onHasLoadUserLevelData(List<UserLevelEntity.LevelBean> levelList, List<UserLevelEntity.RightsBean> rightList) {

        //level adapter setting

        mLevelRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mLevelsAdapter = new UserLevelsAdapter(R.layout.item_user_level, levelList);
        // The first level starts selected, and its id and price become the purchase target before
        // any tap, so the buy button has a level to buy straight away.
        levelList.get(0).setSelected(true);
        mCurrentSelectLevelId = levelList.get(0).getId();
        mCurrentSelectLevelValue = levelList.get(0).getMoney();
        mLevelsAdapter.bindToRecyclerView(mLevelRv);
        mLevelsAdapter.notifyDataSetChanged();
        mDepositCountTv.setText(String.valueOf(levelList.get(0).getMoney()));
        mDepositDescTv.setText("您选择了" + levelList.get(0).getName() + "会员套餐");

        //right adapter setting
        mRightRv.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        UserRightAdapter rightAdapter = new UserRightAdapter(R.layout.item_user_right, rightList);
        // The rights grid starts on index 0 to match the preselected first level.
        rightAdapter.setIndex(0);
        rightAdapter.bindToRecyclerView(mRightRv);


        // On a tap, the selected id and price, the rights grid index and both text views all
        // follow the tapped position; for example, tapping position 2 makes the buy button
        // purchase levelList.get(2) at its money value.
        mLevelsAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrentSelectLevelId = levelList.get(position).getId();
            mCurrentSelectLevelValue = levelList.get(position).getMoney();
            rightAdapter.setIndex(position);
            rightAdapter.notifyDataSetChanged();
            mDepositCountTv.setText(String.valueOf(levelList.get(position).getMoney()));
            mDepositDescTv.setText("您选择了" + levelList.get(position).getName() + "会员套餐");

            // Clearing every flag before setting the tapped one keeps exactly one level marked as
            // selected.
            for (UserLevelEntity.LevelBean levelBean : levelList) {
                levelBean.setSelected(false);
            }
            levelList.get(position).setSelected(true);
            mLevelsAdapter.notifyDataSetChanged();
        });

    }

    @Override
    public void onHasLoadUserProsData(List<PropsEntity> mProsList) {


        if (mProsList != null && mProsList.size() > 0) {
            propsEntity = mProsList.get(0);
        }

        // The panel view is inflated on each props callback, and the new panel replaces any
        // earlier one in mBottomInvestLayout.
        View view = View.inflate(this, R.layout.view_deposit_invest, null);
        mBottomInvestLayout = PopupLayout.init(this, view);

        mBottomInvestLayout.setUseRadius(true);

        TextView countTv = view.findViewById(R.id.view_deposit_invest_count_tv);
        countTv.setText(String.valueOf(propsEntity.getCount()));

        RecyclerView valueRv = view.findViewById(R.id.view_deposit_invest_value_rv);

        valueRv.setLayoutManager(new LinearLayoutManager(this));
        // The first prop is marked selected to match the propsEntity picked above.
        mProsList.get(0).setSelected(true);
        UserSelectPropsAdapter prosAdapter = new UserSelectPropsAdapter(R.layout.item_deposit_invest, mProsList);
        prosAdapter.bindToRecyclerView(valueRv);

        Button doInvestBtn = view.findViewById(R.id.view_deposit_invest_do_btn);

        doInvestBtn.setOnClickListener((clickView) -> {

            // The panel is dismissed before the payment popup opens, and the popup gets the id of
            // whichever prop was last tapped, as held in propsEntity.
            mBottomInvestLayout.dismiss();
            new XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .enableDrag(true)//是否显示拖动
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(new CustomPayBottomPopup(this, propsEntity.getPropsid())).show();

        });

        // Uses the same single-selection pattern as the levels: clear every flag, mark the tapped
        // prop, store it in propsEntity and show its count.
        prosAdapter.setOnItemClickListener((adapter, view1, position) -> {
            for (PropsEntity entity : mProsList) {
                entity.setSelected(false);
            }
            propsEntity = mProsList.get(position);
            propsEntity.setSelected(true);
            prosAdapter.notifyDataSetChanged();

            countTv.setText(String.valueOf(mProsList.get(position).getCount()));
        });
    }


    @Override
    public void onLoadUserInfo(UserInfoEntity info) {
        // Stores the info even when it is null, so after a failed load the buy button shows the
        // request failure message.
        mEntity = info;
        if (info != null) mActionTv.setText(String.valueOf(info.getExistingcount()));
    }

    @Override
    public void onHasChangeDeposit(int count) {
        if (mEntity != null) {
            // Adds the change to the stored balance; for example, a balance of 100 and a count of
            // 30 shows and stores 130.
            count = mEntity.getExistingcount() + count;
            mActionTv.setText(String.valueOf(count));
            mEntity.setExistingcount(count);
        }
    }

    @Override
    public void onSavePayConfig(String data) {
        // Hands the raw config string to the PayHelper singleton for use by later payments.
        PayHelper.getInstance().savePayConfig(data);
    }

    @OnClick({R.id.tl_action_plus, R.id.user_deposit_sign_up_btn})
    public void onClickView(View view) {
        if (view.getId() == R.id.tl_action_plus) {
            if (mBottomInvestLayout != null) mBottomInvestLayout.show(PopupLayout.POSITION_BOTTOM);
        } else if (view.getId() == R.id.user_deposit_sign_up_btn) {
            if (mEntity != null) {
                // Checks the balance against the price. With 100 diamonds and a level costing 80,
                // 100 - 80 = 20 ≥ 0, so the purchase request goes out. A level costing 120 gives
                // -20 and instead shows a confirm dialog whose confirm button opens the top-up
                // panel.
                if (mEntity.getExistingcount() - mCurrentSelectLevelValue >= 0) {
                    mPresenter.buyLevel(mCurrentSelectLevelId, mCurrentSelectLevelValue);
                } else {
                    new XPopup.Builder(this)
                            .isDestroyOnDismiss(true)
                            .asConfirm("温馨提示", "钻石数量不足，是否继续充值？", "取消", "确认充值", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if (mBottomInvestLayout != null) mBottomInvestLayout.show(PopupLayout.POSITION_BOTTOM);
                                }
                            }, null, false, R.layout.view_dialog_confirm1)
                            .show();
                }
            } else {
                showMessage(ArmsUtils.getString(this, R.string.app_request_fail));
            }
        }

    }


    /**
     * Receives payment results on the main thread and shows the result dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paymentResultEventBus(PaymentResultEventBus eventBus) {
        showPayResultPopup(eventBus.resultCode);
    }

    private void showPayResultPopup(int resultCode) {
        String message;
        // Only code 1 counts as success; any other code gets the failure message.
        if (resultCode == 1) {
            message = "支付成功";
        } else {
            message = "支付失败";
        }

        new XPopup.Builder(this)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asConfirm("温馨提示", message, "取消", "知道了", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // On confirm, code 2 does nothing. Every other code, success included,
                        // requests the user info again, so onLoadUserInfo refreshes the balance
                        // shown in the toolbar.
                        if (resultCode == 2) return;
                        detailsPresenter.requestUserBasicInfo(GlobalInfoCenter.getInstance().getUserInfo().getUserId());
                    }
                }, null, true, R.layout.view_dialog_confirm1)
                .show();
    }
}
