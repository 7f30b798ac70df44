/* Stand-in for the Getui push SDK (com.igexin.sdk), which needs Getui's push servers: the members this app calls. */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.lang.reflect.Constructor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's receiver of push events. Events are delivered one at a time on a worker thread, to an instance
 * of the app's subclass bound to the application context.
 */
public abstract class GTIntentService extends Service {

    private static final String TAG = "GTIntentService";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "GTIntentService");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public abstract void onReceiveServicePid(Context context, int pid);

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    public abstract void onReceiveOnlineState(Context context, boolean online);

    public abstract void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage);

    public abstract void onNotificationMessageArrived(Context context, GTNotificationMessage msg);

    public abstract void onNotificationMessageClicked(Context context, GTNotificationMessage msg);

    /** After registration: the service pid, the client id, and the online state (offline: no push server here). */
    static void deliverRegistration(Context app, Class<? extends GTIntentService> type, String clientId) {
        WORKER.execute(() -> {
            GTIntentService service;
            try {
                Constructor<? extends GTIntentService> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                service = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "Cannot create " + type.getName(), e);
                return;
            }
            service.attachBaseContext(app);
            service.onReceiveServicePid(app, Process.myPid());
            service.onReceiveClientId(app, clientId);
            service.onReceiveOnlineState(app, false);
        });
    }
}
