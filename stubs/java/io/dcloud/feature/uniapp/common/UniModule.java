/* Stand-in for the uni-app native host (io.dcloud.feature.uniapp; the uni-app offline SDK, AAR only, no registry):
   base of a native module. The host binds it to the page it serves (UniSDKInstance.bind), which sets
   mUniSDKInstance and its Weex-era alias mWXSDKInstance, and forwards the activity's results and
   lifecycle to the overridable callbacks below (no-ops here). */
package io.dcloud.feature.uniapp.common;

import android.content.Intent;

import io.dcloud.feature.uniapp.UniSDKInstance;

public class UniModule {
    public UniSDKInstance mUniSDKInstance;
    public UniSDKInstance mWXSDKInstance;

    public UniModule() {
    }

    public void onActivityCreate() {
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
    }

    public boolean onActivityBack() {
        return false;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
