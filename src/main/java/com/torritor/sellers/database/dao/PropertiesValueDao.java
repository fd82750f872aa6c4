/*
 * Maps PropertiesValue objects to rows of the SQLite table "properties_value" for greenDAO's
 * AbstractDao. The table has twelve columns, each with a fixed ordinal n in Properties.
 * createTable declares them in that order, bindValues writes column n to statement slot n + 1, and
 * both readEntity methods read it from cursor position offset + n. The Long id and the strings are
 * nullable and left unbound when null, while the four int columns are NOT NULL and always bound.
 * When an entity is inserted without an id, SQLite assigns one and updateKeyAfterInsert writes it
 * back.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PropertiesValue;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "properties_value".
*/
public class PropertiesValueDao extends AbstractDao<PropertiesValue, Long> {

    /**
     * Must stay equal to the table name quoted in createTable and dropTable.
     */
    public static final String TABLENAME = "properties_value";

    /**
     * Properties of entity PropertiesValue.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name, and only
         * Id is the key. Any reordering must be repeated in createTable, bindValues, both
         * readEntity methods and the entity constructor.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Pv_no = new Property(1, String.class, "pv_no", false, "pv_no");
        public final static Property Pv_name = new Property(2, String.class, "pv_name", false, "pv_name");
        public final static Property Pv_name_en = new Property(3, String.class, "pv_name_en", false, "pv_name_en");
        public final static Property Pv_name_de = new Property(4, String.class, "pv_name_de", false, "pv_name_de");
        public final static Property Pv_name_it = new Property(5, String.class, "pv_name_it", false, "pv_name_it");
        /**
         * These int properties back INTEGER NOT NULL columns, so bindValues binds them without a
         * null check and readEntity reads them with plain getInt.
         */
        public final static Property Add_user = new Property(6, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(7, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(8, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(9, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(10, String.class, "update_time", false, "update_time");
        /**
         * pv_name_fr is the last column at ordinal 11, which gives it slot 12 and cursor position
         * offset + 11.
         */
        public final static Property Pv_name_fr = new Property(11, String.class, "pv_name_fr", false, "pv_name_fr");
    }


    public PropertiesValueDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only forwards to AbstractDao. No session is kept, and attachEntity is not overridden.
     */
    public PropertiesValueDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS
        // "properties_value", so an existing table is left alone. With false, execSQL throws if
        // the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // INTEGER PRIMARY KEY makes "id" SQLite's row id alias, which is what lets a NULL id on
        // insert receive a fresh id.
        db.execSQL("CREATE TABLE " + constraint + "\"properties_value\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"pv_no\" TEXT," + // 1: pv_no
                "\"pv_name\" TEXT," + // 2: pv_name
                "\"pv_name_en\" TEXT," + // 3: pv_name_en
                "\"pv_name_de\" TEXT," + // 4: pv_name_de
                "\"pv_name_it\" TEXT," + // 5: pv_name_it
                "\"add_user\" INTEGER NOT NULL ," + // 6: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 7: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 8: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 9: lock_version
                "\"update_time\" TEXT," + // 10: update_time
                "\"pv_name_fr\" TEXT);"); // 11: pv_name_fr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, execSQL throws when the table is missing; with true it does
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"properties_value\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PropertiesValue entity) {
        // The statement is reused between entities, so clearing it keeps a skipped nullable field
        // from inheriting the previous entity's value.
        stmt.clearBindings();
 
        // A null id stays unbound and becomes NULL, prompting SQLite to assign the row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String is bound only when present. pv_no has ordinal 1, so it uses slot 2;
        // the remaining name columns follow in slots 3 to 6.
        String pv_no = entity.getPv_no();
        if (pv_no != null) {
            stmt.bindString(2, pv_no);
        }
 
        String pv_name = entity.getPv_name();
        if (pv_name != null) {
            stmt.bindString(3, pv_name);
        }
 
        String pv_name_en = entity.getPv_name_en();
        if (pv_name_en != null) {
            stmt.bindString(4, pv_name_en);
        }
 
        String pv_name_de = entity.getPv_name_de();
        if (pv_name_de != null) {
            stmt.bindString(5, pv_name_de);
        }
 
        String pv_name_it = entity.getPv_name_it();
        if (pv_name_it != null) {
            stmt.bindString(6, pv_name_it);
        }
        // The four NOT NULL ints for ordinals 6 to 9 occupy slots 7 to 10, widened to long.
        stmt.bindLong(7, entity.getAdd_user());
        stmt.bindLong(8, entity.getEdit_user());
        stmt.bindLong(9, entity.getTo_hide());
        stmt.bindLong(10, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(11, update_time);
        }
 
        String pv_name_fr = entity.getPv_name_fr();
        if (pv_name_fr != null) {
            stmt.bindString(12, pv_name_fr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PropertiesValue entity) {
        // Wraps the platform statement so both overloads share the binding logic above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // isNull is checked first so a NULL key yields null rather than a number from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PropertiesValue readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose parameter order must
        // follow the ordinals. With offset 3, for example, id is read from column 3 and pv_name_fr
        // from column 14.
        PropertiesValue entity = new PropertiesValue( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pv_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pv_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pv_name_en
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // pv_name_de
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // pv_name_it
            cursor.getInt(offset + 6), // add_user
            cursor.getInt(offset + 7), // edit_user
            cursor.getInt(offset + 8), // to_hide
            cursor.getInt(offset + 9), // lock_version
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // update_time
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // pv_name_fr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PropertiesValue entity, int offset) {
        // Refills an existing entity field by field in the same order, so a refresh keeps the same
        // object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPv_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPv_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPv_name_en(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPv_name_de(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPv_name_it(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAdd_user(cursor.getInt(offset + 6));
        entity.setEdit_user(cursor.getInt(offset + 7));
        entity.setTo_hide(cursor.getInt(offset + 8));
        entity.setLock_version(cursor.getInt(offset + 9));
        entity.setUpdate_time(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPv_name_fr(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PropertiesValue entity, long rowId) {
        // Stores the row id SQLite chose, so an entity inserted with a null id becomes keyed and
        // hasKey returns true for it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PropertiesValue entity) {
        // Returns null for a null entity as well as for an entity not yet inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PropertiesValue entity) {
        // Dereferences the entity directly, so unlike getKey it throws NullPointerException on
        // null.
        return entity.getId() != null;
    }

    /**
     * Returning true allows AbstractDao to update rows and refresh entities in place.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
