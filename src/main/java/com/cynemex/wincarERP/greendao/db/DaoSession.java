/*
 * Builds one session over a database that owns a DAO for each of four entity classes. The
 * constructor takes each class's DaoConfig from the map, clones it, gives the clone an identity
 * scope of the requested type, wraps it in a DAO bound to this session, and registers that DAO
 * under its entity class. clear() later empties those four scopes. The getters return the same DAO
 * instances for the whole life of the session.
 */
package com.cynemex.wincarERP.greendao.db;

import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateTicketDaoBean;
import com.cynemex.wincarERP.bean.IntentionLevel;
import com.cynemex.wincarERP.bean.LoginResult;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are the configs the DAOs below were built on, so clear() reaches the DAOs' identity
     * scopes through them.
     */
    private final DaoConfig dictionaryCodeDaoConfig;
    private final DaoConfig evaluateTicketDaoBeanDaoConfig;
    private final DaoConfig intentionLevelDaoConfig;
    private final DaoConfig loginResultDaoConfig;

    private final DictionaryCodeDao dictionaryCodeDao;
    private final EvaluateTicketDaoBeanDao evaluateTicketDaoBeanDao;
    private final IntentionLevelDao intentionLevelDao;
    private final LoginResultDao loginResultDao;

    /**
     * The map must hold an entry for each of the four DAO classes; a missing entry makes get
     * return null, and the following clone call then throws a NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned before initIdentityScope, so the scope set up here goes on this
        // session's copy and not on the map's entry.
        dictionaryCodeDaoConfig = daoConfigMap.get(DictionaryCodeDao.class).clone();
        dictionaryCodeDaoConfig.initIdentityScope(type);

        evaluateTicketDaoBeanDaoConfig = daoConfigMap.get(EvaluateTicketDaoBeanDao.class).clone();
        evaluateTicketDaoBeanDaoConfig.initIdentityScope(type);

        intentionLevelDaoConfig = daoConfigMap.get(IntentionLevelDao.class).clone();
        intentionLevelDaoConfig.initIdentityScope(type);

        loginResultDaoConfig = daoConfigMap.get(LoginResultDao.class).clone();
        loginResultDaoConfig.initIdentityScope(type);

        // Each DAO is built on a config that already carries its identity scope, and takes this
        // session as its owner.
        dictionaryCodeDao = new DictionaryCodeDao(dictionaryCodeDaoConfig, this);
        evaluateTicketDaoBeanDao = new EvaluateTicketDaoBeanDao(evaluateTicketDaoBeanDaoConfig, this);
        intentionLevelDao = new IntentionLevelDao(intentionLevelDaoConfig, this);
        loginResultDao = new LoginResultDao(loginResultDaoConfig, this);

        // Registering each DAO under its entity class lets the session's generic methods, given an
        // entity or its class, find the matching DAO.
        registerDao(DictionaryCode.class, dictionaryCodeDao);
        registerDao(EvaluateTicketDaoBean.class, evaluateTicketDaoBeanDao);
        registerDao(IntentionLevel.class, intentionLevelDao);
        registerDao(LoginResult.class, loginResultDao);
    }
    
    /**
     * Empties the cached entities in all four identity scopes without touching the database.
     */
    public void clear() {
        dictionaryCodeDaoConfig.clearIdentityScope();
        evaluateTicketDaoBeanDaoConfig.clearIdentityScope();
        intentionLevelDaoConfig.clearIdentityScope();
        loginResultDaoConfig.clearIdentityScope();
    }

    public DictionaryCodeDao getDictionaryCodeDao() {
        return dictionaryCodeDao;
    }

    public EvaluateTicketDaoBeanDao getEvaluateTicketDaoBeanDao() {
        return evaluateTicketDaoBeanDao;
    }

    public IntentionLevelDao getIntentionLevelDao() {
        return intentionLevelDao;
    }

    public LoginResultDao getLoginResultDao() {
        return loginResultDao;
    }

}
