/*
 * Maps FactoryClass objects to rows of the factory_class SQLite table for greenDAO's AbstractDao,
 * which calls these overrides when it inserts, updates, loads or refreshes entities. createTable
 * and dropTable issue the schema statements. bindValues writes an entity's nine fields into a
 * prepared statement's parameters, and readKey and the two readEntity methods read them back from
 * a cursor. The column order in createTable, the Property ordinals, the bind indexes and the
 * cursor offsets all describe one layout, so adding or moving a column means changing all four
 * together.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.FactoryClass;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "factory_class".
*/
public class FactoryClassDao extends AbstractDao<FactoryClass, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, because both write the name
     * literally instead of reading this constant.
     */
    public static final String TABLENAME = "factory_class";

    /**
     * Properties of entity FactoryClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its column ordinal: the number readEntity adds to
         * offset, and one less than the bind index. Id is the only one flagged as primary key, and
         * the int-typed ones match the NOT NULL columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Factory_class_name = new Property(1, String.class, "factory_class_name", false, "factory_class_name");
        public final static Property Add_user = new Property(2, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(3, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(4, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(5, int.class, "lock_version", false, "lock_version");
        public final static Property Create_time = new Property(6, String.class, "create_time", false, "create_time");
        public final static Property Update_time = new Property(7, String.class, "update_time", false, "update_time");
        public final static Property Factory_id = new Property(8, String.class, "factory_id", false, "factory_id");
    }


    public FactoryClassDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to AbstractDao, which the config-only constructor above does not.
     */
    public FactoryClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing; with false,
        // SQLite raises an error if factory_class already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // id is INTEGER PRIMARY KEY, so SQLite fills it with the rowid when the bound value is
        // NULL. The four int fields are NOT NULL because the entity holds them as primitives,
        // while the TEXT columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"factory_class\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"factory_class_name\" TEXT," + // 1: factory_class_name
                "\"add_user\" INTEGER NOT NULL ," + // 2: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 3: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 4: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 5: lock_version
                "\"create_time\" TEXT," + // 6: create_time
                "\"update_time\" TEXT," + // 7: update_time
                "\"factory_id\" TEXT);"); // 8: factory_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table succeeds quietly; with false, SQLite
        // reports the missing table as an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"factory_class\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FactoryClass entity) {
        // Clearing first matters because the statement is reused: a parameter skipped below for a
        // null field would otherwise keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns the next rowid on insert;
        // updateKeyAfterInsert then copies that rowid back.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String factory_class_name = entity.getFactory_class_name();
        if (factory_class_name != null) {
            stmt.bindString(2, factory_class_name);
        }
        // Primitive int getters cannot return null, so these are bound unconditionally. Each bind
        // index is the ordinal plus one: add_user is ordinal 2 and therefore parameter 3.
        stmt.bindLong(3, entity.getAdd_user());
        stmt.bindLong(4, entity.getEdit_user());
        stmt.bindLong(5, entity.getTo_hide());
        stmt.bindLong(6, entity.getLock_version());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(7, create_time);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(8, update_time);
        }
 
        String factory_id = entity.getFactory_id();
        if (factory_id != null) {
            stmt.bindString(9, factory_id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FactoryClass entity) {
        // Wrapping the raw Android statement lets both overloads share one binding routine, so a
        // column change only needs editing in the DatabaseStatement version.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, which is nonzero when a query
        // also selects other tables' columns. The key is the first of those columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public FactoryClass readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, which must match the column order.
        // With offset 4, factory_class_name comes from cursor column 5 and factory_id from column
        // 12.
        FactoryClass entity = new FactoryClass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // factory_class_name
            cursor.getInt(offset + 2), // add_user
            cursor.getInt(offset + 3), // edit_user
            cursor.getInt(offset + 4), // to_hide
            cursor.getInt(offset + 5), // lock_version
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // create_time
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // update_time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // factory_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FactoryClass entity, int offset) {
        // Fills an existing instance in place instead of creating a new one. It overwrites every
        // field, including id, and sets null for each NULL nullable column.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFactory_class_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAdd_user(cursor.getInt(offset + 2));
        entity.setEdit_user(cursor.getInt(offset + 3));
        entity.setTo_hide(cursor.getInt(offset + 4));
        entity.setLock_version(cursor.getInt(offset + 5));
        entity.setCreate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUpdate_time(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFactory_id(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(FactoryClass entity, long rowId) {
        // rowId is the value SQLite returned for the inserted row. Storing it on the entity makes
        // a later hasKey return true, so the same object then counts as persisted.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(FactoryClass entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FactoryClass entity) {
        // A non-null id marks the entity as already having a row key; greenDAO's save uses this to
        // choose between update and insert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows update and refresh calls, which rely on bindValues and the
        // in-place readEntity above.
        return true;
    }

}
