/*
 * Maps Currency entities to the seven-column SQLite table "currency" through greenDAO's
 * AbstractDao hooks. The column order in createTable, the Properties ordinals, the 1-based bind
 * positions and the cursor offsets must agree. currency_symbol is the last column in the table,
 * yet the constructor call in readEntity passes it fourth. Text fields are nullable, while to_hide
 * and is_delete are ints in NOT NULL columns. The integer id is the primary key and takes the
 * rowid after insert.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Currency;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "currency".
*/
public class CurrencyDao extends AbstractDao<Currency, Long> {

    public static final String TABLENAME = "currency";

    /**
     * Properties of entity Currency.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Currency_no = new Property(1, String.class, "currency_no", false, "currency_no");
        public final static Property Currency_name = new Property(2, String.class, "currency_name", false, "currency_name");
        public final static Property To_hide = new Property(3, int.class, "to_hide", false, "to_hide");
        public final static Property Is_delete = new Property(4, int.class, "is_delete", false, "is_delete");
        public final static Property Update_time = new Property(5, String.class, "update_time", false, "update_time");
        /**
         * Currency_symbol has ordinal 6, the last column, so adding a column before it would shift
         * its bind position and cursor offset.
         */
        public final static Property Currency_symbol = new Property(6, String.class, "currency_symbol", false, "currency_symbol");
    }


    public CurrencyDao(DaoConfig config) {
        super(config);
    }
    
    public CurrencyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, the CREATE fails if "currency" exists. id, as INTEGER PRIMARY
        // KEY, aliases the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"currency\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"currency_no\" TEXT," + // 1: currency_no
                "\"currency_name\" TEXT," + // 2: currency_name
                "\"to_hide\" INTEGER NOT NULL ," + // 3: to_hide
                "\"is_delete\" INTEGER NOT NULL ," + // 4: is_delete
                "\"update_time\" TEXT," + // 5: update_time
                "\"currency_symbol\" TEXT);"); // 6: currency_symbol
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"currency\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Currency entity) {
        // Null text fields below are skipped, so clearing the reused statement first leaves them
        // NULL rather than carrying earlier values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String currency_no = entity.getCurrency_no();
        if (currency_no != null) {
            stmt.bindString(2, currency_no);
        }
 
        String currency_name = entity.getCurrency_name();
        if (currency_name != null) {
            stmt.bindString(3, currency_name);
        }
        // to_hide and is_delete are ints bound unconditionally at positions 4 and 5, matching
        // their NOT NULL columns.
        stmt.bindLong(4, entity.getTo_hide());
        stmt.bindLong(5, entity.getIs_delete());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(6, update_time);
        }
 
        String currency_symbol = entity.getCurrency_symbol();
        if (currency_symbol != null) {
            // currency_symbol, ordinal 6, binds at position 7 as the last parameter.
            stmt.bindString(7, currency_symbol);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Currency entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Currency readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, not column order: column 6
        // (currency_symbol) is passed fourth, followed by columns 3, 4 and 5. The cursor offsets,
        // not the argument positions, must track the table layout.
        Currency entity = new Currency( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // currency_no
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // currency_name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // currency_symbol
            cursor.getInt(offset + 3), // to_hide
            cursor.getInt(offset + 4), // is_delete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Currency entity, int offset) {
        // The setter path reads columns in table order and must use the same offsets as the
        // constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCurrency_no(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCurrency_name(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTo_hide(cursor.getInt(offset + 3));
        entity.setIs_delete(cursor.getInt(offset + 4));
        entity.setUpdate_time(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCurrency_symbol(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Currency entity, long rowId) {
        // Copies the insert's rowid into id and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Currency entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Currency entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, so AbstractDao treats Currency rows as updatable.
        return true;
    }

}
