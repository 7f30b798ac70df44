/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): a group's announcement (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

import com.alibaba.dingpaas.base.DPSError;

public interface AIMPubGroupGetAnnouncementListener {
    void onSuccess(AIMPubGroupAnnouncement announcement);

    void onFailure(DPSError error);
}
