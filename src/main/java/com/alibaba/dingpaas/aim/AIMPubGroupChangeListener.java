/*
 * Declares the twelve callbacks an implementer must supply to receive group changes. Kick and
 * dismiss deliver only appCid strings, role changes deliver a single notify object, and
 * announcement changes deliver an appCid with its AIMPubGroupAnnouncement. The remaining eight
 * each deliver a list of AIMPubConversation.
 */
package com.alibaba.dingpaas.aim;

public interface AIMPubGroupChangeListener {

    void onGroupKicked(java.util.ArrayList<String> appCids);
    void onGroupDismissed(java.util.ArrayList<String> appCids);
    void onGroupMemberRoleChanged(AIMPubGroupRoleChangedNotify notify);
    void onGroupOwnerChanged(java.util.ArrayList<AIMPubConversation> conversations);
    void onGroupIconChanged(java.util.ArrayList<AIMPubConversation> conversations);
    void onGroupTitleChanged(java.util.ArrayList<AIMPubConversation> conversations);
    void onGroupMemberCountChanged(java.util.ArrayList<AIMPubConversation> conversations);
    void onGroupAnnouncementChanged(String appCid, AIMPubGroupAnnouncement announcements);
    void onGroupSilenceAllChanged(java.util.ArrayList<AIMPubConversation> conversations);
    void onGroupSilencedStatusChanged(java.util.ArrayList<AIMPubConversation> conversations);
    void onGroupSilencedEndtimeChanged(java.util.ArrayList<AIMPubConversation> conversations);
    void onGroupMemberPermissionsChanged(java.util.ArrayList<AIMPubConversation> conversations);
}
