/*
 * Shows a page bundled in the app's assets in a WebView, with a back arrow and two action buttons.
 * ARouter fills mPageService from the "trans_value" extra, and the Dagger component built in
 * setupActivityComponent supplies the presenter. initData loads the page and configures the
 * WebView. onClickView is wired by the view binding to all three views and dispatches each click:
 * back, asking through the presenter, or routing to "/User/deposit".
 */
package com.dalnovia.app.social.sevennight.general.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.SNBaseActivity;
import com.dalnovia.app.social.sevennight.base.websocket.MessageDataHelper;
import com.dalnovia.app.social.sevennight.general.di.component.DaggerWebPagerComponent;
import com.dalnovia.app.social.sevennight.general.mvp.contract.WebPagerContract;
import com.dalnovia.app.social.sevennight.general.mvp.presenter.WebPagerPresenter;

@Route(path = "/Main/web_pager")
public class WebPagerActivity extends SNBaseActivity<WebPagerPresenter> implements WebPagerContract.View {

    @BindView(R.id.webview) WebView mWebview;
    @BindView(R.id.wb_pager_back) ImageView mBackImg;
    @BindView(R.id.web_open_member_btn) Button mOpenBtn;
    @BindView(R.id.web_ask_btn) Button mAskBtn;
    /**
     * Filled from the "trans_value" extra during ARouter injection; if the caller sends no such
     * extra the field is left as it was, and that value goes as is to sendCustomServicePage.
     */
    @Autowired(name = "trans_value")
    String mPageService;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The view binding looks up every bound id in this layout, and it fails if any of them is
        // missing.
        return R.layout.activity_web_pager;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this view, then injects this activity;
        // this is how mPresenter is set before onClickView can use it.
        DaggerWebPagerComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Loads the page from the APK's assets folder through a file URL rather than from the
        // network.
        mWebview.loadUrl("file:///android_asset/7nightPage/index.html");
        
        //添加支持js代码的设置
        WebSettings wSet = mWebview.getSettings();
        wSet.setJavaScriptEnabled(true);
        
        /********************使网页支持自适应屏幕大小的设置代码,与下面3句代码才能完成*****************/
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Wide viewport plus overview mode lay the page out at its declared width and then zoom
        // out to fit the screen; setInitialScale then starts the view at 95 percent.
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true);
        mWebview.setInitialScale(95);
        wSet.setSupportZoom(true);//支持缩放
        
        wSet.setBuiltInZoomControls(false);//不使用内置缩放控件
        wSet.setDisplayZoomControls(false);//设置隐藏原生的缩放控件
        // Uses cached copies whenever they exist, even expired ones, and goes to the network only
        // when nothing is cached.
        wSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//缓存
        wSet.setAllowFileAccess(true);
        
        wSet.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过js打开新窗口
        wSet.setLoadsImagesAutomatically(true);//支持自动加载图片
        wSet.setDefaultTextEncodingName("utf-8");//设置编码格式
    }

    @OnClick({R.id.wb_pager_back,R.id.web_ask_btn,R.id.web_open_member_btn})
    public void onClickView(View view) {
        if (view.getId() == R.id.wb_pager_back) {
            onBackPressed();
        } else if (view.getId() == R.id.web_ask_btn) {
            // Appends the route text to the shared message helper first, then hands mPageService
            // to the presenter.
            MessageDataHelper.getInstance().appendRouteText();
            mPresenter.sendCustomServicePage(mPageService);
        } else if (view.getId() == R.id.web_open_member_btn) {
            // Starts navigation to the deposit route, then calls killMyself on this page.
            ARouter.getInstance().build("/User/deposit").navigation();
            killMyself();
        }
    }
}
