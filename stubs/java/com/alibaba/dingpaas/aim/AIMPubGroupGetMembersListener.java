/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): some group members (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

import java.util.ArrayList;

public interface AIMPubGroupGetMembersListener {
    void onSuccess(ArrayList<AIMPubGroupMember> members);

    void onFailure(DPSError error);
}
