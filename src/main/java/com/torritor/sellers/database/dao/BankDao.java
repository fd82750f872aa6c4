/*
 * Maps Bank objects to rows of the SQLite table "bank" for greenDAO's AbstractDao, which calls
 * these overrides whenever it inserts, updates, loads or refreshes a Bank. Column order ties the
 * parts together: the Properties ordinals, the CREATE TABLE column list, the 1-based bind
 * positions (ordinal plus one) and the cursor columns (offset plus ordinal) must all agree. Adding
 * or moving a column therefore means changing every one of them together. The id is a nullable
 * Long, so a new Bank can be inserted without a key and then receive the row id SQLite assigns.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Bank;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "bank".
*/
public class BankDao extends AbstractDao<Bank, Long> {

    public static final String TABLENAME = "bank";

    /**
     * Properties of entity Bank.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Only Id is flagged as the primary key, and it uses the boxed Long so it can be null
         * before the first insert; the other numeric properties are primitives backing NOT NULL
         * columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Account_name = new Property(1, String.class, "account_name", false, "account_name");
        public final static Property Currency_id = new Property(2, long.class, "currency_id", false, "currency_id");
        public final static Property To_hide = new Property(3, int.class, "to_hide", false, "to_hide");
        public final static Property Update_time = new Property(4, String.class, "update_time", false, "update_time");
    }


    public BankDao(DaoConfig config) {
        super(config);
    }
    
    public BankDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "bank", so running
        // it against a database that already has the table does nothing instead of raising an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"bank\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"account_name\" TEXT," + // 1: account_name
                "\"currency_id\" INTEGER NOT NULL ," + // 2: currency_id
                "\"to_hide\" INTEGER NOT NULL ," + // 3: to_hide
                "\"update_time\" TEXT);"); // 4: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"bank\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Bank entity) {
        // The statement may still hold values from a previous entity; clearing first makes every
        // parameter skipped below for a null field bind as NULL instead of keeping the old value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, and SQLite then chooses the key for the INTEGER
        // PRIMARY KEY column on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String account_name = entity.getAccount_name();
        if (account_name != null) {
            stmt.bindString(2, account_name);
        }
        // currency_id and to_hide come from primitives, so they are always bound, which keeps the
        // NOT NULL columns satisfied; the int to_hide is widened to long for bindLong.
        stmt.bindLong(3, entity.getCurrency_id());
        stmt.bindLong(4, entity.getTo_hide());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindString(5, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Bank entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL id column yields null rather than a number, so a row without a key stays
        // distinguishable from one whose key is 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public Bank readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor row; with offset 0 the id is
        // column 0, while with offset 5 the id is read from column 5 and update_time from column
        // 9.
        Bank entity = new Bank( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // account_name
            cursor.getLong(offset + 2), // currency_id
            cursor.getInt(offset + 3), // to_hide
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Bank entity, int offset) {
        // Overwrites every field of an existing Bank, id included, instead of constructing a new
        // object.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAccount_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCurrency_id(cursor.getLong(offset + 2));
        entity.setTo_hide(cursor.getInt(offset + 3));
        entity.setUpdate_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(Bank entity, long rowId) {
        // Writes the row id returned by the insert back onto the entity, so hasKey then reports
        // true and a later save updates that row rather than inserting a second one.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Bank entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Bank entity) {
        // Reads the id straight off the entity without the null check getKey makes, so callers
        // must pass a non-null Bank.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations on Bank rows.
        return true;
    }

}
