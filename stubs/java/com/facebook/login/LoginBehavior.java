/* Stand-in for the Facebook Login SDK (com.facebook), which needs Facebook's servers: the members this app calls; a login signs in the user of this device. */
package com.facebook.login;

/** How the login is attempted (the Facebook app first, then a web dialog). */
public enum LoginBehavior {
    NATIVE_WITH_FALLBACK
}
