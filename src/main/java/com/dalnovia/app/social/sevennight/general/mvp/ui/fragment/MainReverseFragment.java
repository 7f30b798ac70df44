/*
 * Shows recommended users as a vertically paged card stack, together with a tip line and an action
 * button, driven by MainReversePresenter. initData sets up a CardStackView with an empty adapter
 * and asks the presenter for the card list and the tip. The replies arrive through
 * onHasLoadReverseData, which rebuilds the OrientedViewPager, and through onHasLoadReverseTipData.
 * An injected user-details presenter handles friend requests. EventBus events reload the list or
 * flip the current card back once a details page opened by showUserDetails closes.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.scroll.card.OrientedViewPager;
import com.dalnovia.app.social.sevennight.base.customview.scroll.card.transformer.VerticalStackTransformer;
import com.dalnovia.app.social.sevennight.general.di.component.DaggerMainReverseComponent;
import com.dalnovia.app.social.sevennight.general.mvp.contract.MainReverseContract;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.EventBusReverseEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.RecommendEntity;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.MainReversePresenter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.adapter.MainReverseAdapter2;
import com.dalnovia.app.social.sevennight.general.mvp.ui.adapter.MainReversePagerAdapter2;
import com.dalnovia.app.social.sevennight.user.mvp.contract.UserDetailsContract;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserDetailsTagEntity;
import com.dalnovia.app.social.sevennight.user.mvp.model.entity.UserInfoEntity;
import com.dalnovia.app.social.sevennight.user.mvp.presenter.UserDetailsPresenter;
import com.dalnovia.app.social.sevennight.user.mvp.ui.fragment.UserNewDetails2Fragment;
import com.dalnovia.app.social.vectorcore.utils.DateUtils;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.splm.app.cardstackview.CardStackLayoutManager;
import me.splm.app.cardstackview.CardStackListener;
import me.splm.app.cardstackview.CardStackView;
import me.splm.app.cardstackview.Direction;
import me.splm.app.cardstackview.Duration;
import me.splm.app.cardstackview.RewindAnimationSetting;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements two view contracts because the component receives this fragment once for each of
 * them.
 */
