/*
 * Declares contracts for a stack of recommended user cards. The model loads the recommendation
 * list and a tip entity, and adds or removes follows from parameter maps. The view receives the
 * loaded data and offers follow, friend, detail, rewind and visibility actions for the card stack.
 */
package com.dalnovia.app.social.sevennight.general.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dalnovia.app.social.sevennight.base.entity.ResponseVo;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.InterceptorTipEntity;
import com.dalnovia.app.social.sevennight.general.mvp.model.entity.RecommendEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MainReverseContract {
    interface View extends IView {

        /**
         * Delivers the recommended users that the card stack displays.
         */
        void onHasLoadReverseData(List<RecommendEntity> recommendEntities);

        /**
         * Delivers the tip entity fetched alongside the recommendations.
         */
        void onHasLoadReverseTipData(InterceptorTipEntity interceptorTipEntity);

        /**
         * 请求关注
         *
         * @param userId 想要关注的对象userId
         */
        void requestAddFollow(String userId);

        /**
         * 取消关注
         *
         * @param userId 想要取消关注的对象userId
         */
        void requestDelFollow(String userId);

        /**
         * 添加圈友
         *
         * @param userId 想要添加圈友的对象userId
         */
        void requestAddFriend(String userId);

        /**
         * 查看详情
         *
         * @param userId
         */
        void showUserDetails(int userId);

        /**
         *
         * 回退到前一个对象
         *
         */
        void rewindStack();

        /**
         * 控制卡片视图是否显示
         *
         * @param isDisplay
         */
        void setStackCardViewDisplay(boolean isDisplay);
    }

    interface Model extends IModel{
        /**
         * The parameter map carries whatever query values the implementation needs.
         */
        Observable<ResponseVo<List<RecommendEntity>>> visitRecommendList(Map<String, Object> params);

        Observable<ResponseVo<InterceptorTipEntity>> visitRecommendTip(Map<String, Object> params);

        /**
         * Returns Void, like visitDelFollow, so the view only learns whether the follow change
         * succeeded.
         */
        Observable<ResponseVo<Void>> visitAddFollow(Map<String, Object> params);

        Observable<ResponseVo<Void>> visitDelFollow(Map<String, Object> params);
    }
}
