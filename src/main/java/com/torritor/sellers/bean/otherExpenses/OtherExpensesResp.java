/*
 * Maps one page of other revenue or expense records. The records sit two levels down, under
 * getList().getList(), and since no getter supplies a default, either level can be null.
 */
package com.torritor.sellers.bean.otherExpenses;

import com.torritor.sellers.bean.other.PageInfo;

import java.util.List;

/**
 * Reply of /OtherRevenue/index and /OtherExpenses/index:
 * {status, info, basic_id, pageInfo, list:{list:[OtherExpensesBean]}}.
 */
public class OtherExpensesResp {

    private String basic_id;
    /**
     * Its totalPages tells the caller whether more pages follow.
     */
    private PageInfo pageInfo;
    private ListBean list;

    public String getBasic_id() {
        return basic_id;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<OtherExpensesBean> list;

        public List<OtherExpensesBean> getList() {
            return list;
        }
    }
}
