/*
 * Shows an upgrade popup with a version title, release notes and an apply button that hands
 * control to an AutoUpgrade.DownloadListener. Views are looked up in onCreate, so showProgressbar,
 * showApplyBtn and updateProgress work only after the popup has been created. The caller then
 * swaps the button for the progress bar and passes progress values as the download advances.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.upgrade.AutoUpgrade;
import com.lxj.xpopup.core.BasePopupView;
import com.socks.library.KLog;

public class UpgradeVersionDialogPopup extends BasePopupView{

    String versionName;
    TextView applyTv;
    AutoUpgrade.DownloadListener downloadListener;
    String content;
    ProgressBar progressBar;
    ConstraintLayout progressbarLayout;
    /**
     * Defaults to true, so the one-argument constructor shows the close icon.
     */
    boolean isShowClose = true;

    public UpgradeVersionDialogPopup(Context context) {
        super(context);
    }

    public UpgradeVersionDialogPopup(Context context,boolean isShowClose) {
        super(context);
        this.isShowClose = isShowClose;
    }

    public UpgradeVersionDialogPopup(Context context, String versionName, String content,boolean isShowClose) {
        this(context,isShowClose);
        this.versionName = versionName;
        this.content = content;
    }

    /**
     * Must be set before the user taps the close icon or the apply button, because both click
     * handlers call the listener without a null check.
     */
    public void setDownloadListener(AutoUpgrade.DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }


    @Override
    protected int getPopupLayoutId() {
        return R.layout.upgrade_version_dialog;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView closeIv = findViewById(R.id.upgrade_dialog_close_iv);
        // When the close icon is hidden, no click listener is attached to it.
        if (!isShowClose){
            closeIv.setVisibility(View.GONE);
        }else {
            closeIv.setVisibility(View.VISIBLE);
            closeIv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    downloadListener.stopDownload();
                    dismiss();
                }
            });
        }
        TextView titleTv = findViewById(R.id.upgrade_version_title_tv);
        TextView contentTv = findViewById(R.id.upgrade_dialog_content_tv);
        applyTv = findViewById(R.id.upgrade_version_apply_tv);

        progressBar = findViewById(R.id.upgrade_version_progress);

        progressbarLayout = findViewById(R.id.upgrade_version_progress_layout);

        // A null or empty version name gives a blank title; for "1.2" the title reads "-- 更新 1.2
        // --".
        titleTv.setText(TextUtils.isEmpty(versionName) ? "" : "-- 更新 "+versionName +" --");

        // turn escaped "\n" sequences from the server into real line breaks
        if (content != null) {
            content = content.replace("\\n","\n");
        }

        contentTv.setText(TextUtils.isEmpty(content)?"":content);

        applyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only starts the download; switching to the progress bar is left to the caller
                // through showProgressbar.
                downloadListener.startDownload();

            }
        });


    }


    /**
     * Replaces the apply button with the progress layout; it reads fields set in onCreate, so it
     * must be called after onCreate.
     */
    public void showProgressbar(){

        progressbarLayout.setVisibility(View.VISIBLE);
        applyTv.setVisibility(View.GONE);

    }

    public void showApplyBtn(){
        progressbarLayout.setVisibility(View.GONE);
        applyTv.setVisibility(View.VISIBLE);

    }


    /**
     * Skips repeated values: if the bar already shows 42, a second call with 42 neither logs nor
     * sets the bar.
     */
    public void updateProgress(int progress){


        if (progressBar.getProgress() == progress) {
            return;
        }

        KLog.d("jiang", "progress =" + progress);

        progressBar.setProgress(progress);

    }

}
