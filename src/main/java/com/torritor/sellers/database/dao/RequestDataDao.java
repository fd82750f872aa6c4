/*
 * Maps RequestData objects to rows of the request_data SQLite table for greenDAO. The table has
 * eight columns: a nullable integer id, six text fields, and a boolean flag stored as an integer.
 * The base AbstractDao drives the work: createTable once on a new schema, a bindValues overload
 * before each insert or update, readEntity or readKey for each cursor row, and
 * updateKeyAfterInsert once SQLite has chosen a row id. Properties, bind positions and cursor
 * offsets all share one column order, so the bind position is ordinal plus one and the cursor
 * column is offset plus ordinal.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.RequestData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "request_data".
*/
public class RequestDataDao extends AbstractDao<RequestData, Long> {

    public static final String TABLENAME = "request_data";

    /**
     * Properties of entity RequestData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, and each ordinal is one less than its bind position, so
         * activity (6) binds at 7. IsShowResponse maps to the upper-case column IS_SHOW_RESPONSE,
         * unlike the other columns, so queries must use that exact name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Url = new Property(1, String.class, "url", false, "url");
        public final static Property Params = new Property(2, String.class, "params", false, "params");
        public final static Property Start_time = new Property(3, String.class, "start_time", false, "start_time");
        public final static Property End_time = new Property(4, String.class, "end_time", false, "end_time");
        public final static Property Response = new Property(5, String.class, "response", false, "response");
        public final static Property Activity = new Property(6, String.class, "activity", false, "activity");
        public final static Property IsShowResponse = new Property(7, boolean.class, "isShowResponse", false, "IS_SHOW_RESPONSE");
    }


    public RequestDataDao(DaoConfig config) {
        super(config);
    }
    
    public RequestDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement begins CREATE TABLE IF NOT EXISTS "request_data", so
        // calling it on a schema that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"request_data\" (" + //
                "\"id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"url\" TEXT," + // 1: url
                "\"params\" TEXT," + // 2: params
                "\"start_time\" TEXT," + // 3: start_time
                "\"end_time\" TEXT," + // 4: end_time
                "\"response\" TEXT," + // 5: response
                "\"activity\" TEXT," + // 6: activity
                "\"IS_SHOW_RESPONSE\" INTEGER NOT NULL );"); // 7: isShowResponse
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"request_data\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RequestData entity) {
        // A null field is skipped rather than bound, so a reused statement would otherwise keep
        // the previous entity's value in that slot. After the clear, a skipped slot is written as
        // SQL NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id the first parameter stays NULL. Because the column is INTEGER PRIMARY KEY,
        // SQLite then assigns the next row id, which updateKeyAfterInsert stores on the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(3, params);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(4, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(5, end_time);
        }
 
        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(6, response);
        }
 
        String activity = entity.getActivity();
        if (activity != null) {
            stmt.bindString(7, activity);
        }
        // The boolean has no null case and is stored as 1 or 0 in the NOT NULL column.
        stmt.bindLong(8, entity.getIsShowResponse() ? 1L: 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload, applied to a raw Android SQLiteStatement;
     * both must keep identical positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, RequestData entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(3, params);
        }
 
        String start_time = entity.getStart_time();
        if (start_time != null) {
            stmt.bindString(4, start_time);
        }
 
        String end_time = entity.getEnd_time();
        if (end_time != null) {
            stmt.bindString(5, end_time);
        }
 
        String response = entity.getResponse();
        if (response != null) {
            stmt.bindString(6, response);
        }
 
        String activity = entity.getActivity();
        if (activity != null) {
            stmt.bindString(7, activity);
        }
        stmt.bindLong(8, entity.getIsShowResponse() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null-checked because the id column allows NULL and the key type is a boxed Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public RequestData readEntity(Cursor cursor, int offset) {
        // NULL text columns become null fields. The flag is read as a short, so any nonzero stored
        // value, not only 1, reads back as true.
        RequestData entity = new RequestData( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // params
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // start_time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // end_time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // response
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // activity
            cursor.getShort(offset + 7) != 0 // isShowResponse
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RequestData entity, int offset) {
        // Refreshes an existing instance in place with the same mapping as the two-argument
        // readEntity, so callers keep the object they already hold.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParams(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStart_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setEnd_time(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setResponse(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setActivity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsShowResponse(cursor.getShort(offset + 7) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(RequestData entity, long rowId) {
        // rowId is the id SQLite assigned or accepted; it is copied onto the entity so later
        // updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(RequestData entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean hasKey(RequestData entity) {
        // Unlike getKey this has no null guard on the entity; it is true only once an id has been
        // set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class write keys and refreshed column values into existing
        // instances through updateKeyAfterInsert and the three-argument readEntity.
        return true;
    }
    
}
