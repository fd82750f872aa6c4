/*
 * Stores Barcode objects in the ten-column "barcode" table for greenDAO's AbstractDao, which calls
 * bindValues to fill insert and update statements and the readEntity and readKey overrides to turn
 * cursor rows back into objects. The same column order is repeated in Properties, the CREATE TABLE
 * text, the bind positions (ordinal plus one, 1 to 10) and the cursor reads (offset plus ordinal,
 * 0 to 9), so all of them must change together. Only id, barcode_no and update_time may be null;
 * the seven numeric fields are primitives kept in NOT NULL columns. Once an insert returns, the
 * new row id is written back onto the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Barcode;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "barcode".
*/
public class BarcodeDao extends AbstractDao<Barcode, Long> {

    public static final String TABLENAME = "barcode";

    /**
     * Properties of entity Barcode.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key; the boxed Long lets it stay null until
         * SQLite assigns a value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Barcode_no = new Property(1, String.class, "barcode_no", false, "barcode_no");
        /**
         * auto_create, to_hide, add_user and edit_user are Java ints: they are written with
         * bindLong and read back with getInt.
         */
        public final static Property Auto_create = new Property(2, int.class, "auto_create", false, "auto_create");
        /**
         * P_id, Color_id and Size_id are primitive longs, so each Barcode always carries a value
         * for them, even if it is 0.
         */
        public final static Property P_id = new Property(3, long.class, "p_id", false, "p_id");
        public final static Property Color_id = new Property(4, long.class, "color_id", false, "color_id");
        public final static Property Size_id = new Property(5, long.class, "size_id", false, "size_id");
        public final static Property To_hide = new Property(6, int.class, "to_hide", false, "to_hide");
        public final static Property Add_user = new Property(7, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(8, int.class, "edit_user", false, "edit_user");
        public final static Property Update_time = new Property(9, String.class, "update_time", false, "update_time");
    }


    public BarcodeDao(DaoConfig config) {
        super(config);
    }
    
    public BarcodeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Yields either "IF NOT EXISTS " or an empty string, spliced between CREATE TABLE and the
        // quoted table name.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column names are double-quoted so SQLite treats them strictly as identifiers; the
        // comment after each line gives its ordinal, which must match Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"barcode\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"barcode_no\" TEXT," + // 1: barcode_no
                "\"auto_create\" INTEGER NOT NULL ," + // 2: auto_create
                "\"p_id\" INTEGER NOT NULL ," + // 3: p_id
                "\"color_id\" INTEGER NOT NULL ," + // 4: color_id
                "\"size_id\" INTEGER NOT NULL ," + // 5: size_id
                "\"to_hide\" INTEGER NOT NULL ," + // 6: to_hide
                "\"add_user\" INTEGER NOT NULL ," + // 7: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 8: edit_user
                "\"update_time\" TEXT);"); // 9: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the statement is DROP TABLE IF EXISTS "barcode", which succeeds even
        // when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"barcode\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Barcode entity) {
        // Clearing is needed because a statement reused for several entities would otherwise keep
        // old values at positions skipped for null fields.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // An unbound id stays NULL, letting SQLite pick the INTEGER PRIMARY KEY on insert.
            stmt.bindLong(1, id);
        }
 
        String barcode_no = entity.getBarcode_no();
        if (barcode_no != null) {
            // A null barcode_no is allowed and leaves parameter 2 NULL, since that column has no
            // NOT NULL constraint.
            stmt.bindString(2, barcode_no);
        }
        // Positions 3 through 9 carry the seven primitive fields and are always bound, matching
        // the NOT NULL columns at ordinals 2 through 8.
        stmt.bindLong(3, entity.getAuto_create());
        stmt.bindLong(4, entity.getP_id());
        stmt.bindLong(5, entity.getColor_id());
        stmt.bindLong(6, entity.getSize_id());
        stmt.bindLong(7, entity.getTo_hide());
        stmt.bindLong(8, entity.getAdd_user());
        stmt.bindLong(9, entity.getEdit_user());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            // update_time has ordinal 9, so it binds at position 10.
            stmt.bindString(10, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Barcode entity) {
        // Adapts the raw platform statement so that both overloads share the same binding code.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset points at this table's first column in the row; a NULL there gives a null key
        // rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Barcode readEntity(Cursor cursor, int offset) {
        // With offset 0 the reads span columns 0 to 9; with offset 4 they shift to 4 to 13, so id
        // comes from column 4 and update_time from column 13.
        Barcode entity = new Barcode( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // barcode_no
            cursor.getInt(offset + 2), // auto_create
            cursor.getLong(offset + 3), // p_id
            cursor.getLong(offset + 4), // color_id
            cursor.getLong(offset + 5), // size_id
            cursor.getInt(offset + 6), // to_hide
            cursor.getInt(offset + 7), // add_user
            cursor.getInt(offset + 8), // edit_user
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Barcode entity, int offset) {
        // Fills an existing Barcode in place, overwriting every field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBarcode_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAuto_create(cursor.getInt(offset + 2));
        entity.setP_id(cursor.getLong(offset + 3));
        entity.setColor_id(cursor.getLong(offset + 4));
        entity.setSize_id(cursor.getLong(offset + 5));
        entity.setTo_hide(cursor.getInt(offset + 6));
        entity.setAdd_user(cursor.getInt(offset + 7));
        entity.setEdit_user(cursor.getInt(offset + 8));
        entity.setUpdate_time(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Barcode entity, long rowId) {
        // Copies the row id SQLite assigned onto the entity so later saves update that row instead
        // of inserting another.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Barcode entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Barcode entity) {
        // The entity is dereferenced directly, so it must not be null here.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true allows AbstractDao to run updates against Barcode rows.
        return true;
    }

}
