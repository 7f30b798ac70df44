/*
 * Keeps one process-wide ChatManager. The first call to the() builds it and starts its RTM client
 * with Constant.MESSAGEAPPID, and later calls reuse it.
 */
package com.pridarel.uniplugin_rtc.agora.rtmtutorial;

import android.content.Context;

import com.pridarel.uniplugin_rtc.agora.Constant;

public class AGApplication {
    private static ChatManager mChatManager;
    public static AGApplication sInstance;

    public static AGApplication the(Context context) {
        // If either static is null, both are rebuilt and init runs again.
        if (sInstance == null || mChatManager == null) {
            sInstance = new AGApplication();
            mChatManager = new ChatManager(context);
            mChatManager.init(Constant.MESSAGEAPPID);

        }

        return sInstance;
    }




    public ChatManager getChatManager() {
        return mChatManager;
    }


}
