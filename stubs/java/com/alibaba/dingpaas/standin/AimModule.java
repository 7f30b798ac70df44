/* Stand-in for the native AIM module object (what AIMPubModule.getModuleInstance returns in the SDK):
   one per user, built by AimHub; its conversation and message services work on the hub's shared store.
   Groups are not stood in: getGroupService() answers null (MultiChatAction then does nothing). */
package com.alibaba.dingpaas.standin;

import com.alibaba.dingpaas.aim.AIMMediaService;
import com.alibaba.dingpaas.aim.AIMPubConvService;
import com.alibaba.dingpaas.aim.AIMPubGroupService;
import com.alibaba.dingpaas.aim.AIMPubModule;
import com.alibaba.dingpaas.aim.AIMPubMsgService;
import com.alibaba.dingpaas.aim.AIMPubSearchService;
import com.alibaba.dingpaas.aim.AIMTraceService;

public final class AimModule extends AIMPubModule {
    private final String uid;
    private final AimConvService convService;
    private final AimMsgService msgService;
    private final AIMMediaService mediaService;
    private final AIMPubSearchService searchService;
    private final AIMTraceService traceService;

    AimModule(AimHub hub, String uid) {
        this.uid = uid;
        this.convService = new AimConvService(hub, uid);
        this.msgService = new AimMsgService(hub, uid);
        this.mediaService = new AIMMediaService(uid);
        this.searchService = new AIMPubSearchService(uid);
        this.traceService = new AIMTraceService(uid);
    }

    public String uid() {
        return uid;
    }

    AimConvService convService() {
        return convService;
    }

    AimMsgService msgService() {
        return msgService;
    }

    void detach() {
        msgService.removeAllMsgListener();
        msgService.removeAllMsgChangeListener();
        convService.removeAllConvListener();
    }

    @Override
    public AIMPubConvService getConvService() {
        return convService;
    }

    @Override
    public AIMPubMsgService getMsgService() {
        return msgService;
    }

    @Override
    public AIMPubGroupService getGroupService() {
        return null;
    }

    @Override
    public AIMMediaService getMediaService() {
        return mediaService;
    }

    @Override
    public AIMPubSearchService getSearchService() {
        return searchService;
    }

    @Override
    public AIMTraceService getTraceService() {
        return traceService;
    }
}
