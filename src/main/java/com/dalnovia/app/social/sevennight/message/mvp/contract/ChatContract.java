/*
 * Declares the chat screen's contract as a pair of nested interfaces: View holds the callbacks a
 * chat screen must implement, and Model holds the network calls the chat logic can make. Every
 * Model call returns an RxJava Observable of ResponseVo, and the request bodies are built by the
 * caller as OkHttp RequestBody objects or maps. The View works in both directions: it receives
 * results such as sent, failed or received AIMPubMessage objects, and it also answers questions.
 * It supplies the session and target ids, converts raw AIM message lists into
 * ItemChatMessageEntity lists, and maps message types to item type ids.
 */
package com.dalnovia.app.social.sevennight.message.mvp.contract;

import com.alibaba.dingpaas.aim.AIMPubMessage;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.IMTokenEntity;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ChatMessageType;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemChatMessageEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ChatContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Hands over the IM token entity once it has been loaded, so the screen can go on with any
         * IM work that needs it.
         */
        void onHasLoadIMData(IMTokenEntity imTokenEntity);

        void receiveMessage(AIMPubMessage message);//接收的消息

        void onStartSend(ItemChatMessageEntity message,boolean IsMessageInDB);//开始发送消息,isMessageInDB表示消息是否在本地数据库

        void sendChatSucc(ItemChatMessageEntity message,AIMPubMessage pubMessage);//发送成功的消息

        void sendChatFail(ItemChatMessageEntity message,AIMPubMessage pubMessage);//发送失败的消息

        void updateMsgId(AIMPubMessage message);//更新消息MsgId

        /**
         * Read by the caller rather than pushed to the view: the view is the source of the current
         * session id, which is the peer's id for one-to-one chat and the group id for group chat.
         */
        String getSessionId();//收发会话的标识,单聊是对方id,群聊是群id

        void updateCardStatus(AIMPubMessage pubMessage);//更新卡片状态

        String getTargetId();//对方userId

        /**
         * Turns the fetched AIMPubMessage list into list items and returns them, so the view owns
         * the conversion. The isHandUpdate flag is passed through unchanged, and the method below
         * takes the same arguments for paging in older messages.
         */
        List<ItemChatMessageEntity> getMessageList(List<AIMPubMessage> pubMessages, boolean isHandUpdate);

        List<ItemChatMessageEntity> getMoreMessageList(List<AIMPubMessage> pubMessages, boolean isHandUpdate);

        void getMessageListFail();

        void getMoreMessageListFail();

        /**
         * Returns an adapter item type id chosen from the message type together with the send
         * direction, so one ChatMessageType can map to two different ids.
         */
        int findItemTypeId(ChatMessageType type, boolean IsSendDirectional);//获取消息类型

        /**
         * The position is an index into the view's message list, as in deleteMessage and
         * cardOptionResult.
         */
        void setFriendViewImgResult(int position, int imgState);//详情查看图片权限操作

        void sendCardMsg(AIMPubMessage pubMessage);//发送卡片消息

        void deleteMessage(int position);//删除一条消息

        boolean isCustomServiceAccout();//当前是客服聊天吗？是的话需要处理某些业务

        void setUserBlackResult(int targetUserId, int status);//设置用户黑名单结果

        void mediaCallback(ItemChatMessageEntity message);//图片语音点击回调

        void cardOptionResult(int cardId, int status, int senderId, int position);//处理卡片结果
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        /**
         * These four calls take a separate urxBase map in addition to the body; the calls below
         * take only the body.
         */
        Observable<ResponseVo<String>> requestLookPic(Map<String, Object> urxBase, RequestBody params);//请求查看图片
        Observable<ResponseVo<String>> updateLookPic(Map<String, Object> urxBase, RequestBody params);//更新查看图片
        Observable<ResponseVo<String>> setSignupStatus(Map<String, Object> urxBase, RequestBody params);//红娘线下红包发送
        Observable<ResponseVo<String>> updateSignupStatus(Map<String, Object> urxBase, RequestBody params);//接受红娘线下红包
        Observable<ResponseVo<String>> adminVerifyFriend(RequestBody params);//接收好友联系方式
        Observable<ResponseVo<String>> userVerifyFriend(RequestBody params);//同意交换联系方式
        Observable<ResponseVo<String>> refreshRecommendInfo(RequestBody params);//刷新简介
        /**
         * The only call here whose ResponseVo carries an Integer instead of a String.
         */
        Observable<ResponseVo<Integer>> setUserBlack(RequestBody params);//拉黑
        Observable<ResponseVo<String>> lookMEImageStatus(RequestBody params);//身份验证
        /**
         * Takes a plain map of parameters instead of a RequestBody and yields an IMTokenEntity,
         * the same type the View receives in onHasLoadIMData.
         */
        Observable<ResponseVo<IMTokenEntity>> visitIMToken(Map<String, Object> params);//获取IM token
        Observable<ResponseVo<String>> getMsgList(RequestBody params);//获取聊天列表
        Observable<ResponseVo<String>> setMsgReaded(RequestBody params);//标记已读
    }
}