@Route(path = "/Main/reverse")
public class MainReverseFragment extends BaseFragment<MainReversePresenter> implements
        MainReverseContract.View, UserDetailsContract.View {

    @BindView(R.id.main_reverse_card_stack_container)
    CardStackView mCardStackView;
    /**
     * Created in initStack. rewindStack and CardListener change its settings, so initStack must
     * have run before either of them.
     */
    CardStackLayoutManager cardStackLayoutManager;
    @BindView(R.id.stack)
    OrientedViewPager mCardViewPager;
    MainReverseAdapter2 mReverseAdapter2;
    /**
     * Null until the first onHasLoadReverseData, and replaced with a new adapter on every later
     * load.
     */
    MainReversePagerAdapter2 mReversePagerAdapter2;
    @BindView(R.id.main_reverse_tip_msg)
    TextView mTipMsgTv;
    @BindView(R.id.main_reverse_tip_action)
    TextView mTipActionTv;
    /**
     * Field-injected along with mPresenter, and used here only by requestAddFriend.
     */
    @Inject
    UserDetailsPresenter mUserDetailsPresenter;

    public static MainReverseFragment newInstance() {
        return new MainReverseFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // inject fills both mPresenter and mUserDetailsPresenter, which initData and the request
        // methods then use.
        DaggerMainReverseComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .view2(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_reverse, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initStack();
        // The results come back later through onHasLoadReverseData and onHasLoadReverseTipData.
        mPresenter.requestReverse(1, 1000);
        mPresenter.requestReverseTip(1);
    }

    MainFragment mainFragment;

    public void setMainParentFragment(MainFragment fragment) {
        this.mainFragment = fragment;
    }


    @Override
    public void setStackCardViewDisplay(boolean isDisplay) {
        // INVISIBLE rather than GONE, so the stack keeps its layout space while hidden.
        mCardStackView.setVisibility(isDisplay ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void rewindStack() {
        // The rewind setting (upward direction, normal duration, decelerating) is rebuilt and
        // reapplied on every call before rewinding.
        RewindAnimationSetting setting = new RewindAnimationSetting.Builder()
                .setDirection(Direction.Top)
                .setDuration(Duration.Normal.duration)
                .setInterpolator(new DecelerateInterpolator())
                .build();
        cardStackLayoutManager.setRewindAnimationSetting(setting);
        mCardStackView.rewind();
    }

    UserNewDetails2Fragment detailsFragment;

    @OnClick({R.id.main_reverse_tip_action})
    public void onClickView(View view) {
    }

    @Override
    public void showUserDetails(int uid) {
        // Needs the fragment to be attached, since getActivity() returns null otherwise.
        FragmentManager fm = getActivity().getSupportFragmentManager();
        // Kept in a field so onMessageEvent can tell that a details page opened from this screen
        // is showing.
        detailsFragment = UserNewDetails2Fragment.newInstance();
        detailsFragment.setIsReverse(true);
        detailsFragment.setData(String.valueOf(uid));
        FragmentTransaction ft = fm.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // Added over android.R.id.content, the activity's root content view, and put on the back
        // stack so Back removes it.
        ft.add(android.R.id.content, detailsFragment).addToBackStack(null).commit();
    }


    /**
     * When the details page opened from a card closes, that card flips back. Other String events
     * are ignored. It runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String e) {
        KLog.e(e);
        if (!"UserNewDetailsFragment-close".equals(e) || detailsFragment == null || mReversePagerAdapter2.getCurrentFlipView() == null) return;
        // Cleared before flipping, so a repeated close event for the same page does nothing.
        detailsFragment = null;
        mReversePagerAdapter2.getCurrentFlipView().flipTheView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEventBus(EventBusReverseEntity eventCode) {
        KLog.e("--------------");
        // Every EventBusReverseEntity reloads the whole list with the same arguments as initData,
        // and its contents are never read.
        mPresenter.requestReverse(1, 1000);
    }


    @Override
    public void onHasLoadReverseData(List<RecommendEntity> list) {
        // A new adapter is built for each load, so any flip state held by the previous adapter is
        // dropped.
        mReversePagerAdapter2 = new MainReversePagerAdapter2(this,mContext,list);
        // Keeps two pages created on either side of the current page.
        mCardViewPager.setOffscreenPageLimit(2);
        mCardViewPager.setOrientation(OrientedViewPager.Orientation.VERTICAL);
        // 페이지 넘김에 대한 애니메이션 설정
        mCardViewPager.setPageTransformer(true, new VerticalStackTransformer(mContext));
        mCardViewPager.setAdapter(mReversePagerAdapter2);
        // Only logs scroll states. The final else branch covers the settling state, which is the
        // only one left.
        mCardViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    KLog.e("nothing");
                } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    KLog.e("scroll");
                }else{
                    KLog.e("stop");
                }
            }
        });
    }


    /**
     * Returns the details fragment opened from a card, or null if none is open.
     */
    public UserNewDetails2Fragment getDetailsFragment() {
        return detailsFragment;
    }


    @Override
    public void onHasLoadReverseTipData(InterceptorTipEntity interceptorTipEntity) {
        // tip_content must parse as a long, which DateUtils.getDatePoor turns into the
        // remaining-time text. A non-numeric value throws NumberFormatException.
        mTipMsgTv.setText("翻牌刷新剩余" + DateUtils.getDatePoor(Long.parseLong(interceptorTipEntity.getTip_content())));
        mTipActionTv.setText(interceptorTipEntity.getBtn_content());
        // Replaces the click listener set by the view binding, so once the tip has loaded a tap
        // sends this tip entity to the presenter instead of calling onClickView.
        mTipActionTv.setOnClickListener(view -> mPresenter.sendCustomServicePage(interceptorTipEntity));
    }

    @Override
    public void requestAddFollow(String uid) {
        // uid must be a decimal int string, or Integer.parseInt throws.
        mPresenter.requestAddFollow(Integer.parseInt(uid));
    }

    @Override
    public void requestDelFollow(String fid) {
        mPresenter.requestDelFollow(fid);
    }

    @Override
    public void requestAddFriend(String targetId) {
        // The same two fixed strings go with every friend request sent from this screen.
        mUserDetailsPresenter.addFriend(targetId, "来自用户资料", "recommend");
    }

    private void initStack() {
        // The inner listener reaches mCardStackView and this manager through the outer fragment
        // instance.
        cardStackLayoutManager = new CardStackLayoutManager(mContext, new CardListener());
        // Starts with an empty list; the loaded data goes to the pager adapter instead.
        mReverseAdapter2 = new MainReverseAdapter2(this, R.layout.item_main_reverse_card, new ArrayList<>());
        mCardStackView.setLayoutManager(cardStackLayoutManager);
        mCardStackView.setAdapter(mReverseAdapter2);
    }



    /**
     * Turns drags past a ratio of 0.7 into actions: dragging down rewinds the stack and dragging
     * up completes the swipe. For example, a downward drag at 0.75 calls rewindStack, while one at
     * 0.6 does nothing.
     */
    private class CardListener implements CardStackListener {


        private CardListener() {
        }

        @Override
        public void onCardDragging(Direction direction, float ratio) {
            // The comparison is strict, so a ratio of exactly 0.7 triggers neither action.
            if (direction == Direction.Bottom && ratio > 0.7) {
                KLog.e("-------" + ratio);
                rewindStack();
            } else if (direction == Direction.Top && ratio > 0.7) {
                mCardStackView.swipe();
            }
        }

        @Override
        public void onCardSwiped(Direction direction) {
            KLog.e();
        }

        @Override
        public void onCardRewound() {

        }

        @Override
        public void onCardCanceled() {
        }

        @Override
        public void onCardAppeared(View view, int position) {
            // With five cards, positions 0 and 4 turn vertical scrolling off and positions 1 to 3
            // turn it on. With a single card, position 0 is also the last one, so the first branch
            // applies.
            if (position == mReverseAdapter2.getItemCount() - 1) {
                cardStackLayoutManager.setCanScrollVertical(false);
            } else if (position == 0) {
                cardStackLayoutManager.setCanScrollVertical(false);
            } else {
                cardStackLayoutManager.setCanScrollVertical(true);
            }
            mCardStackView.setLayoutManager(cardStackLayoutManager);
        }

        @Override
        public void onCardDisappeared(View view, int position) {
        }

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws from checkNotNull before reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws here instead of being passed on to startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onLoadUserInfo(UserInfoEntity userInfoEntity) {

    }

    @Override
    public void onLoadUserTags(List<UserDetailsTagEntity> tags) {

    }

    @Override
    public void setData(Object data) {

    }

}
