/*
 * Declares the operations a table manager offers on rows of type M keyed by K. These are single
 * and list inserts, replaces, deletes and updates, most of them returning a boolean, plus key
 * lookup, loading all rows, refresh, running a Runnable in a transaction, greenDAO query builders,
 * raw SQL queries and dropping the database.
 */
package com.torritor.sellers.database.manager;

import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Operations of a table manager on rows of type M with keys of type K.
 */
public interface IDatabase<M, K> {
    boolean insert(M mod);

    boolean insertOrReplace(M mod);

    boolean insertList(List<M> mList);

    boolean insertOrReplaceList(List<M> mList);

    boolean delete(M mod);

    boolean deleteByKey(K key);

    /**
     * This takes varargs, so callers may pass any number of keys, including none, and Java packs
     * them into an array.
     */
    boolean deleteByKeyInTx(K... key);

    boolean deleteList(List<M> mList);

    boolean deleteAll();

    boolean update(M mod);

    boolean updateInTx(M... mod);

    boolean updateList(List<M> mList);

    M selectByPrimaryKey(K key);

    List<M> loadAll();

    boolean refresh(M mod);

    void runInTx(Runnable runnable);

    QueryBuilder<M> getQueryBuilder();

    List<M> queryRaw(String where, String... selectionArg);

    Query<M> queryRawCreate(String sql, Object... selectionArg);

    /**
     * This matches queryRawCreate, but the SQL arguments come as a Collection rather than as
     * varargs.
     */
    Query<M> queryRawCreateListArgs(String sql, Collection<Object> selectionArgList);

    boolean dropDatabase();
}
