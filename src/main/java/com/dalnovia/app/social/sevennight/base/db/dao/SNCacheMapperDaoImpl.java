/*
 * Stores SNCacheMapper rows through DBFlow. insert(String, String) builds a row from a key and its
 * content, stamps it with the current time and saves it, and queryData reads the whole table.
 */
package com.dalnovia.app.social.sevennight.base.db.dao;

import com.dalnovia.app.social.sevennight.base.db.SNCacheMapper;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

public class SNCacheMapperDaoImpl extends AbsSNDaoMarker<SNCacheMapper> implements ISNCacheMapperDao {
    @Override
    public void insert(SNCacheMapper data) {

    }

    @Override
    public void update(String view, String content) {

    }

    @Override
    public void insert(String view, String content) {
        SNCacheMapper mapper = new SNCacheMapper();
        mapper.setMapperKey(view);
        mapper.setMapperValue(content);
        // Milliseconds since the epoch from the device clock at the moment of insertion.
        mapper.setTimestamp(System.currentTimeMillis());
        // No lookup comes first, so each call with the same view tries to add a new row.
        mapper.insert();
    }

    @Override
    public void deleteByUniqueKey(String view) {

    }

    @Override
    public List<SNCacheMapper> queryData() {
        // Returns every row, with no filter or ordering.
        return SQLite.select().from(SNCacheMapper.class)
                .queryList();
    }

    @Override
    public SNCacheMapper queryDataByUniqueKey(String view) {
        return null;
    }
}
