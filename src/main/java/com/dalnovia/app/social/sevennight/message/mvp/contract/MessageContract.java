/*
 * Declares the MVP contract for the message list screen. The Model fetches user info as a map
 * keyed by String together with the user's customer service entity, and the View receives each
 * result through a success callback paired with a failure callback. The customer service entity
 * drives two separate outcomes: refreshing the service info shown, or opening a chat with the
 * service account.
 */
package com.dalnovia.app.social.sevennight.message.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.ItemConversation;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.MyCustomServiceEntity;

import io.reactivex.Observable;

import java.util.Map;

/**
 * ================================================
 * 此类用于规范模块间的交互和解耦,整个流程如下:
 * View 需要做的事情 ——> Persenter 需要的数据 ——> Model(请求/缓存数据) ---> Persenter ---> View
 * <p>
 * View                         Presenter                              MoDel
 * __________________     ______________________  _________________________________
 * |   BaseView  <----|    BasePresenter <----|  IModel                        |
 * |   MessageView    |    MessagePresenter   |  MessageModel __以此类推_______|
 * ------------------     ----------------------  ---------------------------------
 * 此类的存在大大降低了类之间的耦合性,各个实现关系尽在此类规范
 * ================================================
 */
public interface MessageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * The map comes straight from Model.getUsers, so its String keys are whatever ids that
         * response uses.
         */
        void updateUserInfo(Map<String, ItemConversation.UserInfo> users);
        void updateUserInfoFail();
        void updateCustomServiceInfo(MyCustomServiceEntity serviceEntity);
        void updateCustomServiceInfoFail();
        /**
         * Has its own failure callback, separate from updateCustomServiceInfoFail, so opening the
         * chat can fail without touching the shown service info.
         */
        void gotoCustomServiceChat(MyCustomServiceEntity serviceEntity);
        void gotoCustomServiceChatFail();
        /**
         * Identifies the conversation to remove by its target id string, not by a list position.
         */
        void deleteConversation(String targetId);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        /**
         * Takes two maps, urxBase and params, and passes both on to the request.
         */
        Observable<ResponseVo<Map<String, ItemConversation.UserInfo>>> getUsers(Map<String, Object> urxBase, Map<String, Object> params);
        /**
         * Takes no arguments, so any identity the request needs has to travel outside these
         * parameters.
         */
        Observable<ResponseVo<MyCustomServiceEntity>> getMyCustomService();
    }
}
