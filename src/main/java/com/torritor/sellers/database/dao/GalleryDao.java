/*
 * Maps Gallery records to the gallery table through greenDAO's AbstractDao. createTable and
 * dropTable handle the schema, the two bindValues overloads write an entity into an insert or
 * update statement, and readKey and the two readEntity methods rebuild keys and entities from
 * cursor rows. Each Properties ordinal equals the column's position in CREATE TABLE and its cursor
 * offset, and each bind index is one higher. _queryProduct_GalleryList adds a cached query that
 * lists the galleries sharing one relation_id, and that cached Query object is the only mutable
 * field the DAO holds.
 */
package com.torritor.sellers.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.torritor.sellers.database.table.Gallery;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * DAO for table "gallery".
 */
public class GalleryDao extends AbstractDao<Gallery, Long> {

    public static final String TABLENAME = "gallery";

    /**
     * Properties of entity Gallery.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property File_url = new Property(1, String.class, "file_url", false, "file_url");
        public final static Property Relation_id = new Property(2, long.class, "relation_id", false, "relation_id");
        /**
         * relation_type is an int in Java but an INTEGER column, so it is written with bindLong
         * and read back with getInt.
         */
        public final static Property Relation_type = new Property(3, int.class, "relation_type", false, "relation_type");
        public final static Property Cpation_name = new Property(4, String.class, "cpation_name", false, "cpation_name");
        public final static Property Md5 = new Property(5, String.class, "md5", false, "md5");
        public final static Property Tocken = new Property(6, String.class, "tocken", false, "tocken");
        public final static Property Target_id = new Property(7, String.class, "target_id", false, "target_id");
        public final static Property Upload_date = new Property(8, String.class, "upload_date", false, "upload_date");
    }

    /**
     * Built lazily on the first call of _queryProduct_GalleryList and reused on later calls; the
     * null check and build run inside synchronized(this).
     */
    private Query<Gallery> product_GalleryListQuery;

    public GalleryDao(DaoConfig config) {
        super(config);
    }

    public GalleryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only id, relation_id and relation_type are NOT NULL. The six TEXT columns may hold NULL,
        // which is why bindValues and readEntity test each of them.
        db.execSQL("CREATE TABLE " + constraint + "\"gallery\" (" + //
                "\"id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"file_url\" TEXT," + // 1: file_url
                "\"relation_id\" INTEGER NOT NULL ," + // 2: relation_id
                "\"relation_type\" INTEGER NOT NULL ," + // 3: relation_type
                "\"cpation_name\" TEXT," + // 4: cpation_name
                "\"md5\" TEXT," + // 5: md5
                "\"tocken\" TEXT," + // 6: tocken
                "\"target_id\" TEXT," + // 7: target_id
                "\"upload_date\" TEXT);"); // 8: upload_date
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"gallery\"";
        db.execSQL(sql);
    }

    /*接收参数statement进行sql预编译*/
    @Override
    protected final void bindValues(DatabaseStatement stmt, Gallery entity) {
        // Clearing first matters because each nullable string is bound only when it is non-null. A
        // null file_url, for example, leaves parameter 2 unbound and therefore NULL, instead of
        // keeping the value bound for the previous entity on the same statement.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());

        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(2, file_url);
        }
        // relation_id and relation_type are read back as primitives, so they are bound without a
        // null check.
        stmt.bindLong(3, entity.getRelation_id());
        stmt.bindLong(4, entity.getRelation_type());

        String cpation_name = entity.getCpation_name();
        if (cpation_name != null) {
            stmt.bindString(5, cpation_name);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(6, md5);
        }

        String tocken = entity.getTocken();
        if (tocken != null) {
            stmt.bindString(7, tocken);
        }

        String target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindString(8, target_id);
        }

        String upload_date = entity.getUpload_date();
        if (upload_date != null) {
            stmt.bindString(9, upload_date);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Gallery entity) {
        // Uses the same binding order as the DatabaseStatement overload, applied to Android's
        // SQLiteStatement; a change to one overload must be mirrored in the other.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getId());

        String file_url = entity.getFile_url();
        if (file_url != null) {
            stmt.bindString(2, file_url);
        }
        stmt.bindLong(3, entity.getRelation_id());
        stmt.bindLong(4, entity.getRelation_type());

        String cpation_name = entity.getCpation_name();
        if (cpation_name != null) {
            stmt.bindString(5, cpation_name);
        }

        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(6, md5);
        }

        String tocken = entity.getTocken();
        if (tocken != null) {
            stmt.bindString(7, tocken);
        }

        String target_id = entity.getTarget_id();
        if (target_id != null) {
            stmt.bindString(8, target_id);
        }

        String upload_date = entity.getUpload_date();
        if (upload_date != null) {
            stmt.bindString(9, upload_date);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Gallery readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, and each nullable TEXT column goes through
        // isNull so that a SQL NULL arrives as a Java null.
        Gallery entity = new Gallery( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // file_url
                cursor.getLong(offset + 2), // relation_id
                cursor.getInt(offset + 3), // relation_type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // cpation_name
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // md5
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // tocken
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // target_id
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // upload_date
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, Gallery entity, int offset) {
        // Refills an existing Gallery from the row at offset, field by field in column order.
        entity.setId(cursor.getLong(offset + 0));
        entity.setFile_url(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRelation_id(cursor.getLong(offset + 2));
        entity.setRelation_type(cursor.getInt(offset + 3));
        entity.setCpation_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMd5(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTocken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTarget_id(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpload_date(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    @Override
    protected final Long updateKeyAfterInsert(Gallery entity, long rowId) {
        // id is INTEGER PRIMARY KEY, so SQLite's row id is the id value and is copied back into
        // the entity.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Gallery entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Gallery entity) {
        // Any call throws UnsupportedOperationException, so this cannot be used to test for an
        // existing id.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Internal query for the galleries of a Product, matched by relation_id.
     */
    public List<Gallery> _queryProduct_GalleryList(long relation_id) {
        // Building lazily under the lock means only one thread creates the shared query. eq(null)
        // is a placeholder that becomes parameter 0.
        synchronized (this) {
            if (product_GalleryListQuery == null) {
                QueryBuilder<Gallery> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.Relation_id.eq(null));
                product_GalleryListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns a query instance for the calling thread, so setting parameter 0
        // here does not change what another thread binds. For example, relation_id 42 runs WHERE
        // relation_id = 42 and returns every matching row whatever its relation_type, or an empty
        // list when none match.
        Query<Gallery> query = product_GalleryListQuery.forCurrentThread();
        query.setParameter(0, relation_id);
        return query.list();
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
