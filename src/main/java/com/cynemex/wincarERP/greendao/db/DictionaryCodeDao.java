/*
 * Maps DictionaryCode objects to rows of the eight-column DICTIONARY_CODE table, which has no
 * primary key. Properties fixes each field's ordinal and column name, and createTable lays the
 * columns out in that same order. The two bindValues methods write an entity into statement
 * parameters numbered one past each ordinal, and the two readEntity methods read the column at
 * offset plus ordinal. These four orderings must agree, or values land in the wrong columns. The
 * key methods return null or false because no key column is mapped.
 */
package com.cynemex.wincarERP.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.cynemex.wincarERP.bean.DictionaryCode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "DICTIONARY_CODE".
*/
public class DictionaryCodeDao extends AbstractDao<DictionaryCode, Void> {

    public static final String TABLENAME = "DICTIONARY_CODE";

    /**
     * Properties of entity DictionaryCode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 7 match the column order in createTable and the cursor positions in
         * readEntity. The last argument is the stored column name, which differs from the field
         * name; for example, dictNum is stored in dictionary_number.
         */
        public final static Property Id = new Property(0, int.class, "id", false, "dictionary_id");
        public final static Property DictNum = new Property(1, int.class, "dictNum", false, "dictionary_number");
        public final static Property DictValue = new Property(2, String.class, "dictValue", false, "dictionary_value");
        public final static Property DictModel = new Property(3, String.class, "dictModel", false, "dictionary_model");
        public final static Property DeleteFlag = new Property(4, int.class, "deleteFlag", false, "delete_flag");
        public final static Property CreateTime = new Property(5, String.class, "createTime", false, "create_time");
        public final static Property FixedFlag = new Property(6, int.class, "fixedFlag", false, "fixed_flag");
        public final static Property SonModel = new Property(7, String.class, "sonModel", false, "son_model");
    }


    /**
     * Session-less form; DaoSession uses the two-argument constructor.
     */
    public DictionaryCodeDao(DaoConfig config) {
        super(config);
    }
    
    public DictionaryCodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, this can run on every open without failing when the table is
        // already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY. The four int fields are NOT NULL and the four string
        // fields may hold NULL, which matches the null checks in bindValues and readEntity.
        db.execSQL("CREATE TABLE " + constraint + "\"DICTIONARY_CODE\" (" +
                "\"dictionary_id\" INTEGER NOT NULL ," + // 0: id
                "\"dictionary_number\" INTEGER NOT NULL ," + // 1: dictNum
                "\"dictionary_value\" TEXT," + // 2: dictValue
                "\"dictionary_model\" TEXT," + // 3: dictModel
                "\"delete_flag\" INTEGER NOT NULL ," + // 4: deleteFlag
                "\"create_time\" TEXT," + // 5: createTime
                "\"fixed_flag\" INTEGER NOT NULL ," + // 6: fixedFlag
                "\"son_model\" TEXT);"); // 7: sonModel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the drop makes execSQL throw if the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DICTIONARY_CODE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DictionaryCode entity) {
        // A statement can be reused, so earlier bindings are cleared first. A parameter skipped
        // below because its string is null then stays unbound, and SQLite writes NULL for it.
        stmt.clearBindings();
        // Parameter indices are 1-based, one past the property ordinal: id (ordinal 0) binds to
        // parameter 1, and sonModel (ordinal 7) binds to parameter 8.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getDictNum());
 
        String dictValue = entity.getDictValue();
        if (dictValue != null) {
            stmt.bindString(3, dictValue);
        }
 
        String dictModel = entity.getDictModel();
        if (dictModel != null) {
            stmt.bindString(4, dictModel);
        }
        stmt.bindLong(5, entity.getDeleteFlag());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
        stmt.bindLong(7, entity.getFixedFlag());
 
        String sonModel = entity.getSonModel();
        if (sonModel != null) {
            stmt.bindString(8, sonModel);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DictionaryCode entity) {
        // Same bindings as the DatabaseStatement overload, for the Android statement type; the two
        // must be changed together or inserts will differ by path.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getDictNum());
 
        String dictValue = entity.getDictValue();
        if (dictValue != null) {
            stmt.bindString(3, dictValue);
        }
 
        String dictModel = entity.getDictModel();
        if (dictModel != null) {
            stmt.bindString(4, dictModel);
        }
        stmt.bindLong(5, entity.getDeleteFlag());
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(6, createTime);
        }
        stmt.bindLong(7, entity.getFixedFlag());
 
        String sonModel = entity.getSonModel();
        if (sonModel != null) {
            stmt.bindString(8, sonModel);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is no key to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public DictionaryCode readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus ordinal: with offset 0, dictValue comes from column
        // 2; with offset 10, from column 12. String columns test isNull so that NULL becomes null.
        // Int columns are read directly because they are NOT NULL.
        DictionaryCode entity = new DictionaryCode(
            cursor.getInt(offset + 0), // id
            cursor.getInt(offset + 1), // dictNum
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dictValue
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dictModel
            cursor.getInt(offset + 4), // deleteFlag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createTime
            cursor.getInt(offset + 6), // fixedFlag
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // sonModel
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, DictionaryCode entity, int offset) {
        // Refills an existing entity in place from the same columns, with the same null checks as
        // the constructing readEntity.
        entity.setId(cursor.getInt(offset + 0));
        entity.setDictNum(cursor.getInt(offset + 1));
        entity.setDictValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDictModel(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeleteFlag(cursor.getInt(offset + 4));
        entity.setCreateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFixedFlag(cursor.getInt(offset + 6));
        entity.setSonModel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(DictionaryCode entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(DictionaryCode entity) {
        // Returns null for every entity, since none has a key.
        return null;
    }

    @Override
    public boolean hasKey(DictionaryCode entity) {
        // Returns false for every entity, as there is no key field to test.
        return false;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows an existing object to be refreshed through the three-argument
        // readEntity.
        return true;
    }
    
}
