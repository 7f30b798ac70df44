/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): result of a role change (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

public interface AIMPubGroupMemberRoleUpdateListener {
    void onSuccess();

    void onFailure(DPSError error);
}
