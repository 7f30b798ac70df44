package com.dalnovia.app.social.sevennight.base;

import static org.junit.Assert.assertTrue;

import com.dalnovia.app.social.sevennight.AppTestBase;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;

public class PushTest extends AppTestBase {

    @Test
    public void pushClientIdIsStoredAtStart() {
        // The app's start registers with the push SDK, whose client id comes back to PushIntentService
        // and is kept by PushSender for the unlock settings (pattern and fingerprint) to send.
        waitFor("the push client id", () -> Hawk.get("jx_sn_push_client_id") != null);
        String clientId = Hawk.get("jx_sn_push_client_id");
        assertTrue(clientId, clientId.matches("[0-9a-f]{32}"));
    }
}
