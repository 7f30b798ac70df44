/* Stand-in for the Getui push SDK (com.igexin.sdk), which needs Getui's push servers: the members this app calls. */
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.lang.reflect.Modifier;
import java.util.UUID;

/**
 * Starts push for the app. There is no push server here: {@link #initialize(Context)} gives the app a client
 * id made on this device (32 hex digits, kept for the install) and hands it to the app's
 * {@link GTIntentService} declared in the manifest, as the SDK's service does once it has registered.
 */
public class PushManager {

    private static final String TAG = "PushManager";
    private static final String PREFS = "getui_push_stand_in";
    private static final String KEY_CLIENT_ID = "client_id";
    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        String clientId = clientId(app);
        Class<? extends GTIntentService> service = findIntentService(app);
        if (service == null) {
            Log.w(TAG, "No GTIntentService is declared in the manifest of " + app.getPackageName()
                    + "; client id " + clientId + " not delivered");
            return;
        }
        GTIntentService.deliverRegistration(app, service, clientId);
    }

    private static synchronized String clientId(Context app) {
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientId = prefs.getString(KEY_CLIENT_ID, null);
        if (clientId == null) {
            clientId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientId).apply();
        }
        return clientId;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends GTIntentService> findIntentService(Context app) {
        PackageInfo info;
        try {
            info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        if (info.services == null) {
            return null;
        }
        for (ServiceInfo service : info.services) {
            try {
                Class<?> type = Class.forName(service.name, false, app.getClassLoader());
                if (GTIntentService.class.isAssignableFrom(type) && !Modifier.isAbstract(type.getModifiers())) {
                    return (Class<? extends GTIntentService>) type;
                }
            } catch (ClassNotFoundException | LinkageError ignored) {
                // a declared service the app does not ship: not ours
            }
        }
        return null;
    }
}
