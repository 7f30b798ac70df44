/* Stand-in for the Agora RTM 1.x SDK (io.agora.rtm; native library and Agora servers, not usable here): the codes the stand-in reports. */
package io.agora.rtm;

/**
 * Only some of the SDK's status code groups are declared here; groups the SDK has for its other
 * calls, such as token renewal or peer online status queries, are absent in this stub.
 */
public final class RtmStatusCode {
    private RtmStatusCode() {
    }

    public interface ConnectionState {
        int CONNECTION_STATE_DISCONNECTED = 1;
        int CONNECTION_STATE_CONNECTING = 2;
        int CONNECTION_STATE_CONNECTED = 3;
        int CONNECTION_STATE_RECONNECTING = 4;
        int CONNECTION_STATE_ABORTED = 5;
    }

    public interface ConnectionChangeReason {
        int CONNECTION_CHANGE_REASON_LOGIN = 1;
        int CONNECTION_CHANGE_REASON_LOGIN_SUCCESS = 2;
        int CONNECTION_CHANGE_REASON_LOGIN_FAILURE = 3;
        int CONNECTION_CHANGE_REASON_LOGIN_TIMEOUT = 4;
        int CONNECTION_CHANGE_REASON_INTERRUPTED = 5;
        int CONNECTION_CHANGE_REASON_LOGOUT = 6;
        int CONNECTION_CHANGE_REASON_BANNED_BY_SERVER = 7;
        int CONNECTION_CHANGE_REASON_REMOTE_LOGIN = 8;
    }

    /**
     * The SDK's login error list is longer than this one; codes such as an expired token, a
     * timeout or an uninitialized client have no constant in this stub.
     */
    public interface LoginError {
        int LOGIN_ERR_OK = 0;
        int LOGIN_ERR_UNKNOWN = 1;
        int LOGIN_ERR_REJECTED = 2;
        int LOGIN_ERR_INVALID_ARGUMENT = 3;
        int LOGIN_ERR_INVALID_APP_ID = 4;
        int LOGIN_ERR_INVALID_TOKEN = 5;
        int LOGIN_ERR_ALREADY_LOGIN = 8;
    }

    public interface LogoutError {
        int LOGOUT_ERR_OK = 0;
        int LOGOUT_ERR_REJECTED = 1;
        int LOGOUT_ERR_NOT_LOGGED_IN = 102;
    }

    public interface PeerMessageError {
        int PEER_MESSAGE_ERR_OK = 0;
        int PEER_MESSAGE_ERR_FAILURE = 1;
        int PEER_MESSAGE_ERR_PEER_UNREACHABLE = 3;
        int PEER_MESSAGE_ERR_CACHED_BY_SERVER = 4;
        int PEER_MESSAGE_ERR_INVALID_USERID = 6;
        int PEER_MESSAGE_ERR_INVALID_MESSAGE = 7;
        int PEER_MESSAGE_ERR_NOT_LOGGED_IN = 102;
    }

    public interface JoinChannelError {
        int JOIN_CHANNEL_ERR_OK = 0;
        int JOIN_CHANNEL_ERR_FAILURE = 1;
        int JOIN_CHANNEL_ERR_ALREADY_JOINED = 6;
        int JOIN_CHANNEL_ERR_NOT_LOGGED_IN = 102;
    }

    public interface LeaveChannelError {
        int LEAVE_CHANNEL_ERR_OK = 0;
        int LEAVE_CHANNEL_ERR_NOT_IN_CHANNEL = 5;
        int LEAVE_CHANNEL_ERR_NOT_LOGGED_IN = 102;
    }

    public interface ChannelMessageError {
        int CHANNEL_MESSAGE_ERR_OK = 0;
        int CHANNEL_MESSAGE_ERR_FAILURE = 1;
        int CHANNEL_MESSAGE_ERR_INVALID_MESSAGE = 3;
        int CHANNEL_MESSAGE_ERR_NOT_IN_CHANNEL = 5;
        int CHANNEL_MESSAGE_ERR_NOT_LOGGED_IN = 102;
    }

    public interface GetMembersError {
        int GET_MEMBERS_ERR_OK = 0;
        int GET_MEMBERS_ERR_NOT_IN_CHANNEL = 5;
        int GET_MEMBERS_ERR_NOT_LOGGED_IN = 102;
    }

    public interface MediaError {
        int MEDIA_ERR_OK = 0;
        int MEDIA_ERR_FAILURE = 1;
        int MEDIA_ERR_INVALID_ARGUMENT = 2;
        int MEDIA_ERR_FILE_NOT_FOUND = 4;
        int MEDIA_ERR_NOT_LOGGED_IN = 102;
    }
}
