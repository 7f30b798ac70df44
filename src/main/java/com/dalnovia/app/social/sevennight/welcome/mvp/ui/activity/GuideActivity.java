/*
 * Shows the first-run guide: one centred text page per entry of the guide_pages string array in a
 * pager, and a start button that hands over to the one-key login and closes the guide.
 */
package com.dalnovia.app.social.sevennight.welcome.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.login.onekeylogin.OneKeyLoginEngine;
import com.dalnovia.app.social.sevennight.welcome.mvp.ui.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run guide: a few pages to swipe through, then on to login.
 */
@Route(path = "/welcome/guide")
public class GuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        List<View> pages = new ArrayList<>();
        // An empty array gives a pager with no pages; the start button still works.
        for (String text : getResources().getStringArray(R.array.guide_pages)) {
            TextView page = new TextView(this);
            page.setGravity(Gravity.CENTER);
            page.setText(text);
            pages.add(page);
        }
        ViewPager pager = findViewById(R.id.guide_pager);
        pager.setAdapter(new ViewPagerAdapter(pages));
        findViewById(R.id.guide_start_btn).setOnClickListener(v -> {
            OneKeyLoginEngine.getInstance(this).login();
            // Finishing takes the guide off the back stack, so leaving the login does not return
            // to it.
            finish();
        });
    }
}
