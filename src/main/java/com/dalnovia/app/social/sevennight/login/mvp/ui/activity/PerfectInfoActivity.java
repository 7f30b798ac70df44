/*
 * Collects a new account's profile and sends it to the presenter. The profile holds an avatar
 * picked from an endless horizontal gallery, a sex, a nickname, a birthday, a city and, for sex 1
 * only, an inviter code. The avatar list for each sex is requested from the presenter with
 * getStaticImage and comes back through showHeaderImages, which caches it per sex and shows it
 * only if that sex is still selected. Every click goes through CustomClickListener, which switches
 * sex, opens the wheel pickers, or validates the inputs and builds the request body. On success,
 * infoUpdateSucc stores the sex globally, opens the home route and finishes this screen.
 */
package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;
import com.dalnovia.app.social.sevennight.base.customview.popwindow.BottomWheelSelector;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.login.di.component.DaggerPerfectInfoComponent;
import com.dalnovia.app.social.sevennight.login.mvp.contract.PerfectInfoContract;
import com.dalnovia.app.social.sevennight.login.mvp.model.entity.PrefectInfoRequestBodyEntity;
import com.dalnovia.app.social.sevennight.login.mvp.presenter.PerfectInfoPresenter;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;
import com.dalnovia.app.social.vectorcore.utils.SoftInputUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.orhanobut.hawk.Hawk;
import com.socks.library.KLog;

import github.hellocsl.layoutmanager.gallery.GalleryLayoutManager;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/login/perfect_info")
public class PerfectInfoActivity extends BaseActivity<PerfectInfoPresenter> implements PerfectInfoContract.View {
    @BindView(R2.id.login_perfect_info_rv) RecyclerView  mRecycleView;
    @BindView(R2.id.login_perfect_info_girl_btn) ConstraintLayout isGrilBtn;
    @BindView(R2.id.login_perfect_info_boy_btn) ConstraintLayout isBoyBtn;
    @BindView(R2.id.login_input_nickname_et) AppCompatEditText       nicknameEt;
    @BindView(R2.id.login_select_birthday_tv) TextView                selectBirthdayBtn;
    @BindView(R2.id.login_select_city_tv) TextView                selectCityBtn;
    @BindView(R2.id.login_input_inviter_et) AppCompatEditText        inviterEt;
    @BindView(R2.id.login_perfect_info_next_btn) TextView                next_btn;

    private RecyclerView.Adapter mAdapter;
    private BottomWheelSelector mWheelSelector;

    /**
     * Holds the URL last reported by the gallery's selection listener and is sent as avatarimg; it
     * stays null if no selection has been reported yet.
     */
    private String selectIconUrl;
    private List<String>      grilHeaderList;
    private List<String>      boyHeaderList;
    /**
     * 0 goes with the girl button and a hidden inviter field, and 1 with the boy button and a
     * visible one; starting at 0 is why initData requests list "0".
     */
    private int               sex      = 0;
    /**
     * Set only by the city picker callback and copied into the request's city entry.
     */
    String cityCode;
    LoadingPopupView loadingPopup;

