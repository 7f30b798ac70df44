/*
 * Holds one shared SNDB that hands out DAO objects: catchTarget builds a fresh instance of any
 * ISNDaoMarker implementation by reflection, and catchSysCacheMapper uses it for the cache-mapper
 * DAO.
 */
package com.dalnovia.app.social.sevennight.base.db;

import com.dalnovia.app.social.sevennight.base.db.dao.ISNCacheMapperDao;
import com.dalnovia.app.social.sevennight.base.db.dao.ISNDaoMarker;
import com.dalnovia.app.social.sevennight.base.db.dao.SNCacheMapperDaoImpl;

@SuppressWarnings("unused")
public class SNDB {


    private SNDB() {
    }

    private static SNDB instance;

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from each creating an instance.
     */
    public static SNDB getInstance() {
        if (instance == null) {
            synchronized (SNDB.class) {
                if (instance == null) {
                    instance = new SNDB();
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new object through the class's no-argument constructor; if that fails, it
     * prints the stack trace and returns null, so callers must check for null.
     */
    public <D extends ISNDaoMarker<?>> D catchTarget(Class<D> impToClz) {
        try {

            return impToClz.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return null;
    }

    public ISNCacheMapperDao catchSysCacheMapper() {
        return catchTarget(SNCacheMapperDaoImpl.class);
    }

}
