package com.dalnovia.app.social.vectorcore.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Hands content to other apps.
 */
public class ShareUtils {

    private ShareUtils() {
    }

    /**
     * Opens the SMS app with a new message holding {@code smsBody} (no recipient set). Where no
     * SMS app exists a short notice is shown instead.
     */
    public static void sendSms(Context context, String smsBody) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", smsBody);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context.getApplicationContext(), "未找到短信应用", Toast.LENGTH_SHORT).show();
        }
    }
}
