/*
 * Wraps a greenDAO DAO, obtained anew from the subclass's getAbstractDao on each call, so that
 * most write operations report success as a boolean. A write returns true when the DAO call
 * completes and false for null input, an empty list, or an SQLiteException. Only SQLiteException
 * is caught, so any other exception reaches the caller. selectByPrimaryKey maps that exception to
 * null, while loadAll, the query methods and runInTx let it propagate. The class holds no state of
 * its own.
 */
package com.torritor.sellers.database.manager;

import android.database.sqlite.SQLiteException;
import android.support.annotation.NonNull;

import com.torritor.sellers.database.DaoManager;

import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public abstract class AbstractDaoManager<M, K> implements IDatabase<M, K> {
    public boolean insert(@NonNull M mod) {
        if (mod == null) {
            return false;
        }
        try {
            getAbstractDao().insert(mod);
            return true;
        } catch (SQLiteException e) {
            return false;
        }

    }

    public boolean insertOrReplace(@NonNull M mod) {
        if (mod == null) {
            return false;
        }
        try {
            getAbstractDao().insertOrReplace(mod);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    public boolean delete(@NonNull M mod) {
        if (mod == null) {
            return false;
        }
        try {
            getAbstractDao().delete(mod);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    public boolean deleteByKey(K key) {
        try {
            // A key whose string form is empty is refused before the DAO is reached.
            if (key.toString() == null || key.toString().equals("")) {
                return false;
            }
            getAbstractDao().deleteByKey(key);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * The varargs array is passed on without a null or empty check.
     */
    public boolean deleteByKeyInTx(K... key) {
        try {
            getAbstractDao().deleteByKeyInTx(key);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * An empty list returns false even though nothing failed, so false does not always mean a
     * database error.
     */
    public boolean deleteList(List<M> mList) {
        try {
            if (mList == null || mList.isEmpty()) {
                return false;
            }
            getAbstractDao().deleteInTx(mList);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    public boolean deleteAll() {
        try {
            getAbstractDao().deleteAll();
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    public boolean update(@NonNull M mod) {
        if (mod == null) {
            return false;
        }
        try {
            getAbstractDao().update(mod);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    public boolean updateInTx(M... mod) {
        // A null array is refused, but an empty array is passed through to the DAO.
        if (mod == null) {
            return false;
        }
        try {
            getAbstractDao().updateInTx(mod);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    public boolean updateList(List<M> mList) {
        try {
            if (mList == null || mList.isEmpty()) {
                return false;
            }
            getAbstractDao().updateInTx(mList);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * greenDAO's load returns null when no row matches, so null here means either no such key or
     * an SQLiteException, and callers cannot tell which.
     */
    public M selectByPrimaryKey(@NonNull K paramKey) {
        try {
            return getAbstractDao().load(paramKey);
        } catch (SQLiteException e) {
            return null;
        }
    }

    public List<M> loadAll() {
        return getAbstractDao().loadAll();
    }

    public boolean refresh(@NonNull M mod) {
        if (mod == null) {
            return false;
        }
        try {
            getAbstractDao().refresh(mod);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    /**
     * The catch rethrows unchanged, so a failed transaction surfaces to the caller; the runnable
     * runs through the shared session from DaoManager, not through this manager's DAO.
     */
    public void runInTx(Runnable runnable) {
        try {
            DaoManager.getInstance().getDaoSession().runInTx(runnable);
        } catch (SQLiteException e) {
            throw e;
        }
    }

    public boolean insertList(@NonNull List<M> mList) {
        try {
            if (mList == null || mList.isEmpty()) {
                return false;
            }
            getAbstractDao().insertInTx(mList);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    public boolean insertOrReplaceList(@NonNull List<M> mList) {
        try {
            if (mList == null || mList.isEmpty()) {
                return false;
            }
            getAbstractDao().insertOrReplaceInTx(mList);
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    public QueryBuilder<M> getQueryBuilder() {
        return getAbstractDao().queryBuilder();
    }

    /**
     * The where text is appended to the DAO's own SELECT, with selectionArg filling its
     * placeholders in order.
     */
    public List<M> queryRaw(String where, String... selectionArg) {
        return getAbstractDao().queryRaw(where, selectionArg);
    }

    public Query<M> queryRawCreate(String sql, Object... selectionArg) {
        return getAbstractDao().queryRawCreate(sql, selectionArg);
    }

    public Query<M> queryRawCreateListArgs(String sql, Collection<Object> selectionArgList) {
        return getAbstractDao().queryRawCreateListArgs(sql, selectionArgList);
    }

    public boolean dropDatabase() {
        return true;
    }

    /**
     * 获取相关表的Dao操作对象
     */
    abstract AbstractDao<M, K> getAbstractDao();
}
