package com.dalnovia.app.social.sevennight.message.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.dingpaas.aim.AIMMsgContentType;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.dalnovia.app.im.ali.socialsdkcore.engine.strategy.conversation.CallExtensionExtEntity;
import com.dalnovia.app.social.sevennight.R;
import com.dalnovia.app.social.sevennight.base.db.GlobalInfoCenter;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.EventBusCustomServiceSessionBean;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemConversation;
import com.dalnovia.app.social.vectorcore.utils.GlideUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shows one row per conversation with a summary of its last message. A tap opens the chat screen,
 * or posts a custom-service event instead.
 */
public class ConversationListAdapter extends BaseQuickAdapter<ItemConversation, BaseViewHolder> {
    //客服账号
    private boolean isCustomServiceAccout=false;
    private RequestOptions options;

    public ConversationListAdapter(int layoutResId, List<ItemConversation> data) {
        super(layoutResId, data);
        // The custom-service flag is read once here, so a later change only takes effect in a new
        // adapter.
        isCustomServiceAccout= GlobalInfoCenter.getInstance().isCustomService();
        options= GlideUtils.getRoundOptions(R.drawable.ic_avatar_0_4,R.drawable.ic_avatar_0_4);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemConversation item) {
        if (item==null)return;
        // Conversations that have no last message return before anything is bound.
        if(!item.aimPubConversation.hasLastMsg)return;
        // For ordinary accounts, an appCid starting with "$3$" marks a custom-service
        // conversation. The same test in the click listener sends it through EventBus, so both
        // checks must stay in step.
        if(!isCustomServiceAccout&&item.aimPubConversation.appCid.startsWith("$3$")){
            helper.getView(R.id.conversation_layout_id).setBackgroundColor(0xFF1F2430);
        }else{
            helper.getView(R.id.conversation_layout_id).setBackgroundColor(0xFF242A37);
        }
        ImageView itemAvatar = helper.getView(R.id.item_msg_avatar);
        TextView unReadMsgCount=helper.getView(R.id.item_msg_unread_count);

        // Custom-service accounts see the nickname, two spaces, then targetId, e.g. "nick  10023".
        // Other accounts see the nickname only. Both fall back to targetId when the nickname is
        // empty.
        String conversationTitle=isCustomServiceAccout?TextUtils.isEmpty(item.userInfo.nickname) ? item.targetId : item.userInfo.nickname + "  " + item.targetId:TextUtils.isEmpty(item.userInfo.nickname) ? item.targetId : item.userInfo.nickname;
        // A null or empty avatarimg is turned into an empty string before loading.
        String conversationLogo_url= TextUtils.isEmpty(item.userInfo.avatarimg) ? "" :item.userInfo.avatarimg;
        String content;
        if (item.aimPubConversation.lastMsg.content.contentType== AIMMsgContentType.CONTENT_TYPE_TEXT) {
            content=item.aimPubConversation.lastMsg.content.textContent.text;
        } else if (item.aimPubConversation.lastMsg.content.contentType== AIMMsgContentType.CONTENT_TYPE_IMAGE) {
            content= ArmsUtils.getString(itemAvatar.getContext().getApplicationContext(), R.string.msg_chat_receive_one_image);
        } else if (item.aimPubConversation.lastMsg.content.contentType==AIMMsgContentType.CONTENT_TYPE_AUDIO) {
            content= ArmsUtils.getString(itemAvatar.getContext().getApplicationContext(), R.string.msg_chat_receive_one_audio);
        } else if (item.aimPubConversation.lastMsg.content.contentType==AIMMsgContentType.CONTENT_TYPE_GEO) {
            content=ArmsUtils.getString(itemAvatar.getContext().getApplicationContext(), R.string.msg_chat_receive_one_geo);
        } else if(item.aimPubConversation.lastMsg.content.customContent.type==1000){//音视频

            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            String bin=new String(item.aimPubConversation.lastMsg.content.customContent.binaryData);
            CallExtensionExtEntity entity= JSON.parseObject(bin,CallExtensionExtEntity.class);
            String type=entity.getRtcType();
            String state=entity.getRtcMsgState();
            if(Integer.parseInt(type) ==0){
                content=ArmsUtils.getString(itemAvatar.getContext().getApplicationContext(), R.string.msg_chat_receive_one_audio_call);
            }else{
                content=ArmsUtils.getString(itemAvatar.getContext().getApplicationContext(), R.string.msg_chat_receive_one_video_call);
            }
        }else{
            // Every remaining content type is shown as a card.
            content= ArmsUtils.getString(itemAvatar.getContext().getApplicationContext(), R.string.msg_chat_receive_one_card);
        }
        String unReadCount=item.aimPubConversation.redPoint+"";
        Glide.with(helper.itemView.getContext()).load(conversationLogo_url).apply(options).into(itemAvatar);
        helper.setText(R.id.item_msg_nickname, conversationTitle);
        helper.setText(R.id.item_msg_content, content);
        // A redPoint of 0 hides the badge. Any other value is shown as its decimal text.
        if (item.aimPubConversation.redPoint==0) {
            unReadMsgCount.setVisibility(View.GONE);
        } else{
            unReadMsgCount.setVisibility(View.VISIBLE);
            unReadMsgCount.setText(unReadCount);
        }
        // The listener is set again on every bind, so it always captures the item currently shown
        // in this holder.
        helper.itemView.setOnClickListener(v -> {
            // Without a userid no chat can be opened, so a snackbar is shown instead.
            if(TextUtils.isEmpty(item.userInfo.userid)){
                ArmsUtils.snackbarText(ArmsUtils.getString(helper.itemView.getContext().getApplicationContext(), R.string.msg_chat_no_sesssionid));
                return;
            }
            if(!isCustomServiceAccout&&item.aimPubConversation.appCid.startsWith("$3$")){
                EventBusCustomServiceSessionBean customServiceSessionBean=new EventBusCustomServiceSessionBean();
                customServiceSessionBean.appcid=item.aimPubConversation.appCid;
                EventBus.getDefault().post(customServiceSessionBean);
            }else{
                // This route always passes session_type 0.
                ARouter.getInstance().build("/Message/chat_activity")
                        .withString("target_id", item.userInfo.userid)
                        .withString("session_id", item.aimPubConversation.appCid)
                        .withInt("user_type", item.userInfo.usertype)
                        .withBoolean("is_user_black", item.userInfo.isblack)
                        .withString("target_avatar", item.userInfo.avatarimg)
                        .withString("target_nickname", item.userInfo.nickname)
                        .withInt("session_type", 0)
                        .navigation();
            }
        });
    }

}
