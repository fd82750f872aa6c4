/*
 * Persists BankDetail objects in the "bank_detail" table through greenDAO's AbstractDao, which
 * calls bindValues when writing and the readEntity and readKey overrides when loading. Four
 * columns in a fixed order (id, bank_id, paid_type, update_time) are shared by Properties,
 * createTable, bindValues and both readEntity methods, with bind position equal to ordinal plus
 * one and cursor column equal to offset plus ordinal. Only id and update_time may be null; bank_id
 * and paid_type are primitive longs stored in NOT NULL columns.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.BankDetail;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "bank_detail".
*/
public class BankDetailDao extends AbstractDao<BankDetail, Long> {

    public static final String TABLENAME = "bank_detail";

    /**
     * Properties of entity BankDetail.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, property name, primary-key flag and
         * column name; the ordinal must equal the column's position in createTable.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Bank_id = new Property(1, long.class, "bank_id", false, "bank_id");
        public final static Property Paid_type = new Property(2, long.class, "paid_type", false, "paid_type");
        public final static Property Update_time = new Property(3, String.class, "update_time", false, "update_time");
    }


    public BankDetailDao(DaoConfig config) {
        super(config);
    }
    
    public BankDetailDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the plain CREATE TABLE is sent, and SQLite reports an error if
        // "bank_detail" already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"bank_detail\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"bank_id\" INTEGER NOT NULL ," + // 1: bank_id
                "\"paid_type\" INTEGER NOT NULL ," + // 2: paid_type
                "\"update_time\" TEXT);"); // 3: update_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"bank_detail\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BankDetail entity) {
        // Cleared first because a reused statement would otherwise keep the previous entity's
        // value at any position skipped below.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Leaving the id unbound means NULL, so SQLite assigns the INTEGER PRIMARY KEY on
            // insert.
            stmt.bindLong(1, id);
        }
        // bank_id and paid_type are primitive longs and are bound unconditionally at positions 2
        // and 3.
        stmt.bindLong(2, entity.getBank_id());
        stmt.bindLong(3, entity.getPaid_type());
 
        String update_time = entity.getUpdate_time();
        if (update_time != null) {
            // update_time sits at ordinal 3, hence parameter 4; a null value leaves it NULL.
            stmt.bindString(4, update_time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BankDetail entity) {
        // Wraps the platform statement so both statement types go through the single binding
        // routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a NULL id column so an unkeyed row is not mistaken for key 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BankDetail readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset; with offset 3, id comes from column 3, bank_id from
        // 4, paid_type from 5 and update_time from 6.
        BankDetail entity = new BankDetail( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // bank_id
            cursor.getLong(offset + 2), // paid_type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // update_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BankDetail entity, int offset) {
        // Refills an existing object in place, replacing all four fields including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBank_id(cursor.getLong(offset + 1));
        entity.setPaid_type(cursor.getLong(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BankDetail entity, long rowId) {
        // Stores the row id from the insert on the entity so it is treated as persisted from then
        // on.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BankDetail entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BankDetail entity) {
        // Calls getId on the entity directly, so a null BankDetail must not be passed here.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
