/*
 * Maps Warehouse objects to and from rows of the 14-column "warehouse" SQLite table for greenDAO.
 * The ordinals in Properties, the column order in createTable, the 1-based bind indexes in both
 * bindValues methods and the cursor offsets in both readEntity methods all follow the same
 * sequence, with bind index always ordinal plus one. A change to one of them must be made in all
 * the others. The key is the Long id, which is written on every insert, copied back from the row
 * id after insert, and read from the first column of the entity's slice of the cursor.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Warehouse;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "warehouse".
 */
public class WarehouseDao extends AbstractDao<Warehouse, Long> {

    /**
     * createTable and dropTable spell the table name as their own literal, so changing this
     * constant alone does not rename the table in their SQL.
     */
    public static final String TABLENAME = "warehouse";

    /**
     * Properties of entity Warehouse.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key; each ordinal here must equal the
         * column's position in createTable and its offset in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property W_name = new Property(1, String.class, "w_name", false, "w_name");
        public final static Property W_address = new Property(2, String.class, "w_address", false, "w_address");
        public final static Property W_no = new Property(3, String.class, "w_no", false, "w_no");
        /**
         * Primitive types such as long and int are paired with NOT NULL columns, while the String
         * properties map to nullable TEXT columns.
         */
        public final static Property Basic_id = new Property(4, long.class, "basic_id", false, "basic_id");
        public final static Property Comments = new Property(5, String.class, "comments", false, "comments");
        public final static Property Is_use = new Property(6, int.class, "is_use", false, "is_use");
        public final static Property Is_default = new Property(7, int.class, "is_default", false, "is_default");
        public final static Property W_fax = new Property(8, String.class, "w_fax", false, "w_fax");
        public final static Property To_hide = new Property(9, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(10, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(11, int.class, "edit_user", false, "edit_user");
        public final static Property Lock_version = new Property(12, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(13, String.class, "update_time", false, "update_time");
    }


    public WarehouseDao(DaoConfig config) {
        super(config);
    }

    /**
     * This constructor also passes the session to the base DAO, which the single-argument
     * constructor does not.
     */
    public WarehouseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement is a no-op on an existing table; with false SQLite
        // raises an error if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every INTEGER column here except id is NOT NULL because its field is a primitive, and
        // every TEXT column is left nullable to hold null strings.
        db.execSQL("CREATE TABLE " + constraint + "\"warehouse\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"w_name\" TEXT," + // 1: w_name
                "\"w_address\" TEXT," + // 2: w_address
                "\"w_no\" TEXT," + // 3: w_no
                "\"basic_id\" INTEGER NOT NULL ," + // 4: basic_id
                "\"comments\" TEXT," + // 5: comments
                "\"is_use\" INTEGER NOT NULL ," + // 6: is_use
                "\"is_default\" INTEGER NOT NULL ," + // 7: is_default
                "\"w_fax\" TEXT," + // 8: w_fax
                "\"to_hide\" INTEGER NOT NULL ," + // 9: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 10: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 11: edit_user
                "\"lock_version\" INTEGER NOT NULL ," + // 12: lock_version
                "\"update_time\" TEXT);"); // 13: update_time
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"warehouse\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Warehouse entity) {
        // The statement is reused across entities, and null strings are skipped rather than bound,
        // so clearing is what makes those positions NULL instead of keeping the previous entity's
        // value.
        stmt.clearBindings();

        // The id is always bound explicitly at index 1, so inserts write the entity's own id
        // rather than leaving it to SQLite.
        stmt.bindLong(1, entity.getId());

        // Nullable strings are bound only when non-null; a null w_name leaves index 2 unbound,
        // which clearBindings has already reset to NULL.
        String w_name = entity.getW_name();
        if (w_name != null) {
            stmt.bindString(2, w_name);
        }

        String w_address = entity.getW_address();
        if (w_address != null) {
            stmt.bindString(3, w_address);
        }

        String w_no = entity.getW_no();
        if (w_no != null) {
            stmt.bindString(4, w_no);
        }
        // basic_id has ordinal 4, so it goes to index 5.
        stmt.bindLong(5, entity.getBasic_id());

        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(6, comments);
        }
        stmt.bindLong(7, entity.getIs_use());
        stmt.bindLong(8, entity.getIs_default());

        String w_fax = entity.getW_fax();
        if (w_fax != null) {
            stmt.bindString(9, w_fax);
        }
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getAdd_user());
        stmt.bindLong(12, entity.getEdit_user());
        stmt.bindLong(13, entity.getLock_version());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(14, update_time);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, for the Android SQLiteStatement; the two
     * bodies must stay identical in order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Warehouse entity) {
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());

        String w_name = entity.getW_name();
        if (w_name != null) {
            stmt.bindString(2, w_name);
        }

        String w_address = entity.getW_address();
        if (w_address != null) {
            stmt.bindString(3, w_address);
        }

        String w_no = entity.getW_no();
        if (w_no != null) {
            stmt.bindString(4, w_no);
        }
        stmt.bindLong(5, entity.getBasic_id());

        String comments = entity.getComments();
        if (comments != null) {
            stmt.bindString(6, comments);
        }
        stmt.bindLong(7, entity.getIs_use());
        stmt.bindLong(8, entity.getIs_default());

        String w_fax = entity.getW_fax();
        if (w_fax != null) {
            stmt.bindString(9, w_fax);
        }
        stmt.bindLong(10, entity.getTo_hide());
        stmt.bindLong(11, entity.getAdd_user());
        stmt.bindLong(12, entity.getEdit_user());
        stmt.bindLong(13, entity.getLock_version());

        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(14, update_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 3 the id comes
        // from column 3 and update_time from column 16.
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Warehouse readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns are checked with isNull first so a database NULL becomes a Java
        // null; NOT NULL columns are read directly, and the argument order must match the
        // Warehouse constructor's parameter order.
        Warehouse entity = new Warehouse( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // w_name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // w_address
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // w_no
                cursor.getLong(offset + 4), // basic_id
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // comments
                cursor.getInt(offset + 6), // is_use
                cursor.getInt(offset + 7), // is_default
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // w_fax
                cursor.getInt(offset + 9), // to_hide
                cursor.getInt(offset + 10), // add_user
                cursor.getInt(offset + 11), // edit_user
                cursor.getInt(offset + 12), // lock_version
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // update_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Warehouse entity, int offset) {
        // Fills an existing Warehouse instead of allocating a new one, using the same column
        // offsets as the constructor-based readEntity.
        entity.setId(cursor.getLong(offset + 0));
        entity.setW_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setW_address(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setW_no(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBasic_id(cursor.getLong(offset + 4));
        entity.setComments(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_use(cursor.getInt(offset + 6));
        entity.setIs_default(cursor.getInt(offset + 7));
        entity.setW_fax(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTo_hide(cursor.getInt(offset + 9));
        entity.setAdd_user(cursor.getInt(offset + 10));
        entity.setEdit_user(cursor.getInt(offset + 11));
        entity.setLock_version(cursor.getInt(offset + 12));
        entity.setUpdate_time(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(Warehouse entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite row id is the id value, so writing it back
        // keeps the entity consistent with its stored row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Warehouse entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Warehouse entity) {
        // This method always throws, so code that calls hasKey on this DAO fails with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base DAO update stored rows in place by their key.
        return true;
    }

}
