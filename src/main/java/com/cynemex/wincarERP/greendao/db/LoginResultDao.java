/*
 * Maps LoginResult objects to and from rows of the LOGIN_RESULT table through greenDAO's
 * AbstractDao, with Void as the key type. One column order runs through the whole file: Properties
 * ordinals 0–6, the column list in createTable, cursor offsets in readEntity, and statement bind
 * indexes, which are one higher. The table has no primary key, so every key method returns null or
 * false and the insert row id is dropped. The two bindValues overloads write identical values, one
 * for greenDAO's statement wrapper and one for the platform SQLiteStatement.
 */
package com.cynemex.wincarERP.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cynemex.wincarERP.bean.LoginResult;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "LOGIN_RESULT".
*/
public class LoginResultDao extends AbstractDao<LoginResult, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "LOGIN_RESULT";

    /**
     * Properties of entity LoginResult.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each ordinal is both the column's position in createTable and its cursor offset, and its
         * bind index is one higher; for example, OrganId has ordinal 3, is bound at index 4 and is
         * read at offset + 3.
         */
        public final static Property EmployeeId = new Property(0, int.class, "employeeId", false, "EMPLOYEE_ID");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property EmployeeName = new Property(2, String.class, "employeeName", false, "EMPLOYEE_NAME");
        public final static Property OrganId = new Property(3, int.class, "organId", false, "ORGAN_ID");
        public final static Property IsCheck = new Property(4, int.class, "isCheck", false, "IS_CHECK");
        public final static Property IsDispatch = new Property(5, String.class, "isDispatch", false, "IS_DISPATCH");
        public final static Property LoginTime = new Property(6, String.class, "loginTime", false, "LOGIN_TIME");
    }


    public LoginResultDao(DaoConfig config) {
        super(config);
    }
    
    public LoginResultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes "CREATE TABLE IF NOT EXISTS ...", so running it
        // against an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOGIN_RESULT\" (" +
                "\"EMPLOYEE_ID\" INTEGER NOT NULL ," + // 0: employeeId
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"EMPLOYEE_NAME\" TEXT," + // 2: employeeName
                "\"ORGAN_ID\" INTEGER NOT NULL ," + // 3: organId
                "\"IS_CHECK\" INTEGER NOT NULL ," + // 4: isCheck
                "\"IS_DISPATCH\" TEXT," + // 5: isDispatch
                "\"LOGIN_TIME\" TEXT);"); // 6: loginTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOGIN_RESULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LoginResult entity) {
        // Clearing first matters because null strings are skipped below; without it a reused
        // statement could keep the previous entity's value in that slot instead of NULL.
        stmt.clearBindings();
        // The int fields are always bound, which suits their NOT NULL columns.
        stmt.bindLong(1, entity.getEmployeeId());
 
        String userName = entity.getUserName();
        // A null string is left unbound, so the column is stored as SQL NULL.
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String employeeName = entity.getEmployeeName();
        if (employeeName != null) {
            stmt.bindString(3, employeeName);
        }
        stmt.bindLong(4, entity.getOrganId());
        stmt.bindLong(5, entity.getIsCheck());
 
        String isDispatch = entity.getIsDispatch();
        if (isDispatch != null) {
            stmt.bindString(6, isDispatch);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(7, loginTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LoginResult entity) {
        // Mirrors the overload above in both order and null handling, so any column change has to
        // be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getEmployeeId());
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String employeeName = entity.getEmployeeName();
        if (employeeName != null) {
            stmt.bindString(3, employeeName);
        }
        stmt.bindLong(4, entity.getOrganId());
        stmt.bindLong(5, entity.getIsCheck());
 
        String isDispatch = entity.getIsDispatch();
        if (isDispatch != null) {
            stmt.bindString(6, isDispatch);
        }
 
        String loginTime = entity.getLoginTime();
        if (loginTime != null) {
            stmt.bindString(7, loginTime);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so there is never a key.
        return null;
    }    

    @Override
    public LoginResult readEntity(Cursor cursor, int offset) {
        // The offset is where this entity's columns start in the cursor row. NULL TEXT columns
        // come back as null, while the INTEGER columns are read directly with getInt.
        LoginResult entity = new LoginResult( //
            cursor.getInt(offset + 0), // employeeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // employeeName
            cursor.getInt(offset + 3), // organId
            cursor.getInt(offset + 4), // isCheck
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // isDispatch
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // loginTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LoginResult entity, int offset) {
        // Fills an existing object in place, using the same offsets as the constructor-based
        // overload.
        entity.setEmployeeId(cursor.getInt(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEmployeeName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrganId(cursor.getInt(offset + 3));
        entity.setIsCheck(cursor.getInt(offset + 4));
        entity.setIsDispatch(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLoginTime(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /**
     * The rowId is discarded because the entity has no key property to receive it.
     */
    @Override
    protected final Void updateKeyAfterInsert(LoginResult entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    @Override
    public Void getKey(LoginResult entity) {
        return null;
    }

    @Override
    public boolean hasKey(LoginResult entity) {
        // Every entity is reported as keyless, which matches getKey returning null.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
