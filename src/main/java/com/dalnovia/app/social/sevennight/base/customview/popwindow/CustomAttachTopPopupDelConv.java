/*
 * An attach popup with a single delete action for a conversation. Tapping tv posts an
 * EventBusDelConversationOptionBean carrying the stored cid on the default EventBus and then
 * dismisses the popup.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusDelConversationOptionBean;
import com.lxj.xpopup.core.AttachPopupView;

import org.greenrobot.eventbus.EventBus;

public class CustomAttachTopPopupDelConv extends AttachPopupView {
    /**
     * Conversation id from the caller, passed through as given, including null.
     */
    String cid;

    public CustomAttachTopPopupDelConv(@NonNull Context context, String cid) {
        super(context);
        //不要在这里调用 setContentView
        this.cid = cid;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //执行一些初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
        TextView tv = findViewById(R.id.tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusDelConversationOptionBean bean = new EventBusDelConversationOptionBean();
                // The id goes out in the appCid field, and the handling is left to subscribers.
                bean.appCid = cid;
                EventBus.getDefault().post(bean);
                dismiss();
            }
        });
    }

    @Override
    public void doAttach() {
        super.doAttach();
    }

    @Override
    protected int getImplLayoutId() {
        // Shares custom_attach_top_popup1 with CustomAttachTopPopupDelMsg; only its tv view is
        // used here.
        return R.layout.custom_attach_top_popup1;
    }
}
