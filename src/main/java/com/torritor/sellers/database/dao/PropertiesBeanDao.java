/*
 * Maps PropertiesBean objects to rows of the SQLite table "properties" for greenDAO's AbstractDao,
 * which calls the overrides here to insert, update, load and refresh entities. Each column has a
 * fixed ordinal in Properties. createTable declares the columns in that order, bindValues writes
 * each one to statement slot ordinal + 1, and both readEntity methods read it from cursor position
 * offset + ordinal. The primary key is the nullable Long id. When an entity is inserted without
 * one, the slot stays unbound so SQLite picks the row id, and updateKeyAfterInsert copies that id
 * back into the entity.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.PropertiesBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "properties".
*/
public class PropertiesBeanDao extends AbstractDao<PropertiesBean, Long> {

    /**
     * Must stay equal to the table name quoted in createTable and dropTable, since the three are
     * written out separately.
     */
    public static final String TABLENAME = "properties";

    /**
     * Properties of entity PropertiesBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name, and only Id is flagged as the key. The ordinal is the column's position in
         * the row. Reordering or inserting an entry here must be matched in createTable,
         * bindValues, both readEntity methods and the entity constructor, or values land in the
         * wrong fields.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Properties_no = new Property(1, String.class, "properties_no", false, "properties_no");
        public final static Property Properties_name = new Property(2, String.class, "properties_name", false, "properties_name");
        public final static Property Properties_name_en = new Property(3, String.class, "properties_name_en", false, "properties_name_en");
        public final static Property Properties_name_de = new Property(4, String.class, "properties_name_de", false, "properties_name_de");
        public final static Property Properties_name_it = new Property(5, String.class, "properties_name_it", false, "properties_name_it");
        /**
         * Primitive int properties map to INTEGER NOT NULL columns, while String and Long
         * properties map to nullable columns. This split decides which values bindValues may leave
         * unbound and which reads skip the isNull check.
         */
        public final static Property Properties_type = new Property(6, int.class, "properties_type", false, "properties_type");
        public final static Property Attribute_type = new Property(7, String.class, "attribute_type", false, "attribute_type");
        public final static Property Role_type = new Property(8, int.class, "role_type", false, "role_type");
        public final static Property Is_require = new Property(9, String.class, "is_require", false, "is_require");
        public final static Property Add_user = new Property(10, int.class, "add_user", false, "add_user");
        public final static Property Edit_user = new Property(11, int.class, "edit_user", false, "edit_user");
        public final static Property To_hide = new Property(12, int.class, "to_hide", false, "to_hide");
        public final static Property Lock_version = new Property(13, int.class, "lock_version", false, "lock_version");
        public final static Property Update_time = new Property(14, String.class, "update_time", false, "update_time");
        /**
         * properties_name_fr is appended after update_time at ordinal 15 rather than grouped with
         * the other name columns. That position is why it binds to slot 16 and is read from offset
         * + 15.
         */
        public final static Property Properties_name_fr = new Property(15, String.class, "properties_name_fr", false, "properties_name_fr");
    }


    public PropertiesBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Only forwards the session to AbstractDao. This DAO keeps no session field and does not
     * override attachEntity, so it gives its entities no session reference.
     */
    public PropertiesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts CREATE TABLE IF NOT EXISTS "properties", so
        // running it against an existing table does nothing. With false, an existing table makes
        // execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "id" as INTEGER PRIMARY KEY makes it SQLite's row id alias, so an insert with
        // that column NULL receives the next row id.
        db.execSQL("CREATE TABLE " + constraint + "\"properties\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"properties_no\" TEXT," + // 1: properties_no
                "\"properties_name\" TEXT," + // 2: properties_name
                "\"properties_name_en\" TEXT," + // 3: properties_name_en
                "\"properties_name_de\" TEXT," + // 4: properties_name_de
                "\"properties_name_it\" TEXT," + // 5: properties_name_it
                "\"properties_type\" INTEGER NOT NULL ," + // 6: properties_type
                "\"attribute_type\" TEXT," + // 7: attribute_type
                "\"role_type\" INTEGER NOT NULL ," + // 8: role_type
                "\"is_require\" TEXT," + // 9: is_require
                "\"add_user\" INTEGER NOT NULL ," + // 10: add_user
                "\"edit_user\" INTEGER NOT NULL ," + // 11: edit_user
                "\"to_hide\" INTEGER NOT NULL ," + // 12: to_hide
                "\"lock_version\" INTEGER NOT NULL ," + // 13: lock_version
                "\"update_time\" TEXT," + // 14: update_time
                "\"properties_name_fr\" TEXT);"); // 15: properties_name_fr
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; with true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"properties\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PropertiesBean entity) {
        // Needed because the statement is reused across entities. A nullable field skipped below
        // must read as NULL, not as the value bound for the previous entity.
        stmt.clearBindings();
 
        // A null id is left unbound, so SQLite sees NULL for the primary key and assigns a row id.
        // A set id writes to exactly that row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Each nullable String is bound only when present, and a skipped one stays NULL after
        // clearBindings. Slots are ordinal + 1, so properties_no (ordinal 1) goes to slot 2.
        String properties_no = entity.getProperties_no();
        if (properties_no != null) {
            stmt.bindString(2, properties_no);
        }
 
        String properties_name = entity.getProperties_name();
        if (properties_name != null) {
            stmt.bindString(3, properties_name);
        }
 
        String properties_name_en = entity.getProperties_name_en();
        if (properties_name_en != null) {
            stmt.bindString(4, properties_name_en);
        }
 
        String properties_name_de = entity.getProperties_name_de();
        if (properties_name_de != null) {
            stmt.bindString(5, properties_name_de);
        }
 
        String properties_name_it = entity.getProperties_name_it();
        if (properties_name_it != null) {
            stmt.bindString(6, properties_name_it);
        }
        // int getters return primitives, so these values are always bound, widened to long, which
        // suits their NOT NULL columns. properties_type (ordinal 6) uses slot 7.
        stmt.bindLong(7, entity.getProperties_type());
 
        String attribute_type = entity.getAttribute_type();
        if (attribute_type != null) {
            stmt.bindString(8, attribute_type);
        }
        stmt.bindLong(9, entity.getRole_type());
 
        String is_require = entity.getIs_require();
        if (is_require != null) {
            stmt.bindString(10, is_require);
        }
        // The four NOT NULL int columns for ordinals 10 to 13 take consecutive slots 11 to 14.
        stmt.bindLong(11, entity.getAdd_user());
        stmt.bindLong(12, entity.getEdit_user());
        stmt.bindLong(13, entity.getTo_hide());
        stmt.bindLong(14, entity.getLock_version());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(15, update_time);
        }
 
        String properties_name_fr = entity.getProperties_name_fr();
        if (properties_name_fr != null) {
            stmt.bindString(16, properties_name_fr);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PropertiesBean entity) {
        // Wraps the platform statement so that both overloads share the single binding routine
        // above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. isNull is checked first so that a NULL id yields null instead
        // of a number from getLong.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PropertiesBean readEntity(Cursor cursor, int offset) {
        // Creates a new entity through the all-fields constructor, whose parameter order must
        // equal the ordinals. The offset lets this entity's columns start partway through a wider
        // row: with offset 5, id comes from column 5 and properties_name_fr from column 20. int
        // columns use getInt with no isNull check, relying on their NOT NULL declaration.
        PropertiesBean entity = new PropertiesBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // properties_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // properties_name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // properties_name_en
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // properties_name_de
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // properties_name_it
            cursor.getInt(offset + 6), // properties_type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // attribute_type
            cursor.getInt(offset + 8), // role_type
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // is_require
            cursor.getInt(offset + 10), // add_user
            cursor.getInt(offset + 11), // edit_user
            cursor.getInt(offset + 12), // to_hide
            cursor.getInt(offset + 13), // lock_version
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // update_time
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // properties_name_fr
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PropertiesBean entity, int offset) {
        // Overwrites every field of an existing entity in place, in the same column order, so a
        // refresh keeps the same object rather than replacing it.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProperties_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProperties_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProperties_name_en(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setProperties_name_de(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setProperties_name_it(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setProperties_type(cursor.getInt(offset + 6));
        entity.setAttribute_type(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setRole_type(cursor.getInt(offset + 8));
        entity.setIs_require(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setAdd_user(cursor.getInt(offset + 10));
        entity.setEdit_user(cursor.getInt(offset + 11));
        entity.setTo_hide(cursor.getInt(offset + 12));
        entity.setLock_version(cursor.getInt(offset + 13));
        entity.setUpdate_time(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setProperties_name_fr(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(PropertiesBean entity, long rowId) {
        // rowId is the id SQLite assigned on insert. For example, an entity with a null id
        // inserted as row 42 then returns 42 from getId, and hasKey becomes true for it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(PropertiesBean entity) {
        // Tolerates a null entity and returns null for it. Otherwise it returns the id, which is
        // still null for an entity that was never inserted.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PropertiesBean entity) {
        // Unlike getKey, this dereferences the entity directly, so a null argument throws
        // NullPointerException.
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao update rows of this table and refresh entities through the
     * three-argument readEntity.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
