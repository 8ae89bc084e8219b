package com.cynemex.wincarERP.greendao.db;

import android.content.Context;

import com.cynemex.wincarERP.BaseApplication;

/**
 * Opens the app's database once and hands out sessions on it.
 */
public class GreenDaoManager {

    private static final String DB_NAME = "wincar_erp.db";

    private static volatile GreenDaoManager instance;

    private final Context context;
    private final DaoMaster daoMaster;

    private GreenDaoManager(Context context) {
        this.context = context;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
    }

    /**
     * The database belongs to the running application; a new application (as in a new test)
     * gets its own.
     */
    public static GreenDaoManager getInstance() {
        Context appContext = BaseApplication.getContext();
        if (instance == null || instance.context != appContext) {
            synchronized (GreenDaoManager.class) {
                if (instance == null || instance.context != appContext) {
                    instance = new GreenDaoManager(appContext);
                }
            }
        }
        return instance;
    }

    /**
     * A fresh session with its own entity cache; the rows are shared.
     */
    public DaoSession getNewSession() {
        return daoMaster.newSession();
    }
}
