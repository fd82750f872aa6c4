/*
 * Maps ProductClass objects to the ten-column SQLite table product_class through greenDAO's
 * AbstractDao. Besides the INTEGER PRIMARY KEY id, it stores two TEXT fields, a NOT NULL
 * parent_id, five NOT NULL integers and a TEXT update_time. The static methods create or drop the
 * table. The base class calls bindValues to fill insert and update statements, readEntity and
 * readKey to build results from a cursor, and updateKeyAfterInsert to record the new rowid. The
 * Property ordinals, the CREATE column order, the bind indexes and the cursor offsets are tied
 * together and must change as one.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.ProductClass;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "product_class".
*/
public class ProductClassDao extends AbstractDao<ProductClass, Long> {

    public static final String TABLENAME = "product_class";

    /**
     * Properties of entity ProductClass.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Class_name = new Property(1, String.class, "class_name", false, "class_name");
        public final static Property Class_no = new Property(2, String.class, "class_no", false, "class_no");
        /**
         * parent_id is a primitive long in a NOT NULL column, so every row stores a number there.
         * Unlike the Long id, it is written with bindLong and read with getLong without any null
         * check.
         */
        public final static Property Parent_id = new Property(3, long.class, "parent_id", false, "parent_id");
        /**
         * class_level and the following four ints are primitives too, so their columns are NOT
         * NULL and they bypass isNull on read.
         */
        public final static Property Class_level = new Property(4, int.class, "class_level", false, "class_level");
        public final static Property Add_user = new Property(5, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(6, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(7, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(8, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
    }


    public ProductClassDao(DaoConfig config) {
        super(config);
    }
    
    public ProductClassDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, an existing table is kept as it is; with false, the CREATE statement fails
        // when the table is present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"product_class\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"class_name\" TEXT," + // 1: class_name
                "\"class_no\" TEXT," + // 2: class_no
                "\"parent_id\" INTEGER NOT NULL ," + // 3: parent_id
                "\"class_level\" INTEGER NOT NULL ," + // 4: class_level
                "\"add_user\" INTEGER NOT NULL ," + // 5: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 6: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 7: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 8: lock_version
                "\"update_time\" TEXT);"); // 9: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, the DROP statement fails when the table does not exist.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"product_class\"";
        db.execSQL(sql);
    }

    /**
     * Values are bound at ordinal plus one. For example, parent_id (ordinal 3) goes to index 4 and
     * update_time (ordinal 9) goes to index 10.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ProductClass entity) {
        // Clearing first ensures a skipped null field is NULL and not a value left on a reused
        // statement by an earlier entity.
        stmt.clearBindings();
 
        // A null id stays unbound, so SQLite assigns the rowid and updateKeyAfterInsert copies it
        // back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String class_name = entity.getClass_name();
        if (class_name != null) {
            stmt.bindString(2, class_name);
        }
 
        String class_no = entity.getClass_no();
        if (class_no != null) {
            stmt.bindString(3, class_no);
        }
        // The six primitive columns are always bound; only the three object-typed fields (id,
        // class_name, class_no) and update_time are conditional.
        stmt.bindLong(4, entity.getParent_id());
        stmt.bindLong(5, entity.getClass_level());
        stmt.bindLong(6, entity.getAdd_user());
        stmt.bindLong(7, entity.getEdit_user());
        stmt.bindLong(8, entity.getTo_hide());
        stmt.bindLong(9, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(10, update_time);
        }
    }

    /**
     * Wraps the Android statement so one binding routine serves both statement types.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ProductClass entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    /**
     * Returns null when the key column is NULL, so an unset id is not read as a number.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Reads ten columns starting at offset. For example, offset 4 puts id at column 4, parent_id
     * at column 7 and update_time at column 13. Only id, class_name, class_no and update_time are
     * checked with isNull. The argument order must match the ProductClass constructor.
     */
    @Override
    public ProductClass readEntity(Cursor cursor, int offset) {
        ProductClass entity = new ProductClass( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // class_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // class_no
            cursor.getLong(offset + 3), // parent_id
            cursor.getInt(offset + 4), // class_level
            cursor.getInt(offset + 5), // add_user
            cursor.getInt(offset + 6), // edit_user
            cursor.getInt(offset + 7), // to_hide
            cursor.getInt(offset + 8), // lock_version
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // update_time
        );
        return entity;
    }
     
    /**
     * Writes the same ten columns into an existing instance through setters, replacing every
     * field.
     */
    @Override
    public void readEntity(Cursor cursor, ProductClass entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setClass_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setClass_no(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParent_id(cursor.getLong(offset + 3));
        entity.setClass_level(cursor.getInt(offset + 4));
        entity.setAdd_user(cursor.getInt(offset + 5));
        entity.setEdit_user(cursor.getInt(offset + 6));
        entity.setTo_hide(cursor.getInt(offset + 7));
        entity.setLock_version(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * Stores the rowid returned by the insert as the id and returns it as the key, e.g. rowid 7
     * gives id 7.
     */
    @Override
    protected final Long updateKeyAfterInsert(ProductClass entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and for an entity without an id.
     */
    @Override
    public Long getKey(ProductClass entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId on entity directly, so the entity must not be null; returns false until an id
     * exists.
     */
    @Override
    public boolean hasKey(ProductClass entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true marks ProductClass as mutable for AbstractDao, in line with the setters used
     * after insert and in the three-argument readEntity.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
