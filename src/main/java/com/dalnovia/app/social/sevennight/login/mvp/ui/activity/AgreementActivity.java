package com.dalnovia.app.social.sevennight.login.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Shows the page the extra "agreement_url" names ("agreement": the user notice, "privacy": the
 * privacy policy), bundled in the app's assets.
 */
@Route(path = "/login/agreement")
public class AgreementActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView page = new WebView(this);
        setContentView(page);
        page.loadUrl("file:///android_asset/" + getIntent().getStringExtra("agreement_url") + ".html");
    }
}
