package com.dalnovia.app.social.sevennight.shadows;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric (SDK 35) {@link InetAddresses#isNumericAddress} answers true for host names such as
 * "images.example", so the Aliyun OSS SDK refuses the app's https storage endpoint as "https://ip". This
 * answers as Android does: true only for an IPv4 dotted quad or an IPv6 literal.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        return address != null && (isIpv4(address) || isIpv6(address));
    }

    private static boolean isIpv4(String address) {
        String[] parts = address.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3 || !part.chars().allMatch(Character::isDigit)
                    || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    private static boolean isIpv6(String address) {
        String a = address;
        int scope = a.indexOf('%');
        if (scope >= 0) {
            a = a.substring(0, scope);
        }
        if (a.indexOf(':') < 0 || a.indexOf(":::") >= 0 || a.indexOf("::") != a.lastIndexOf("::")) {
            return false;
        }
        int lastColon = a.lastIndexOf(':');
        String tail = a.substring(lastColon + 1);
        if (tail.indexOf('.') >= 0) {
            // an embedded IPv4 address ends it, e.g. ::ffff:10.0.0.1
            if (!isIpv4(tail)) {
                return false;
            }
            a = a.substring(0, lastColon + 1) + "0:0";
        }
        String[] groups = a.split(":", -1);
        int filled = 0;
        for (String g : groups) {
            if (g.length() > 4 || !g.chars().allMatch(c -> Character.digit(c, 16) >= 0)) {
                return false;
            }
            if (!g.isEmpty()) {
                filled++;
            }
        }
        return a.contains("::") ? filled < 8 : groups.length == 8 && filled == 8;
    }
}
