/*
 * Persists UserInfo rows through DBFlow with userId as the lookup key. insert therefore acts as an
 * upsert, and getUserInfo returns one stored row.
 */
package com.dalnovia.app.social.sevennight.base.db.dao;

import com.dalnovia.app.social.sevennight.base.db.UserInfo;
import com.dalnovia.app.social.sevennight.base.db.UserInfo_Table;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.socks.library.KLog;

import java.util.List;

public class SNUserInfoDaoImpl extends AbsSNDaoMarker<UserInfo> implements ISNUserInfoDao {

    @Override
    public void insert(UserInfo data) {
        // An existing row for this userId is rewritten through update, so a second row is not
        // added.
        UserInfo temp = queryDataByUniqueKey(data.getUserId());
        if (temp != null) {
            update(data);
        } else {
            super.insert(data);
        }
    }

    @Override
    public List<UserInfo> queryData() {
        return SQLite.select().from(UserInfo.class).queryList();
    }

    @Override
    public UserInfo queryDataByUniqueKey(String view) {
        return SQLite.select().from(UserInfo.class)
                .where(UserInfo_Table.userId.is(view))
                .querySingle();
    }

    @Override
    public UserInfo getUserInfo() {
        // Runs an extra full-table query only to log the row count.
        KLog.d("jiang", "Userinfo size in DB:" + SQLite.select().from(UserInfo.class).queryList().size());
        // There is no where clause, so with several rows the first one the query returns is used,
        // and with no rows the result is null.
        return SQLite.select()
                .from(UserInfo.class)
                .querySingle();
    }

}
