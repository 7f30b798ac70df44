/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine):
   a user's login. login() asks the app's token callback for a token; an empty token is refused,
   otherwise the user is marked online in the in-process IM hub (com.alibaba.dingpaas.standin.AimHub)
   and the listeners see the connection come up and onLocalLogin. Callbacks run on the calling thread. */
package com.alibaba.dingpaas.base;

import com.alibaba.dingpaas.standin.AimHub;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class DPSAuthService {
    private final DPSPubManager manager;
    private final List<DPSAuthListener> listeners = new CopyOnWriteArrayList<>();
    private volatile DPSConnectionStatus status = DPSConnectionStatus.CS_UNCONNECTED;
    private volatile DPSAuthToken token;

    DPSAuthService(DPSPubManager manager) {
        this.manager = manager;
    }

    public void addListener(DPSAuthListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DPSAuthListener listener) {
        listeners.remove(listener);
    }

    public void removeAllListeners() {
        listeners.clear();
    }

    public DPSConnectionStatus getConnectionStatus() {
        return status;
    }

    public boolean isLocalLogin() {
        return status == DPSConnectionStatus.CS_AUTHED;
    }

    public String getUserId() {
        return manager.getUserId();
    }

    public void login() {
        if (status == DPSConnectionStatus.CS_AUTHED) {
            for (DPSAuthListener l : listeners) {
                l.onLocalLogin();
            }
            return;
        }
        setStatus(DPSConnectionStatus.CS_CONNECTING);
        DPSPubSettingService settings = manager.getEngine().getSettingService();
        DPSPubAuthTokenCallback provider = settings.getAuthTokenCallback();
        if (provider == null) {
            refuse(-1, "no auth token callback set");
            return;
        }
        setStatus(DPSConnectionStatus.CS_CONNECTED);
        DPSAuthTokenExpiredReason reason = token == null
                ? DPSAuthTokenExpiredReason.TOKEN_EMPTY : DPSAuthTokenExpiredReason.TOKEN_EXPIRED;
        provider.onCallback(settings.getAppID(), new DPSAuthTokenGotCallback() {
            @Override
            public void onSuccess(DPSAuthToken authToken) {
                if (authToken == null || authToken.accessToken == null || authToken.accessToken.isEmpty()) {
                    refuse(401, "empty access token");
                    return;
                }
                token = authToken;
                setStatus(DPSConnectionStatus.CS_AUTHING);
                AimHub.get().userOnline(manager.getUserId());
                setStatus(DPSConnectionStatus.CS_AUTHED);
                DPSPubEngine.log(DPSLogLevel.DPS_LOG_LEVEL_INFO, "user " + manager.getUserId() + " logged in");
                for (DPSAuthListener l : listeners) {
                    l.onLocalLogin();
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                refuse(code, errorMsg);
            }
        }, reason);
    }

    public void logout() {
        if (status != DPSConnectionStatus.CS_UNCONNECTED) {
            AimHub.get().userOffline(manager.getUserId());
            token = null;
            setStatus(DPSConnectionStatus.CS_UNCONNECTED);
        }
    }

    private void refuse(int code, String message) {
        DPSPubEngine.log(DPSLogLevel.DPS_LOG_LEVEL_ERROR, "login of " + manager.getUserId() + " refused: " + message);
        for (DPSAuthListener l : listeners) {
            l.onGetAuthCodeFailed(code, message);
        }
        setStatus(DPSConnectionStatus.CS_UNCONNECTED);
    }

    private void setStatus(DPSConnectionStatus newStatus) {
        if (status == newStatus) {
            return;
        }
        status = newStatus;
        for (DPSAuthListener l : listeners) {
            l.onConnectionStatusChanged(newStatus);
        }
    }
}
