/*
 * Declares the MVP contract for the friend list: the Model loads and removes friends from
 * parameter maps, and the View gets the list or a per-position removal result, each with a failure
 * callback.
 */
package com.dalnovia.app.social.sevennight.message.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.message.mvp.model.entity.FriendInfoEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MyFriendListContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void loadFriendData(List<FriendInfoEntity> friendList);
        void loadFriendFail();
        /**
         * The View removes by list position, while the Model removes by a parameter map, so the
         * presenter must keep the two in step.
         */
        void removeFriend(int position);
        void removeFriendFail();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        Observable<ResponseVo<List<FriendInfoEntity>>> getFriends(Map<String, Object> params);
        Observable<ResponseVo<String>> removeFriend(Map<String, Object> params);
    }
}
