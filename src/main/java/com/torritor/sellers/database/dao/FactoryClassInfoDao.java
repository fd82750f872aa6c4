/*
 * Maps FactoryClassInfo objects to rows of the factory_class_info SQLite table for greenDAO's
 * AbstractDao, which calls the methods here. createTable and dropTable manage the schema, and
 * bindValues writes an entity into an insert or update statement. readKey and readEntity turn
 * cursor rows back into keys and entities. Column positions tie these together: each Properties
 * ordinal equals the column's place in CREATE TABLE and its cursor offset, and each bind index is
 * that ordinal plus one.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.FactoryClassInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class FactoryClassInfoDao extends AbstractDao<FactoryClassInfo, Long> {

    public static final String TABLENAME = "factory_class_info";

    /**
     * Properties of entity FactoryClassInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name;
         * reordering them breaks the fixed offsets used in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Factory_id = new Property(1, long.class, "factory_id", false, "factory_id");
        public final static Property Factory_class_id = new Property(2, long.class, "factory_class_id", false, "factory_class_id");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }


    public FactoryClassInfoDao(DaoConfig config) {
        super(config);
    }

    public FactoryClassInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this against a database that already has the table makes
        // execSQL fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"factory_class_info\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"factory_id\" INTEGER NOT NULL ," + // 1: factory_id
                "\"factory_class_id\" INTEGER NOT NULL ," + // 2: factory_class_id
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"factory_class_info\"";
        db.execSQL(sql);
    }

    /*接收参数statement进行sql预编译*/
    @Override
    protected final void bindValues(DatabaseStatement stmt, FactoryClassInfo entity) {
        // Bindings are cleared first so that a reused statement cannot keep a value from the
        // previous entity. A null update_time then leaves parameter 4 unbound, which SQLite stores
        // as NULL.
        stmt.clearBindings();

        // The id is bound on every call, so the stored row gets the entity's own id rather than
        // one SQLite picks.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFactory_id());
        stmt.bindLong(3, entity.getFactory_class_id());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FactoryClassInfo entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getFactory_id());
        stmt.bindLong(3, entity.getFactory_class_id());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(4, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public FactoryClassInfo readEntity(Cursor cursor, int offset) {
        // The three NOT NULL integer columns are read directly, while update_time is checked with
        // isNull so that a SQL NULL becomes a Java null.
        FactoryClassInfo entity = new FactoryClassInfo( //
                cursor.getLong(offset + 0), // id
                cursor.getLong(offset + 1), // factory_id
                cursor.getLong(offset + 2), // factory_class_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, FactoryClassInfo entity, int offset) {
        // Overwrites every field of an existing object in place, reading columns in the same order
        // as the constructor-based readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setFactory_id(cursor.getLong(offset + 1));
        entity.setFactory_class_id(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(FactoryClassInfo entity, long rowId) {
        // Because id is declared INTEGER PRIMARY KEY, SQLite makes it an alias of the rowid, so
        // the returned row id is the id and is written back into the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FactoryClassInfo entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FactoryClassInfo entity) {
        // Every call throws, so callers cannot use this to test whether an entity already has an
        // id.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
