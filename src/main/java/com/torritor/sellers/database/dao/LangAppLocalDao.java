/*
 * Persists LangAppLocal records in the lang_app_local SQLite table through greenDAO's AbstractDao,
 * which drives these overrides for inserts, updates, queries and refreshes. Besides the INTEGER
 * key, every column is nullable TEXT: lang_key, the four lang_value_ columns, module, is_public
 * and update_time. On write, an entity passes through bindValues into statement parameters; on
 * read, readEntity turns a cursor row into a new object or fills an existing one. createTable's
 * column order, the Property ordinals, the bind indexes and the cursor offsets must stay aligned.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.LangAppLocal;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "lang_app_local".
*/
public class LangAppLocalDao extends AbstractDao<LangAppLocal, Long> {

    /**
     * Holds the same name that createTable and dropTable quote literally, so renaming the table
     * means changing all three.
     */
    public static final String TABLENAME = "lang_app_local";

    /**
     * Properties of entity LangAppLocal.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals run from 0 to 8 in column order. is_public is typed String, so it is stored and
         * compared as text, not as a number or boolean.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Lang_key = new Property(1, String.class, "lang_key", false, "lang_key");
        public final static Property Lang_value_cn = new Property(2, String.class, "lang_value_cn", false, "lang_value_cn");
        public final static Property Lang_value_en = new Property(3, String.class, "lang_value_en", false, "lang_value_en");
        public final static Property Lang_value_it = new Property(4, String.class, "lang_value_it", false, "lang_value_it");
        public final static Property Lang_value_de = new Property(5, String.class, "lang_value_de", false, "lang_value_de");
        public final static Property Module = new Property(6, String.class, "module", false, "module");
        public final static Property Is_public = new Property(7, String.class, "is_public", false, "is_public");
        public final static Property Update_time = new Property(8, String.class, "update_time", false, "update_time");
    }


    /**
     * Builds the DAO from its config alone; the overload below also passes a DaoSession to
     * AbstractDao.
     */
    public LangAppLocalDao(DaoConfig config) {
        super(config);
    }
    
    public LangAppLocalDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes repeated creation harmless; without it, SQLite errors when
        // lang_app_local is already present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only id carries a constraint. No other column is NOT NULL, which is why bindValues and
        // readEntity treat each of them as optional.
        db.execSQL("CREATE TABLE " + constraint + "\"lang_app_local\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"lang_key\" TEXT," + // 1: lang_key
                "\"lang_value_cn\" TEXT," + // 2: lang_value_cn
                "\"lang_value_en\" TEXT," + // 3: lang_value_en
                "\"lang_value_it\" TEXT," + // 4: lang_value_it
                "\"lang_value_de\" TEXT," + // 5: lang_value_de
                "\"module\" TEXT," + // 6: module
                "\"is_public\" TEXT," + // 7: is_public
                "\"update_time\" TEXT);"); // 8: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent; with true, the
        // drop quietly does nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"lang_app_local\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LangAppLocal entity) {
        // Resets all nine parameters so that a null field binds as NULL instead of inheriting the
        // value the previous entity left on the reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 NULL on insert lets SQLite pick the rowid, which
        // updateKeyAfterInsert later writes onto the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String lang_key = entity.getLang_key();
        if (lang_key != null) {
            stmt.bindString(2, lang_key);
        }
 
        // The four lang_value_ columns use parameters 3 to 6 in the order cn, en, it, de, matching
        // ordinals 2 to 5. Reordering them here without reordering the schema would put each value
        // in another column.
        String lang_value_cn = entity.getLang_value_cn();
        if (lang_value_cn != null) {
            stmt.bindString(3, lang_value_cn);
        }
 
        String lang_value_en = entity.getLang_value_en();
        if (lang_value_en != null) {
            stmt.bindString(4, lang_value_en);
        }
 
        String lang_value_it = entity.getLang_value_it();
        if (lang_value_it != null) {
            stmt.bindString(5, lang_value_it);
        }
 
        String lang_value_de = entity.getLang_value_de();
        if (lang_value_de != null) {
            stmt.bindString(6, lang_value_de);
        }
 
        String module = entity.getModule();
        if (module != null) {
            stmt.bindString(7, module);
        }
 
        String is_public = entity.getIs_public();
        if (is_public != null) {
            // is_public is bound as a string, so whatever text the entity holds is stored
            // unchanged.
            stmt.bindString(8, is_public);
        }
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(9, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LangAppLocal entity) {
        // Delegates to the DatabaseStatement overload through a wrapper, keeping a single copy of
        // the binding order.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start of this entity's block, returning null when that
        // column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LangAppLocal readEntity(Cursor cursor, int offset) {
        // Every column gets a null check because none is NOT NULL. With offset 0, lang_key is read
        // from column 1 and update_time from column 8.
        LangAppLocal entity = new LangAppLocal( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lang_key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // lang_value_cn
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // lang_value_en
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // lang_value_it
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // lang_value_de
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // module
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // is_public
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LangAppLocal entity, int offset) {
        // Refreshes an existing object: each of the nine setters is called, so a column that is
        // NULL in the row clears the matching field to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLang_key(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLang_value_cn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLang_value_en(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLang_value_it(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLang_value_de(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModule(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIs_public(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdate_time(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LangAppLocal entity, long rowId) {
        // Copies the rowid produced by the insert onto the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LangAppLocal entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LangAppLocal entity) {
        // True once id is set, whether it was set by the caller or by updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update and refresh these entities in place.
        return true;
    }

}
