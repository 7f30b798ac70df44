/* Stand-in for the Facebook Login SDK (com.facebook), which needs Facebook's servers: the members this app calls; a login signs in the user of this device. */
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
