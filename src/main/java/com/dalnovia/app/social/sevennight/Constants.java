package com.dalnovia.app.social.sevennight;

/**
 * App-wide constants.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * Folder of recorded and downloaded voice messages, appended to a storage root (the app's
     * files dir or the IM engine's storage). It starts and ends with a separator, so both
     * "root + PATH" and "root + PATH + fileName" are valid paths.
     */
    public static final String PATH_CHAT_AUDIO = "/chat/audio/";

    /**
     * Folder of downloaded chat images, appended to a storage root like PATH_CHAT_AUDIO.
     */
    public static final String PATH_CHAT_IMAGE = "/chat/image/";

    /**
     * The customer-service chat socket (MyWebSocketClient), opened with the user's token once the
     * IM engine has logged in.
     */
    public static final String CHAT_SOCKET_URL = "wss://api.chatapp.example:8443/v1/chat";
}
