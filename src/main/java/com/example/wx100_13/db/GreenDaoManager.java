/*
 * Holds one process-wide greenDAO session over the writable database file mimi.db, created when
 * the class is first used.
 */
package com.example.wx100_13.db;

import com.example.wx100_13.MyApplication;
import com.example.wx100_13.greendao.db.DaoMaster;
import com.example.wx100_13.greendao.db.DaoSession;

public class GreenDaoManager {
    private static final GreenDaoManager INSTANCE = new GreenDaoManager();
    /**
     * Built during class initialisation, so MyApplication.onCreate must have run first; otherwise
     * the helper is given a null Context.
     */
    private final DaoSession daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(MyApplication.getContext(), "mimi.db").getWritableDb()).newSession();

    public static GreenDaoManager getINSTANCE() {
        return INSTANCE;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
