/*
 * Shows the user's friends as a paged list and lets the user open a profile, start a chat, or
 * remove a friend after confirming. initData builds the widgets and asks the presenter for page 1;
 * the presenter answers through loadFriendData or loadFriendFail. The page counter and hasMore
 * flag those callbacks update decide whether a scroll-triggered load-more asks for another page.
 * Removal goes from the presenter's removeFriend back to removeFriend(position), which posts a
 * conversation-delete event and drops the row.
 */
package com.dalnovia.app.social.sevennight.message.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dalnovia.app.im.ali.socialsdkcore.JXIMEngine;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.AbsChatAction;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.R2;
import com.dalnovia.app.social.sevennight.base.customview.button.SNOnClickListener;
import com.dalnovia.app.social.sevennight.base.customview.helper.DialogHelper;
import com.dalnovia.app.social.sevennight.base.customview.loadview.CustomLoadMoreView;
import com.dalnovia.app.social.sevennight.message.di.component.DaggerMyFriendListComponent;
import com.dalnovia.app.social.sevennight.message.mvp.contract.MyFriendListContract;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusDelConversationOptionBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.FriendInfoEntity;
import com.dalnovia.app.social.sevennight.message.mvp.presenter.MyFriendListPresenter;
import com.dalnovia.app.social.sevennight.message.mvp.ui.adapter.FriendListAdapter;
import com.dalnovia.app.social.sevennight.message.mvp.ui.helper.UIMsgHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyFriendListActivity extends BaseActivity<MyFriendListPresenter> implements MyFriendListContract.View {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.my_friend_rv)
    RecyclerView friendRv;


    /**
     * Next page to request, starting at 1. It advances only when a full page of LIMIT rows
     * arrives, so a retry after a failure asks for the same page again.
     */
    private int page = 1;
    private final static int LIMIT = 10;
    /**
     * Set true only after a full page arrives; the load-more listener does nothing while it is
     * false.
     */
    private boolean hasMore = false;
    private FriendListAdapter adapter;
    private DialogHelper helper;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_friend_list;
    }

    private void initWidget() {

        tvTitle.setText(ArmsUtils.getString(this, R.string.my_friend));

        helper = new DialogHelper(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        friendRv.setLayoutManager(linearLayoutManager);
        friendRv.setHasFixedSize(true);

        // The adapter starts empty; rows arrive only through addData in loadFriendData.
        adapter = new FriendListAdapter(R.layout.item_my_friend_list, null);
        adapter.setEnableLoadMore(false);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Requests more once the list scrolls to within 3 items of its end.
        adapter.setPreLoadNumber(3);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FriendInfoEntity data = (FriendInfoEntity) adapter.getData().get(position);
                int viewId = view.getId();
                if (viewId == R.id.item_my_friend_avatar) {
                    // The profile route receives the friend id as a string under "trans_id".
                    ARouter.getInstance().build("/User/user_details").withString("trans_id", String.valueOf(data.id)).navigation();
                } else if (viewId == R.id.item_my_friend_remove_tv) {
                    new XPopup.Builder(MyFriendListActivity.this).autoOpenSoftInput(true).isDestroyOnDismiss(true)
                            .asConfirm("提示", "确认删除该好友？", "取消", "删除", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The presenter reports back through removeFriend(position) or
                                    // removeFriendFail, and the position is used only then, so the
                                    // rows must not shift between confirming and that callback.
                                    mPresenter.removeFriend(data.id, position);
                                }
                            }, null,false,R.layout.view_dialog_confirm1)
                            .show();
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                FriendInfoEntity data = (FriendInfoEntity) adapter.getData().get(i);
                // An id of 0 is treated as no friend, so nothing opens.
                if (data == null || data.id == 0) return;
                String id = String.valueOf(data.id);
                // Opens the chat with an empty session id and with user type and session type both
                // 0; ChatActivity's autowired fields read these under the same keys.
                ARouter.getInstance()
                        .build("/Message/chat_activity")
                        .withString("target_id", id)
                        .withString("session_id","")
                        .withInt("user_type",0)
                        .withString("target_avatar",data.avatarimg)
                        .withString("target_nickname",data.nickname)
                        .withInt("session_type", 0)
                        .navigation();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // Skips the request once a short or missing page has ended the list.
                if (!hasMore) return;
                mPresenter.getFriends(page, LIMIT);
            }
        }, friendRv);

        friendRv.setAdapter(adapter);

        ivBack.setOnClickListener(new CustomClickListener());
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyFriendListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initWidget();
        // Only page 1 is requested here; later pages come from the load-more listener.
        mPresenter.getFriends(page, LIMIT);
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void loadFriendData(List<FriendInfoEntity> rows) {
        // Example with LIMIT 10: 10 rows on page 1 add them, set page to 2 and allow more; a
        // further 4 rows add them and end loading. A null or empty first page shows the empty
        // view. A list longer than LIMIT matches no branch and
        // is dropped.
        if ((rows == null || rows.isEmpty()) && page == 1) {

            // The empty view gets a CustomClickListener, so tapping its image requests the current
            // page again.
            UIMsgHelper.setAdapterView(getApplicationContext(), adapter, R.drawable.no_friend, ArmsUtils.getString(getApplicationContext(), R.string.msg_chat_no_have_fri), new CustomClickListener());
        } else if (rows == null && page > 1) {
            hasMore = false;
            adapter.loadMoreEnd();
        } else if (rows.size() < LIMIT && page == 1) {
            hasMore = false;
            adapter.addData(rows);
            // A short first page calls loadMoreEnd(true), which hides the end footer, while later
            // pages call loadMoreEnd() and leave it shown.
            adapter.loadMoreEnd(true);
        } else if (rows.size() < LIMIT && page > 1) {
            hasMore = false;
            adapter.addData(rows);
            adapter.loadMoreEnd();
        } else if (rows.size() == LIMIT) {
            // Only a full page advances page, so the next load-more asks for the following page.
            page++;
            hasMore = true;
            adapter.addData(rows);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void loadFriendFail() {
        // A failed later page marks the load-more footer as failed and keeps page unchanged. A
        // failed first page shows the same empty view as having no friends.
        if (page > 1) {
            adapter.loadMoreFail();
        } else {
            UIMsgHelper.setAdapterView(getApplicationContext(), adapter, R.drawable.no_friend, ArmsUtils.getString(getApplicationContext(), R.string.msg_chat_no_have_fri), new CustomClickListener());
        }
    }

    @Override
    public void removeFriend(int position) {

        // The entity is read before adapter.remove so that position still points at the removed
        // friend.
        FriendInfoEntity friendInfo = adapter.getData().get(position);
        // The current user's id must parse as an int. Otherwise Integer.parseInt throws
        // NumberFormatException before the event is posted or the row removed.
        String userID = JXIMEngine.getInstance().getCurrentSetting().getUserID();
        int id = friendInfo.id;
        // Builds the one-to-one conversation id from the two user ids; the event carries only this
        // id, so subscribers can delete that conversation.
        String cid = AbsChatAction.generateSingleChatID(Integer.parseInt(userID),id);
        EventBusDelConversationOptionBean eventBusDelConversationOptionBean = new EventBusDelConversationOptionBean();
        eventBusDelConversationOptionBean.appCid=cid;

        EventBus.getDefault().post(eventBusDelConversationOptionBean);

        adapter.remove(position);
        // Removing the last row shows the empty view instead of a blank list.
        if (adapter.getData().size() == 0) {
            UIMsgHelper.setAdapterView(getApplicationContext(), adapter, R.drawable.no_friend, ArmsUtils.getString(getApplicationContext(), R.string.msg_chat_no_have_fri), new CustomClickListener());
        }
    }

    @Override
    public void removeFriendFail() {
        // A failed removal only shows a message, and the row stays in the list.
        showMessage(ArmsUtils.getString(getApplicationContext(), R.string.remove_friend_fail));
    }

    /**
     * One listener serves both the empty view's image and the back button, and it dispatches on
     * the clicked view's id.
     */
    private class CustomClickListener extends SNOnClickListener {

        @Override
        protected void onViewClick(View view) {
            if (view.getId() == R.id.empty_message_view_iv) {

                // Reloads using the current page value, which is still 1 unless a full page has
                // already arrived.
                mPresenter.getFriends(page, LIMIT);

            }else if (view.getId() == R.id.iv_back){
                MyFriendListActivity.this.killMyself();
            }
        }
    }

}