    @Override public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_perfect_info;
    }

    @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPerfectInfoComponent.builder().appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private void initWidget() {
        // The gallery starts at Integer.MAX_VALUE / 2 (1073741823), and the adapter reports
        // Integer.MAX_VALUE items, so the user can scroll a long way in either direction while
        // positions wrap modulo the list size.
        GalleryLayoutManager layoutManager = new GalleryLayoutManager(GalleryLayoutManager.HORIZONTAL);

        //必须
        layoutManager.attach(mRecycleView, Integer.MAX_VALUE / 2);
        layoutManager.setCallbackInFling(true);
        layoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
            @Override public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                // The url comes from the list on screen (after a sex switch the old one stays until
                // the new list arrives); an empty or missing list selects nothing.
                List<String> shown = mAdapter == null ? null : ((MyAdapter) mAdapter).mDatas;
                if (shown != null && !shown.isEmpty()) {
                    // Worked example: with 5 URLs, the starting position 1073741823 % 5 gives
                    // index 3.
                    selectIconUrl = shown.get(position % shown.size());
                }
            }
        });

        layoutManager.setItemTransformer(new ScaleTransformer());
        // Paints the girl button as selected up front to match the initial sex of 0.
        isGrilBtn.setBackgroundResource(R.drawable.round_100_a04a5a);
        isGrilBtn.setOnClickListener(new CustomClickListener());
        isBoyBtn.setOnClickListener(new CustomClickListener());
        selectBirthdayBtn.setOnClickListener(new CustomClickListener());
        selectCityBtn.setOnClickListener(new CustomClickListener());
        next_btn.setOnClickListener(new CustomClickListener());
        // Applies the inviter visibility for the initial sex, so the field starts invisible.
        hideGirlInviter();
    }

    /**
     * The widgets and listeners must be set up before any data arrives, and the selector must
     * exist before a picker can be opened; the last step loads the avatar list for the default
     * sex.
     */
    @Override public void initData(@Nullable Bundle savedInstanceState) {
        initWidget();
        mWheelSelector = new BottomWheelSelector(this);
        mPresenter.getStaticImage("0");
    }

    /**
     * Builds the popup on first use and reuses it afterwards, so repeated calls never stack
     * several loading dialogs.
     */
    @Override public void showLoading() {
        if (loadingPopup == null) {
            XPopup.setPrimaryColor(
                    ContextCompat.getColor(this, R.color.colorPrimary));
            loadingPopup =
                    (LoadingPopupView)new XPopup.Builder(this).dismissOnBackPressed(false).asLoading("加载中").show();
        } else {
            loadingPopup.show();
        }
    }

    @Override public void hideLoading() {
        if (loadingPopup != null) {
            loadingPopup.smartDismiss();
        }
    }

    @Override public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override public void killMyself() {
        finish();
    }

    /**
     * Caches the list under the sex it was requested for. It replaces the adapter only when that
     * sex still matches the current one, where any nonzero value counts as sex 1. Example: a late
     * reply for "0" that arrives after the user tapped the boy button fills grilHeaderList but
     * leaves the boy gallery on screen.
     */
    @SuppressLint("CheckResult") @Override public void showHeaderImages(int sex, List<String> list) {
        if (sex == 0) {
            grilHeaderList = list;
        } else {
            boyHeaderList = list;
        }
        if ((sex == 0) == (this.sex == 0)) {
            mAdapter = new MyAdapter(list);
            mRecycleView.setAdapter(mAdapter);
        }
    }

    /**
     * Records the submitted sex in GlobalInfoCenter before navigating, then finishes this activity
     * so it is removed from the back stack.
     */
    @Override public void infoUpdateSucc() {
        boolean isFirst = (boolean)Hawk.get("firstsetsecuritymode", true);
        GlobalInfoCenter.getInstance().updateSex(sex);
        if (isFirst) {
            ARouter.getInstance().build("/Main/home").navigation();
        } else {
            ARouter.getInstance().build("/Main/home").navigation();
        }
        killMyself();
    }

    @Override public void infoUpdateFail() {
        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_perfect_info_update_fail));
    }

    /**
     * The picked value comes back in the first callback argument and is shown as the birthday
     * text. That text is parsed later by DateUtils.getAge at submit time.
     */
    private void initTimePicker() {
        mWheelSelector.showDateSelectView(new BottomWheelSelector.IWheelSelector() {
            @Override public void onSelected(String providerName, String cityName, String cityCode) {
                selectBirthdayBtn.setText(providerName);
            }
        });
    }

    /**
     * Shows the picked city name and keeps its code in cityCode; both values go into the request's
     * permanent_city entry.
     */
    private void showCityPickerView() {
        mWheelSelector.showEmotionSelectView(new BottomWheelSelector.IWheelSelector() {
            @Override public void onSelected(String providerName, String cityName, String cityCode) {
                selectCityBtn.setText(cityName);
                PerfectInfoActivity.this.cityCode = cityCode;
            }
        });
    }

    /**
     * Repaints both buttons for the current sex and then updates the inviter field's visibility,
     * so the two always change together.
     */
    private void switchBtnBackground() {
        if (sex == 0) {
            isGrilBtn.setBackgroundResource(R.drawable.round_100_a04a5a);
            isBoyBtn.setBackgroundResource(R.drawable.dark_round_100_363e50);
        } else {
            isGrilBtn.setBackgroundResource(R.drawable.dark_round_100_363e50);
            isBoyBtn.setBackgroundResource(R.drawable.round_100_395eaa);
        }
        hideGirlInviter();
    }

    private void hideGirlInviter() {
        if (sex == 0) {
            inviterEt.setVisibility(View.INVISIBLE);
        } else {
            inviterEt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each clickable view gets its own instance, and onViewClick dispatches on the view id.
     */
    private class CustomClickListener extends SNOnClickListener {
        @Override protected void onViewClick(View view) {
            if (view.getId() == R.id.login_perfect_info_girl_btn) {
                sex = 0;
                switchBtnBackground();
                // Reuses the cached list when it is non-empty; otherwise it asks the presenter,
                // and the list arrives later through showHeaderImages. selectIconUrl is not reset
                // here, so it keeps the old sex's URL until the gallery reports a new selection.
                if (null != grilHeaderList && grilHeaderList.size() > 0) {
                    mAdapter = new MyAdapter(grilHeaderList);
                    mRecycleView.setAdapter(mAdapter);
                } else {
                    mPresenter.getStaticImage("0");
                }
            } else if (view.getId() == R.id.login_perfect_info_boy_btn) {
                sex = 1;
                switchBtnBackground();
                if (null != boyHeaderList && boyHeaderList.size() > 0) {
                    mAdapter = new MyAdapter(boyHeaderList);
                    mRecycleView.setAdapter(mAdapter);
                } else {
                    mPresenter.getStaticImage("1");
                }
            } else if (view.getId() == R.id.login_select_birthday_tv) {
                if (SoftInputUtils.isSoftInputShown(getApplicationContext(), nicknameEt)) {
                    SoftInputUtils.hideSoftInput(getApplicationContext(), nicknameEt);
                }
                initTimePicker();
            } else if (view.getId() == R.id.login_select_city_tv) {
                if (SoftInputUtils.isSoftInputShown(getApplicationContext(), nicknameEt)) {
                    SoftInputUtils.hideSoftInput(getApplicationContext(), nicknameEt);
                }
                showCityPickerView();
            } else if (view.getId() == R.id.login_perfect_info_next_btn) {
                // Checks run in order: nickname, birthday, city, then age. The first one that
                // fails shows its message and returns, so no request is sent.
                String    nickName = nicknameEt.getText().toString();
                if (TextUtils.isEmpty(nickName)) {
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_perfect_info_input_nickname));
                    return;
                }
                String    birthDay = selectBirthdayBtn.getText().toString();
                if (TextUtils.isEmpty(birthDay)) {
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_perfect_info_select_birthday));
                    return;
                }
                String    city = selectCityBtn.getText().toString();
                if (TextUtils.isEmpty(city)) {
                    showMessage(ArmsUtils.getString(getApplicationContext(), R.string.login_perfect_info_select_city));
                    return;
                }
                int age = DateUtils.getAge(birthDay);
                // Rejects an age of 18 or less, so 18 fails and 19 passes.
                if(age <= 18){
                    showMessage("年龄必须要大于18岁");
                    return;
                }
                // The city is sent as a one-element list that pairs the picker's code with the
                // displayed name.
                List<PrefectInfoRequestBodyEntity.City> cityList = new ArrayList<>();
                PrefectInfoRequestBodyEntity.City cityEntity = new PrefectInfoRequestBodyEntity.City();
                cityEntity.city = cityCode;
                cityEntity.cityname = city;
                cityList.add(cityEntity);

                PrefectInfoRequestBodyEntity bodyEntity = new PrefectInfoRequestBodyEntity();
                bodyEntity.avatarimg = selectIconUrl;
                bodyEntity.sex = sex;
                bodyEntity.nickname = nickName;
                bodyEntity.birthday = birthDay;
                bodyEntity.permanent_city = cityList;
                // This is read even while the field is invisible for sex 0, so text typed earlier
                // while sex 1 was selected is still sent.
                bodyEntity.referrer = inviterEt.getText().toString();

                mPresenter.prefectInfo(bodyEntity);
            }
        }
    }

    /**
     * Reports Integer.MAX_VALUE items and maps each raw position onto mDatas modulo its size. The
     * selection listener reads mDatas directly, which is why it is public.
     */
    public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<String> mDatas;

        public MyAdapter(List<String> mDatas) {
            this.mDatas = mDatas;
        }

        public void setMyDate(List<String> mDatas) {
            this.mDatas = mDatas;
        }

        @NonNull @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(PerfectInfoActivity.this).inflate(R.layout.item_perfect_info_header_list, null);
            RecyclerView.ViewHolder viewHolder = new RecyclerView.ViewHolder(view) {
            };
            return viewHolder;
        }

        @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            // A null or empty list binds nothing, so the item keeps whatever it showed before.
            if (mDatas != null && mDatas.size() != 0) {
                final int pos = position % mDatas.size();
                KLog.e("jiang", "bind view");
                ImageView image = holder.itemView.findViewById(R.id.item_perfect_info_header_iv);
                Glide.with(getApplicationContext())
                        .load(mDatas.get(pos))
                        .override(image.getWidth(), image.getHeight())
                        .into(image);
                // focus scroll
                image.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // Scrolls to the raw adapter position rather than the wrapped index,
                        // because the gallery works in raw positions.
                        mRecycleView.smoothScrollToPosition(position);
                    }
                });
            }
        }

        @Override public int getItemCount() {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * Shrinks items as they move away from the center. The scale is 1 − |fraction| × 0.2, so
     * fraction 0 gives 1.0, 0.5 gives 0.9 and 1 gives 0.8, and the pivot at the middle keeps each
     * item centered.
     */
    public class ScaleTransformer implements GalleryLayoutManager.ItemTransformer {
        private static final String TAG    = "CurveTransformer";
        @Override public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
            item.setPivotX(item.getWidth() / 2.0f);
            item.setPivotY(item.getHeight() / 2.0f);
            float scale = 1 - Math.abs(fraction) * 0.2f;
            item.setScaleX(scale);
            item.setScaleY(scale);
        }
    }
}
