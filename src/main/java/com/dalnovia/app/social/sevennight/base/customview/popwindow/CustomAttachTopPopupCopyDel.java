/*
 * An attach popup anchored to a view that offers copy and delete for the message at a stored
 * position. Each tap posts an event bean carrying that position on the default EventBus and then
 * dismisses, so the actual copy or delete is left to whichever code subscribes.
 */
package com.dalnovia.app.social.sevennight.base.customview.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusCopyOptionBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusDelMsgOptionBean;
import com.lxj.xpopup.core.AttachPopupView;

import org.greenrobot.eventbus.EventBus;

public class CustomAttachTopPopupCopyDel extends AttachPopupView {
    /**
     * Index supplied by the caller and copied unchanged into both events; it is never checked
     * here.
     */
    int pos;

    public CustomAttachTopPopupCopyDel(@NonNull Context context, int pos) {
        super(context);
        //不要在这里调用 setContentView
        this.pos = pos;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //执行一些初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
        TextView tv = findViewById(R.id.tv);
        // The custom_attach_top_popup layout must contain both tv, which copies, and tv1, which
        // deletes, or the listener setup fails with a null view.
        TextView tv1 = findViewById(R.id.tv1);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusCopyOptionBean bean = new EventBusCopyOptionBean();
                bean.pos = pos;
                EventBus.getDefault().post(bean);
                dismiss();
            }
        });

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete reuses the same event type that CustomAttachTopPopupDelMsg posts, so
                // subscribers cannot tell which popup sent it.
                EventBusDelMsgOptionBean bean = new EventBusDelMsgOptionBean();
                bean.pos = pos;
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
        return R.layout.custom_attach_top_popup;
    }
}
