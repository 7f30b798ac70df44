package com.dalnovia.app.social.sevennight.shadows;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Under Robolectric (SDK 35) {@link InetAddresses#isNumericAddress} answers true for host names such as
 * "images.example", so the Aliyun OSS SDK takes its https endpoint for an IP address and refuses it. This
 * answers as the device does: true only for an IPv4 or IPv6 literal.
 */
@Implements(InetAddresses.class)
public class ShadowInetAddresses {

    @Implementation
    protected static boolean isNumericAddress(String address) {
        if (address == null || address.isEmpty()) {
            return false;
        }
        if (address.indexOf(':') >= 0) {
            try {
                // a string with a colon is parsed as an IPv6 literal, never looked up
                InetAddress.getByName(address);
                return true;
            } catch (UnknownHostException e) {
                return false;
            }
        }
        String[] parts = address.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (part.isEmpty() || part.length() > 3 || !part.chars().allMatch(Character::isDigit) || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
