/* Stand-in for the DingPaaS base SDK (com.alibaba.dingpaas.base, Aliyun repository only, native engine):
   the process-wide engine: settings, registered modules, start, one manager per user id.
   Pure Java; the AIM module behind it is com.alibaba.dingpaas.standin (in-process IM hub).
   Callbacks run on the calling thread. */
package com.alibaba.dingpaas.base;

import com.alibaba.dingpaas.standin.AimHub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DPSPubEngine {
    private static DPSPubEngine sEngine;
    private static volatile DPSLogHandler sLogHandler;
    private static volatile DPSLogLevel sLogLevel = DPSLogLevel.DPS_LOG_LEVEL_NONE;

    private final DPSPubSettingService settingService = new DPSPubSettingService();
    private final List<DPSModuleInfo> modules = new ArrayList<>();
    private final Map<String, DPSPubManager> managers = new LinkedHashMap<>();
    private boolean started;

    private DPSPubEngine() {
    }

    public static synchronized DPSPubEngine getDPSEngine() {
        return sEngine;
    }

    public static synchronized DPSPubEngine createDPSEngine() {
        if (sEngine == null) {
            sEngine = new DPSPubEngine();
            log(DPSLogLevel.DPS_LOG_LEVEL_INFO, "engine created");
        }
        return sEngine;
    }

    /** Logs every user out and drops the engine; the next createDPSEngine starts afresh. */
    public static void releaseDPSEngine() {
        DPSPubEngine engine;
        synchronized (DPSPubEngine.class) {
            engine = sEngine;
            sEngine = null;
        }
        if (engine == null) {
            return;
        }
        List<DPSPubManager> all;
        synchronized (engine) {
            all = new ArrayList<>(engine.managers.values());
            engine.managers.clear();
            engine.started = false;
        }
        for (DPSPubManager m : all) {
            m.getAuthService().logout();
            AimHub.get().releaseModule(m.getUserId());
        }
        log(DPSLogLevel.DPS_LOG_LEVEL_INFO, "engine released");
    }

    public static void setLogHandler(DPSLogLevel level, DPSLogHandler handler) {
        sLogLevel = level == null ? DPSLogLevel.DPS_LOG_LEVEL_NONE : level;
        sLogHandler = handler;
    }

    static void log(DPSLogLevel level, String content) {
        DPSLogHandler handler = sLogHandler;
        if (handler != null && sLogLevel != DPSLogLevel.DPS_LOG_LEVEL_NONE
                && level.ordinal() >= sLogLevel.ordinal()) {
            handler.onLog(level, content);
        }
    }

    public DPSPubSettingService getSettingService() {
        return settingService;
    }

    public synchronized void registerModule(DPSModuleInfo moduleInfo) {
        if (moduleInfo == null) {
            return;
        }
        for (DPSModuleInfo m : modules) {
            if (m.moduleName != null && m.moduleName.equals(moduleInfo.moduleName)) {
                return;
            }
        }
        modules.add(moduleInfo);
        log(DPSLogLevel.DPS_LOG_LEVEL_DEBUG, "module registered: " + moduleInfo);
    }

    public synchronized List<DPSModuleInfo> getRegisteredModules() {
        return new ArrayList<>(modules);
    }

    public synchronized boolean isStarted() {
        return started;
    }

    /** Starts once the app has given a token callback and registered a module; a second start answers success again. */
    public void start(DPSEngineStartListener listener) {
        DPSError error = null;
        synchronized (this) {
            if (settingService.getAuthTokenCallback() == null) {
                error = new DPSError(-1, "setAuthTokenCallback must be called before start", "no token callback");
            } else if (modules.isEmpty()) {
                error = new DPSError(-2, "registerModule must be called before start", "no module registered");
            } else {
                started = true;
            }
        }
        if (listener == null) {
            return;
        }
        if (error == null) {
            log(DPSLogLevel.DPS_LOG_LEVEL_INFO, "engine started");
            listener.onSuccess();
        } else {
            listener.onFailure(error);
        }
    }

    public synchronized DPSPubManager getDPSManager(String userId) {
        return userId == null ? null : managers.get(userId);
    }

    public void createDPSManager(String userId, DPSPubManagerCreateListener listener) {
        DPSPubManager manager = null;
        DPSError error = null;
        synchronized (this) {
            if (!started) {
                error = new DPSError(-3, "engine not started", "start the engine first");
            } else if (userId == null || userId.isEmpty()) {
                error = new DPSError(-4, "empty user id", "a user id is needed");
            } else {
                manager = managers.get(userId);
                if (manager == null) {
                    manager = new DPSPubManager(this, userId);
                    managers.put(userId, manager);
                }
            }
        }
        if (listener == null) {
            return;
        }
        if (error == null) {
            listener.onSuccess(manager);
        } else {
            listener.onFailure(error);
        }
    }

    public void releaseDPSManager(String userId, DPSReleaseManagerListener listener) {
        DPSPubManager manager;
        synchronized (this) {
            manager = userId == null ? null : managers.remove(userId);
        }
        if (manager == null) {
            if (listener != null) {
                listener.onFailure(new DPSError(-5, "no manager for user " + userId, "unknown user"));
            }
            return;
        }
        manager.getAuthService().logout();
        AimHub.get().releaseModule(userId);
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
