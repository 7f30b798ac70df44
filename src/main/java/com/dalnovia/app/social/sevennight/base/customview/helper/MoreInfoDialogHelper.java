/*
 * Shows a bottom action sheet with report, block-style and cancel actions, plus an optional
 * customer-service entry. The sheet is inflated once and reused. Each call rebinds the click
 * listeners so they act on the entities passed in that call, and every action dismisses the sheet
 * after starting its request. show blocks through processBlock, while showHideFeedback binds the
 * same row to processHideFeedback.
 */
package com.dalnovia.app.social.sevennight.base.customview.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.codingending.popuplayout.PopupLayout;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.request.ICommonMoreActionRequest;
import com.dalnovia.app.social.sevennight.base.request.MoreActionCommonRequest;
import com.dalnovia.app.social.sevennight.base.request.UserCommonRequest;

public class MoreInfoDialogHelper {
    private Context mContext;
    private PopupLayout mPopLayout;
    private View mPopView;
    private ICommonMoreActionRequest moreActionRequest;

    public interface OnTriggerCallback {
        void callback(int code);
    }

    public MoreInfoDialogHelper(Context context) {
        this.mContext = context;
        // One request object is created per helper and shared by all listeners of both show
        // methods.
        moreActionRequest = new MoreActionCommonRequest();
        mPopView = View.inflate(context, R.layout.view_user_details_pop, null);
        mPopLayout = PopupLayout.init(mContext, mPopView);
        mPopLayout.setUseRadius(true);
    }

    public void show(ICommonMoreActionRequest.ReportMoreActionEntity reportMoreActionEntity,
                     ICommonMoreActionRequest.BlockMoreActionEntity blockMoreActionEntity) {
        show(reportMoreActionEntity, blockMoreActionEntity, false);
    }

    public void show(ICommonMoreActionRequest.ReportMoreActionEntity reportMoreActionEntity,
                     ICommonMoreActionRequest.BlockMoreActionEntity blockMoreActionEntity, boolean isShowServicer) {
        Button cancelBtn = mPopView.findViewById(R.id.view_pop_cancel_btn);
        ViewGroup reportBtn = mPopView.findViewById(R.id.view_pop_user_details_report_btn);
        ViewGroup blockBtn = mPopView.findViewById(R.id.view_pop_user_details_block_btn);
        cancelBtn.setOnClickListener((v) -> {
            mPopLayout.dismiss();
        });
        reportBtn.setOnClickListener((v) -> {
            // The report entity is read only when the row is tapped, so a null entity fails then
            // rather than when show is called.
            moreActionRequest.jumpToReport(reportMoreActionEntity.id, reportMoreActionEntity.type);
            mPopLayout.dismiss();
        });
        blockBtn.setOnClickListener((v) -> {
            moreActionRequest.processBlock(blockMoreActionEntity.rootView, blockMoreActionEntity.errorHandler, blockMoreActionEntity.id);
            mPopLayout.dismiss();
        });

        // The container is only ever made visible and never hidden again. Since the view is
        // reused, it stays shown on later calls to the same helper, including showHideFeedback.
        if (isShowServicer) {
            ViewGroup container = mPopView.findViewById(R.id.view_pop_user_details_cs_container);
            container.setVisibility(View.VISIBLE);
            container.setOnClickListener((v) -> {
                // The customer-service request reuses the block entity's root view and error
                // handler, so that entity must be non-null even when only this entry is tapped.
                new UserCommonRequest().getMyCustomService(blockMoreActionEntity.rootView, blockMoreActionEntity.errorHandler);
                mPopLayout.dismiss();
            });
        }
        mPopLayout.show(PopupLayout.POSITION_BOTTOM);
    }


    public void showHideFeedback(ICommonMoreActionRequest.ReportMoreActionEntity reportMoreActionEntity,
                     ICommonMoreActionRequest.BlockMoreActionEntity blockMoreActionEntity) {
        Button cancelBtn = mPopView.findViewById(R.id.view_pop_cancel_btn);
        ViewGroup reportBtn = mPopView.findViewById(R.id.view_pop_user_details_report_btn);
        ViewGroup blockBtn = mPopView.findViewById(R.id.view_pop_user_details_block_btn);
        cancelBtn.setOnClickListener((v) -> {
            mPopLayout.dismiss();
        });
        reportBtn.setOnClickListener((v) -> {
            moreActionRequest.jumpToReport(reportMoreActionEntity.id, reportMoreActionEntity.type);
            mPopLayout.dismiss();
        });
        blockBtn.setOnClickListener((v) -> {
            // Same layout and report path as show, but the block row calls processHideFeedback
            // instead of processBlock.
            moreActionRequest.processHideFeedback(blockMoreActionEntity.rootView, blockMoreActionEntity.errorHandler, blockMoreActionEntity.id);
            mPopLayout.dismiss();
        });

        mPopLayout.show(PopupLayout.POSITION_BOTTOM);
    }
}
