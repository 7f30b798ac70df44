/* Stand-in for the AIM IM SDK (com.alibaba.dingpaas.aim; the SDK is native and served only by the Aliyun repository): member changes of groups (compile-only: groups are not stood in). */
package com.alibaba.dingpaas.aim;

import java.util.ArrayList;

public interface AIMPubGroupMemberChangeListener {
    void onAddedMembers(ArrayList<AIMPubGroupMember> members);

    void onRemovedMembers(ArrayList<AIMPubGroupMember> members);

    void onUpdatedMembers(ArrayList<AIMPubGroupMember> members);
}
