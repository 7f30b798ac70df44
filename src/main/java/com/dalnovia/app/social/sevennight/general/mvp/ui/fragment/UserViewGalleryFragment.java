/*
 * Shows a list of image URLs as a swipeable gallery with a "position/total" indicator. The host
 * configures it through setData, setIndex, setGalleryID, setType, setIsOut and setFromImageView
 * before initData runs, because initData reads those fields once to build the adapter and bind it
 * to the pager. After that, page changes only update the indicator. The enter, exit and close
 * animations are forwarded to a DragViewHelper, and date info requests go to the presenter, which
 * answers through the caller's callback.
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.customview.gifimageview.DragViewHelper;
import com.dalnovia.app.social.sevennight.base.customview.scroll.NoScrollViewPager;
import com.dalnovia.app.social.sevennight.general.di.component.DaggerUserViewGalleryComponent;
import com.dalnovia.app.social.sevennight.general.mvp.contract.UserViewGalleryContract;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.UserViewGalleryPresenter;
import com.dalnovia.app.social.sevennight.general.mvp.ui.adapter.UserViewGalleryAdapter;

import java.util.List;

public class UserViewGalleryFragment extends BaseFragment<UserViewGalleryPresenter>
        implements UserViewGalleryContract.View, IUserViewGallery {


    @BindView(R.id.user_gallery_vp)
    NoScrollViewPager mGalleryPager;
    @BindView(R.id.user_gallery_indicator_tv)
    TextView mIndicatorTv;
    /**
     * Set only through setData, and it must hold a list before initData runs, since the indicator
     * reads its size.
     */
    List<String> mImageUrls;
    /**
     * Zero-based starting page, shown to the user as index plus one.
     */
    private int index;
    UserViewGalleryAdapter mGalleryAdapter;
    private boolean isOut;
    private ImageView mFromImageVIew;
    private IUserViewGallery mDragViewHelper;
    private String mGalleryID;
    /**
     * Defaults to 3 unless setType is called first, and initData passes it to the adapter
     * unchanged.
     */
    private int type = 3;
    public static UserViewGalleryFragment newInstance() {
        UserViewGalleryFragment fragment = new UserViewGalleryFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserViewGalleryComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_view_gallery, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mGalleryAdapter = new UserViewGalleryAdapter(this, mImageUrls, type);
        mGalleryAdapter.setUserGalleryInterface(this);
        mGalleryAdapter.setGalleryId(mGalleryID);
        mGalleryAdapter.setIsOut(isOut);
        mGalleryAdapter.setFromImageView(mFromImageVIew);
        mGalleryAdapter.bindViewPager(mGalleryPager);
        mGalleryPager.setNoScroll(false);
        // Jump to the start page and write the indicator by hand, because the page listener is
        // only registered below and would not report this first position.
        mGalleryPager.setCurrentItem(index);
        setCurrentIndicator(index);
        mGalleryPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                setCurrentIndicator(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The close and animation methods further down forward to this helper, so they depend on
        // initData having run; it gets the same source image view the adapter received.
        mDragViewHelper = new DragViewHelper(this);
        mDragViewHelper.setFromImageView(mFromImageVIew);
    }

    private void setCurrentIndicator(int i) {
        // Converts the zero-based page to one-based text: for example, page 2 of 5 URLs shows
        // "3/5".
        mIndicatorTv.setText((i + 1) + "/" + mImageUrls.size());
    }

    @Override
    public void setData(Object data) {
        // Anything other than a List is ignored and leaves the previous URLs in place; the cast
        // does not check that the elements are strings.
        if (data instanceof List) {
            mImageUrls = (List<String>) data;
        }
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setGalleryID(String galleryID) {
        mGalleryID = galleryID;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Returns without popping when the fragment is no longer attached to an activity.
        if (getActivity() == null) {
            return;
        }
        // Pops the top entry of the activity's fragment back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public void setIsOut(boolean isOut) {
        this.isOut = isOut;
    }

    @Override
    public void setFromImageView(ImageView imageView) {
        mFromImageVIew = imageView;
    }

    @Override
    public void killSelf(ImageView fromImageVIew) {
        mDragViewHelper.killSelf(fromImageVIew);
    }

    @Override
    public void performEnterAnimation(ImageView fromImageVIew) {
        mDragViewHelper.performEnterAnimation(fromImageVIew);
    }

    @Override
    public void performExitAnimation(ImageView fromImageVIew) {
        mDragViewHelper.performExitAnimation(fromImageVIew);
    }

    @Override
    public void requestDateInfoImg(String infoKey, IUserViewGalleryCallback callback) {
        // Hands the key, the host activity and the caller's callback to the presenter; the result
        // arrives through that callback, not as a return value.
        mPresenter.requestDateInfo(getActivity(), infoKey, callback);
    }
}
