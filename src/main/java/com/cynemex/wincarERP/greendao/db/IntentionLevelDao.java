/*
 * Maps IntentionLevel objects to the five-column INTENTION_LEVEL table, which has no primary key.
 * The Properties ordinals, the column order in createTable, the 1-based parameters in bindValues
 * and the offset reads in readEntity all follow one order. A new field must go into the same
 * position in each of them. The key hooks return null or false because no key column exists.
 */
package com.cynemex.wincarERP.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cynemex.wincarERP.bean.IntentionLevel;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "INTENTION_LEVEL".
*/
public class IntentionLevelDao extends AbstractDao<IntentionLevel, Void> {

    public static final String TABLENAME = "INTENTION_LEVEL";

    /**
     * Properties of entity IntentionLevel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each column name is the field name in upper snake case. For example, nextFollowupDays at
         * ordinal 2 is stored as NEXT_FOLLOWUP_DAYS, which is also the third column in
         * createTable.
         */
        public final static Property IntentionLevelId = new Property(0, int.class, "intentionLevelId", false, "INTENTION_LEVEL_ID");
        public final static Property IntentionLevelValue = new Property(1, String.class, "intentionLevelValue", false, "INTENTION_LEVEL_VALUE");
        public final static Property NextFollowupDays = new Property(2, int.class, "nextFollowupDays", false, "NEXT_FOLLOWUP_DAYS");
        public final static Property UseModel = new Property(3, String.class, "useModel", false, "USE_MODEL");
        public final static Property UseFlag = new Property(4, int.class, "useFlag", false, "USE_FLAG");
    }


    /**
     * Session-less form; DaoSession builds this DAO with the two-argument constructor.
     */
    public IntentionLevelDao(DaoConfig config) {
        super(config);
    }
    
    public IntentionLevelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of raising an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three int fields are NOT NULL. intentionLevelValue and useModel are the only columns
        // that may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"INTENTION_LEVEL\" (" +
                "\"INTENTION_LEVEL_ID\" INTEGER NOT NULL ," + // 0: intentionLevelId
                "\"INTENTION_LEVEL_VALUE\" TEXT," + // 1: intentionLevelValue
                "\"NEXT_FOLLOWUP_DAYS\" INTEGER NOT NULL ," + // 2: nextFollowupDays
                "\"USE_MODEL\" TEXT," + // 3: useModel
                "\"USE_FLAG\" INTEGER NOT NULL );"); // 4: useFlag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the drop throws through execSQL when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INTENTION_LEVEL\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IntentionLevel entity) {
        // Old bindings are cleared because the statement can be reused. A null string is then left
        // unbound, and SQLite stores NULL for it.
        stmt.clearBindings();
        // Parameter n carries ordinal n-1: nextFollowupDays, ordinal 2, binds to parameter 3, and
        // useFlag, ordinal 4, binds to parameter 5.
        stmt.bindLong(1, entity.getIntentionLevelId());
 
        String intentionLevelValue = entity.getIntentionLevelValue();
        if (intentionLevelValue != null) {
            stmt.bindString(2, intentionLevelValue);
        }
        stmt.bindLong(3, entity.getNextFollowupDays());
 
        String useModel = entity.getUseModel();
        if (useModel != null) {
            stmt.bindString(4, useModel);
        }
        stmt.bindLong(5, entity.getUseFlag());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IntentionLevel entity) {
        // Mirrors the DatabaseStatement overload for the Android statement type; keep both in
        // step.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getIntentionLevelId());
 
        String intentionLevelValue = entity.getIntentionLevelValue();
        if (intentionLevelValue != null) {
            stmt.bindString(2, intentionLevelValue);
        }
        stmt.bindLong(3, entity.getNextFollowupDays());
 
        String useModel = entity.getUseModel();
        if (useModel != null) {
            stmt.bindString(4, useModel);
        }
        stmt.bindLong(5, entity.getUseFlag());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column, so null is returned.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public IntentionLevel readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward: with offset 0, nextFollowupDays comes from column 2
        // and useFlag from column 4. The two nullable strings are checked with isNull first.
        IntentionLevel entity = new IntentionLevel(
            cursor.getInt(offset + 0), // intentionLevelId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // intentionLevelValue
            cursor.getInt(offset + 2), // nextFollowupDays
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // useModel
            cursor.getInt(offset + 4) // useFlag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IntentionLevel entity, int offset) {
        // Overwrites every field of the given entity from the same column positions and with the
        // same null handling.
        entity.setIntentionLevelId(cursor.getInt(offset + 0));
        entity.setIntentionLevelValue(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNextFollowupDays(cursor.getInt(offset + 2));
        entity.setUseModel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUseFlag(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(IntentionLevel entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(IntentionLevel entity) {
        // Always null, since the entity declares no key.
        return null;
    }

    @Override
    public boolean hasKey(IntentionLevel entity) {
        // Always false, as there is no key field to inspect.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows an existing object to be refreshed through the three-argument readEntity.
        return true;
    }
    
}
