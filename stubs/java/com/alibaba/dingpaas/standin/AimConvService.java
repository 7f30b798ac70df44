/* Stand-in for the native AIM conversation service: one user's view of the conversations kept by
   AimHub. Results answer on the caller's thread; list/change listeners are called on the hub's
   dispatch thread. */
package com.alibaba.dingpaas.standin;

import com.alibaba.dingpaas.aim.AIMConvServiceCompleteListener;
import com.alibaba.dingpaas.aim.AIMConvType;
import com.alibaba.dingpaas.aim.AIMPubConvChangeListener;
import com.alibaba.dingpaas.aim.AIMPubConvCreateSingleConvListener;
import com.alibaba.dingpaas.aim.AIMPubConvCreateSingleConvParam;
import com.alibaba.dingpaas.aim.AIMPubConvGetConvListener;
import com.alibaba.dingpaas.aim.AIMPubConvGetSingleConvListener;
import com.alibaba.dingpaas.aim.AIMPubConvListListener;
import com.alibaba.dingpaas.aim.AIMPubConvService;
import com.alibaba.dingpaas.aim.AIMPubConversation;
import com.alibaba.dingpaas.base.DPSError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each call finishes inside the calling method and reaches no network, so the only failures are
 * the bad-parameter and not-found errors raised here and in the hub, whereas the real native
 * service works against the vendor's servers.
 */
final class AimConvService extends AIMPubConvService {
    private final AimHub hub;
    private final String uid;
    private final List<AIMPubConvListListener> listListeners = new CopyOnWriteArrayList<>();
    private final List<AIMPubConvChangeListener> changeListeners = new CopyOnWriteArrayList<>();

    AimConvService(AimHub hub, String uid) {
        this.hub = hub;
        this.uid = uid;
    }

    @Override
    public void createSingleConversation(AIMPubConvCreateSingleConvParam param, AIMPubConvCreateSingleConvListener listener) {
        if (param == null || param.uids == null || param.uids.isEmpty()) {
            if (listener != null) {
                listener.onFailure(new DPSError(AimHub.ERR_BAD_PARAM, "uids are needed", "bad parameter"));
            }
            return;
        }
        try {
            AIMPubConversation c = hub.createConversation(uid, param.appCid, AIMConvType.CONV_TYPE_SINGLE, param.uids);
            if (listener != null) {
                listener.onSuccess(c);
            }
        } catch (AimHub.AimException e) {
            if (listener != null) {
                listener.onFailure(e.error);
            }
        }
    }

    @Override
    public void getConversation(String appCid, AIMPubConvGetSingleConvListener listener) {
        try {
            AIMPubConversation c = hub.getConversation(uid, appCid);
            if (listener != null) {
                listener.onSuccess(c);
            }
        } catch (AimHub.AimException e) {
            if (listener != null) {
                listener.onFailure(e.error);
            }
        }
    }

    @Override
    public void getConversations(ArrayList<String> appCids, AIMPubConvGetConvListener listener) {
        ArrayList<AIMPubConversation> out = new ArrayList<>();
        if (appCids != null) {
            for (String cid : appCids) {
                try {
                    out.add(hub.getConversation(uid, cid));
                } catch (AimHub.AimException ignored) {
                    // Conversations the user is not in are left out.
                }
            }
        }
        if (listener != null) {
            listener.onSuccess(out);
        }
    }

    @Override
    public void listLocalConversationsWithOffset(int offset, int count, AIMPubConvGetConvListener listener) {
        if (offset < 0 || count < 0) {
            if (listener != null) {
                listener.onFailure(new DPSError(AimHub.ERR_BAD_PARAM, "negative offset or count", "bad parameter"));
            }
            return;
        }
        ArrayList<AIMPubConversation> all = hub.listConversations(uid);
        ArrayList<AIMPubConversation> page = new ArrayList<>();
        for (int i = offset; i < all.size() && page.size() < count; i++) {
            page.add(all.get(i));
        }
        if (listener != null) {
            listener.onSuccess(page);
        }
    }

    @Override
    public void remove(String appCid, AIMConvServiceCompleteListener listener) {
        try {
            hub.removeConversation(uid, appCid);
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (AimHub.AimException e) {
            if (listener != null) {
                listener.onFailure(e.error);
            }
        }
    }

    @Override
    public void clearRedPoint(String appCid, AIMConvServiceCompleteListener listener) {
        try {
            hub.clearRedPoint(uid, appCid);
            if (listener != null) {
                listener.onSuccess();
            }
        } catch (AimHub.AimException e) {
            if (listener != null) {
                listener.onFailure(e.error);
            }
        }
    }

    @Override
    public boolean addConvListener(AIMPubConvListListener listener) {
        return listener != null && !listListeners.contains(listener) && listListeners.add(listener);
    }

    @Override
    public boolean removeConvListener(AIMPubConvListListener listener) {
        return listListeners.remove(listener);
    }

    @Override
    public boolean addConvChangeListener(AIMPubConvChangeListener listener) {
        return listener != null && !changeListeners.contains(listener) && changeListeners.add(listener);
    }

    @Override
    public boolean removeConvChangeListener(AIMPubConvChangeListener listener) {
        return changeListeners.remove(listener);
    }

    @Override
    public void removeAllConvListener() {
        listListeners.clear();
        changeListeners.clear();
    }

    // ---- events, called by the hub; they run on the dispatch thread

    void fireAdded(AIMPubConversation c) {
        hub.post(() -> {
            for (AIMPubConvListListener l : listListeners) {
                l.onAddedConversations(one(c));
            }
        });
    }

    void fireRemoved(String appCid) {
        hub.post(() -> {
            for (AIMPubConvListListener l : listListeners) {
                ArrayList<String> ids = new ArrayList<>();
                ids.add(appCid);
                l.onRemovedConversations(ids);
            }
        });
    }

    void fireLastMessageChanged(AIMPubConversation c) {
        hub.post(() -> {
            for (AIMPubConvChangeListener l : changeListeners) {
                l.onConvLastMessageChanged(one(c));
                l.onConvUnreadCountChanged(one(c));
            }
        });
    }

    void fireUnreadChanged(AIMPubConversation c) {
        hub.post(() -> {
            for (AIMPubConvChangeListener l : changeListeners) {
                l.onConvUnreadCountChanged(one(c));
            }
        });
    }

    private static ArrayList<AIMPubConversation> one(AIMPubConversation c) {
        ArrayList<AIMPubConversation> list = new ArrayList<>();
        list.add(c);
        return list;
    }
}
