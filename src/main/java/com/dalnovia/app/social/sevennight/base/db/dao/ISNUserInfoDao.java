/*
 * Adds a lookup of the stored user record to the generic DAO contract.
 */
package com.dalnovia.app.social.sevennight.base.db.dao;

import com.dalnovia.app.social.sevennight.base.db.UserInfo;

public interface ISNUserInfoDao extends ISNDaoMarker<UserInfo> {

    UserInfo getUserInfo();

}
