/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): silence lists of a group (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

import java.util.ArrayList;

public interface AIMPubGroupGetSilencedInfoListener {
    void onSuccess(ArrayList<AIMPubGroupSilencedWhiteListMemberInfo> whitelist, ArrayList<AIMPubGroupSilencedBlackListMemberInfo> blacklist);

    void onFailure(DPSError error);
}
