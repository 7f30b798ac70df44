/*
 * Adds string-keyed insert, update and delete for SNCacheMapper rows to the generic DAO contract,
 * each keyed by a view string.
 */
package com.dalnovia.app.social.sevennight.base.db.dao;

import com.dalnovia.app.social.sevennight.base.db.SNCacheMapper;

public interface ISNCacheMapperDao extends ISNDaoMarker<SNCacheMapper> {
    void insert(String view, String content);

    void update(String view, String content);

    void deleteByUniqueKey(String view);
}
