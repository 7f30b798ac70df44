/* Stand-in for the Facebook Login SDK (com.facebook), which needs Facebook's servers: the members this app calls; a login signs in the user of this device. */
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/** Routes activity results to the SDK's callbacks; the app forwards its onActivityResult here. */
public interface CallbackManager {

    /** Returns whether a callback registered for this request code took the result. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
