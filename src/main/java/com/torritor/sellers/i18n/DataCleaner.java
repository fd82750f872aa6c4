/*
 * Deletes locally stored data through the DaoUtils managers, with no shared state between the
 * methods. clearSyncDeletes turns each SyncDel entry into one DELETE on the table its module
 * names, then drops those entries. The other two methods remove RequestData rows, either by
 * activity or all at once.
 */
package com.torritor.sellers.i18n;

import com.torritor.sellers.database.DaoUtils;
import com.torritor.sellers.database.dao.RequestDataDao;
import com.torritor.sellers.database.table.RequestData;
import com.torritor.sellers.database.table.SyncDel;

import java.util.List;

/**
 * 清理同步删除记录与请求数据。
 */
public class DataCleaner {

    /**
     * 清理同步删除记录:把 sync_del 表里记录的每条 (module, object_id)
     * 对应的实际数据行删掉,然后清空 sync_del 表本身。
     *
     * <p>跳过 lang_app 模块。
     *
     * <p>单条 SQL 失败不影响其它：每条独立 try/catch,异常只打印 stack。
     */
    public static void clearSyncDeletes() {
        List<SyncDel> list = DaoUtils.getSyncDelManager().getQueryBuilder().list();
        for (SyncDel del : list) {
            // equals is called on the module itself, so a null module throws and ends the method
            // before deleteList runs.
            if (!del.getModule().equals("lang_app")) {
                // Example: module goods with object_id 42 gives delete from "goods" where id =
                // '42'.
                String sql = "delete from " + quoteIdentifier(del.getModule())
                        + " where id = " + quoteLiteral(String.valueOf(del.getObject_id()));
                try {
                    DaoUtils.execSQL(sql);
                } catch (Exception e) {
                    // 单条失败不阻断其它
                    e.printStackTrace();
                }
            }
        }
        // Removes the whole fetched list, including skipped lang_app entries and entries whose
        // DELETE threw, so none of them is retried.
        DaoUtils.getSyncDelManager().deleteList(list);
    }

    private static String quoteIdentifier(String name) {
        // Doubles embedded quotes, so a"b becomes "a""b".
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }

    private static String quoteLiteral(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

    /**
     * 删除指定 {@code activity} 绑定的请求数据。
     *
     * @param activity {@code RequestData.activity} 字段值
     */
    public static void deleteRequestDataByActivity(String activity) {
        List<RequestData> dataList = DaoUtils.getRequestDataManager().getQueryBuilder()
                .where(RequestDataDao.Properties.Activity.eq(activity))
                .list();
        // An empty match skips the delete call entirely.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        DaoUtils.getRequestDataManager().deleteList(dataList);
    }

    /**
     * 清理整个请求数据表。
     */
    public static void clearRequestData() {
        DaoUtils.getRequestDataManager().deleteAll();
    }
}
