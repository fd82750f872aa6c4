/*
 * Sorts pattern records newest first, and turns cloth or accessory entries into grouped display
 * rows followed by a flat list. The build methods group entries by id in first-seen order and make
 * the first entry of each id group the header row. Each header gets an item list in which the
 * first entry per color is clickable and has a fixed key. Later entries of the same color are not
 * clickable and get a time-based key. The flatten methods must run after a build method, because
 * they read the item list that only the build methods set.
 */
package com.torritor.sellers.i18n;

import com.torritor.sellers.bean.pattern.PatternInfo;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessory;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryList;
import com.torritor.sellers.bean.pattern.stuff.PatternAccessoryListItem;
import com.torritor.sellers.bean.pattern.stuff.PatternCloth;
import com.torritor.sellers.bean.pattern.stuff.PatternClothList;
import com.torritor.sellers.bean.pattern.stuff.PatternClothListItem;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.config.AnalysisPurviewRules;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PatternListUtils {

    /**
     * 排序
     */
    public static void sortPatternInfos(List<PatternInfo> pis) {
        // Sorts the caller's list in place; the raw Comparator casts each element to PatternInfo,
        // so the list must hold only that type.
        Collections.sort(pis, new Comparator() {
            @Override
            public int compare(Object o, Object t1) {
                return comparePatterns((PatternInfo) o, (PatternInfo) t1);
            }

            /**
             * 比较样衣日期，不一样则时间大靠前,
             * 样衣日期一样，样衣编号大靠前
             */
            public int comparePatterns(PatternInfo p1, PatternInfo p2) {
                SimpleDateFormat sdf;
                // The date pattern follows the global digit-format flag, so every record's date
                // string must use the same format as that flag.
                if (AnalysisPurviewRules.isChineseDigitFormat()) {
                    sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                } else {
                    sdf = new SimpleDateFormat("dd/MM/yy", Locale.CHINA);
                }
                try {
                    Date date1 = sdf.parse(p1.getFmd_pattern_date());
                    Date date2 = sdf.parse(p2.getFmd_pattern_date());
                    // A later date returns -1, which puts it earlier in the list.
                    if (date1.getTime() > date2.getTime()) {
                        return -1;
                    } else if (date1.getTime() < date2.getTime()) {
                        return 1;
                    } else {
                        String pattern_no1 = p1.getPattern_no();
                        String pattern_no2 = p2.getPattern_no();
                        // Arguments are reversed for descending order, and the comparison is by
                        // characters, not by number: "B9" sorts ahead of "B10" because '9' is
                        // greater than '1'.
                        return pattern_no2.compareTo(pattern_no1);
                    }
                } catch (ParseException e) {
                    // After the stack trace, control falls through to the fallback below rather
                    // than leaving the method.
                    e.printStackTrace();
                }
                // A date that fails to parse sorts after every date that parses; two such
                // patterns are ordered by pattern number.
                boolean ok1 = sdf.parse(p1.getFmd_pattern_date(), new ParsePosition(0)) != null;
                boolean ok2 = sdf.parse(p2.getFmd_pattern_date(), new ParsePosition(0)) != null;
                // This is reached only when at least one date failed to parse. If exactly one
                // parsed, that pattern returns first; if neither did, both values are false and
                // the pattern numbers decide.
                if (ok1 != ok2) return ok1 ? -1 : 1;
                return p2.getPattern_no().compareTo(p1.getPattern_no());
            }
        });
    }

    /**
     * 构造布排序列表
     */
    public static List<PatternClothList> buildClothLists(PatternCloth pc, String priceFlag) {
        // A null input gives an empty list, and so does a null or empty entry list. The map stays
        // empty in both cases, so the final sort works on nothing.
        if (pc == null) return new ArrayList<>();
        List<PatternClothList> pclList = pc.getList();
        List<PatternClothList> finalPclList = new ArrayList<>();
        if (pclList != null && pclList.size() > 0) {
            //先按照布Id分组
            Map<String, List<PatternClothList>> clothIdmap = new LinkedHashMap<>();
            for (PatternClothList patternClothList : pclList) {
                String key = patternClothList.getCloth_id();
                if (clothIdmap.containsKey(key)) {
                    clothIdmap.get(key).add(patternClothList);
                } else {
                    List<PatternClothList> group = new ArrayList<>();
                    group.add(patternClothList);
                    clothIdmap.put(key, group);
                    //价格标记为1时记录每组第一项的单价
                    if (!StringUtils.isEmpty(priceFlag) && priceFlag.equals("1")) {
                        // Only the first entry of each cloth id stores a formatted price; the
                        // items below copy it from this header under the same "1" check.
                        patternClothList.setDml_price(StringUtils.formatPrice(patternClothList.getCloth_price()));
                    }
                    // Headers are appended in the same order as the LinkedHashMap inserts keys.
                    // The index lookup in the next loop depends on that match.
                    finalPclList.add(patternClothList);
                }
            }

            //再按颜色分
            int groupIndex = 0;
            for (Map.Entry<String, List<PatternClothList>> integerListEntry : clothIdmap.entrySet()) {
                // Matches each map entry to its header by position. For entries A/red, B/red,
                // A/blue, the heads are [A, B], and map entry 0 holds both A entries.
                PatternClothList patternClothList = finalPclList.get(groupIndex);
                groupIndex = groupIndex + 1;
                List<PatternClothList> patternClothLists = integerListEntry.getValue();
                Map<String, List<PatternClothList>> map = new LinkedHashMap<>();
                List<PatternClothListItem> leftItems = new ArrayList<>();
                for (int i = 0; i < patternClothLists.size(); i++) {
                    PatternClothList list = patternClothLists.get(i);
                    //按颜色显示时只显示多种颜色的第一项
                    String id = list.getCloth_id() + "#" + list.getColor_id();
                    if (map.containsKey(id)) {
                        map.get(id).add(list);
                        // A repeated color makes a non-clickable item. For A/red, A/blue, A/red,
                        // the third entry becomes a non-clickable item with index 2.
                        PatternClothListItem leftItem = createClothItem(false, false, list, i);
                        if (!StringUtils.isEmpty(priceFlag) && priceFlag.equals("1")) {
                            leftItem.setDml_price(patternClothList.getDml_price());
                        }
                        leftItems.add(leftItem);
                    } else {
                        List<PatternClothList> group = new ArrayList<>();
                        group.add(list);
                        map.put(id, group);
                        PatternClothListItem leftItem = createClothItem(true, true, list, i);
                        if (!StringUtils.isEmpty(priceFlag) && priceFlag.equals("1")) {
                            leftItem.setDml_price(patternClothList.getDml_price());
                        }
                        leftItems.add(leftItem);
                    }
                }
                // Items are sorted by their own natural ordering before being attached to the
                // header. This sort is separate from the later sort of headers.
                Collections.sort(leftItems);
                patternClothList.setItemList(leftItems);
            }
        }
        // Headers are sorted after their item lists are attached, so reordering them does not move
        // items between groups.
        Collections.sort(finalPclList);
        return finalPclList;
    }

    /**
     * 创建PatternClothListItem
     */
    private static PatternClothListItem createClothItem(boolean canClick, boolean ifShowHeader, PatternClothList pcl_bean, int i) {
        // The item is built from the entry, then its click flag and key are set. Both call sites
        // pass the same value for canClick and ifShowHeader.
        PatternClothListItem item = new PatternClothListItem(pcl_bean);
        item.setCanClick(canClick);
        String color_id = item.getColor_id();
        // An empty color id is written as "0" in the key. A header for cloth "C1" with no color
        // gets the key "C1#0#1#first".
        if (StringUtils.isEmpty(color_id)) color_id = "0";
        StringBuilder sb = new StringBuilder().append(item.getCloth_id()).append("#").append(color_id).append("#");
        if (ifShowHeader) {
            sb.append("1").append("#").append("first");
        } else {
            // Non-header keys end with the current millisecond time and the entry's position in
            // its group, for example "C1#0#<millis>#2".
            String time = String.valueOf(System.currentTimeMillis());
            sb.append(time).append("#").append(i);
        }
        item.setKey(sb.toString());
        return item;
    }

    /**
     * 将每组的子项展开为列表
     */
    public static List<PatternClothList> flattenClothItems(List<PatternClothList> dataList) {
        // Each element must already have an item list, as set by buildClothLists.
        List<PatternClothList> tempList = new ArrayList<>();
        for (PatternClothList list1 : dataList) {
            List<PatternClothListItem> item_list = list1.getItemList();
            for (PatternClothListItem item : item_list) {
                // The header entries themselves are not added; only their items are added, each
                // wrapped as a new row. Output order is header order, then each header's sorted
                // items.
                tempList.add(new PatternClothList(item));
            }
        }
        return tempList;
    }

    /**
     * 构造辅料排序列表
     */
    public static List<PatternAccessoryList> buildAccessoryLists(PatternAccessory pa, String priceFlag){
        // Works like buildClothLists, except that the input list is sorted first. Which entry
        // becomes a group's head therefore depends on that sort.
        if (pa == null) return new ArrayList<>();
        List<PatternAccessoryList> paList = pa.getList();
        List<PatternAccessoryList> finalPaList = new ArrayList<>();
        if (paList != null && paList.size() > 0) {
            // This sorts the accessory object's own list in place, so callers that hold that list
            // see the new order.
            Collections.sort(paList);
            //先按照辅料Id分组
            Map<String, List<PatternAccessoryList>> accessorIdmap = new LinkedHashMap<>();
            for (PatternAccessoryList patternAccessoryList : paList) {
                String key = patternAccessoryList.getAccessory_id();
                if (accessorIdmap.containsKey(key)) {
                    accessorIdmap.get(key).add(patternAccessoryList);
                } else {
                    List<PatternAccessoryList> group = new ArrayList<>();
                    group.add(patternAccessoryList);
                    accessorIdmap.put(key, group);
                    //价格标记为1时记录每组第一项的单价
                    if (!StringUtils.isEmpty(priceFlag) && priceFlag.equals("1")) {
                        // The price is formatted from the accessory price and kept on the group
                        // head only.
                        patternAccessoryList.setDml_price(StringUtils.formatPrice(patternAccessoryList.getAccessory_price()));
                    }
                    finalPaList.add(patternAccessoryList);
                }
            }

            //再按颜色分
            int groupIndex = 0;
            for (Map.Entry<String, List<PatternAccessoryList>> integerListEntry1 : accessorIdmap.entrySet()) {
                // The head is found by position, as in the cloth version. This works because
                // finalPaList and the LinkedHashMap add groups in the same order.
                PatternAccessoryList patternAccessoryList = finalPaList.get(groupIndex);
                groupIndex = groupIndex + 1;
                List<PatternAccessoryList> patternClothLists = integerListEntry1.getValue();
                Map<String, List<PatternAccessoryList>> map = new LinkedHashMap<>();
                List<PatternAccessoryListItem> leftItems = new ArrayList<>();
                for (int i = 0; i < patternClothLists.size(); i++) {
                    PatternAccessoryList list = patternClothLists.get(i);
                    //按颜色显示时只显示多种颜色的第一项
                    String id = patternAccessoryList.getAccessory_id() + "#" + list.getColor_id();
                    if (map.containsKey(id)) {
                        map.get(id).add(list);
                        // Later entries of a color already seen become non-clickable items with a
                        // time-based key.
                        PatternAccessoryListItem leftItem = createAccessoryItem(false, false, list, i);
                        if (!StringUtils.isEmpty(priceFlag) && priceFlag.equals("1")) {
                            // Every item copies the head's price, which is set only when the flag
                            // is "1".
                            leftItem.setDml_price(patternAccessoryList.getDml_price());
                        }
                        leftItems.add(leftItem);
                    } else {
                        List<PatternAccessoryList> group = new ArrayList<>();
                        group.add(list);
                        map.put(id, group);
                        PatternAccessoryListItem leftItem = createAccessoryItem(true, true, list, i);
                        if (!StringUtils.isEmpty(priceFlag) && priceFlag.equals("1")) {
                            leftItem.setDml_price(patternAccessoryList.getDml_price());
                        }
                        leftItems.add(leftItem);
                    }
                }
                // Items are sorted by their own natural ordering before they are attached to the
                // head.
                Collections.sort(leftItems);
                patternAccessoryList.setItemList(leftItems);
            }
        }
        // The heads are sorted again here, after grouping, using their natural ordering.
        Collections.sort(finalPaList);
        return finalPaList;
    }

    /**
     * 创建PatternAccessoryListItem
     */
    private static PatternAccessoryListItem createAccessoryItem(boolean canClick, boolean ifShowHeader, PatternAccessoryList pcl_bean, int i) {
        PatternAccessoryListItem item = new PatternAccessoryListItem(pcl_bean);
        item.setCanClick(canClick);
        String color_id = item.getColor_id();
        // An empty color id becomes "0", so the key always has four parts separated by "#".
        if (StringUtils.isEmpty(color_id)) color_id = "0";
        StringBuilder sb = new StringBuilder().append(item.getAccessory_id()).append("#").append(color_id).append("#");
        if (ifShowHeader) {
            sb.append("1").append("#").append("first");
        } else {
            String time = String.valueOf(System.currentTimeMillis());
            // The key is the millisecond time plus the position in the group. Entries built within
            // the same millisecond differ only by that position.
            sb.append(time).append("#").append(i);
        }
        item.setKey(sb.toString());
        return item;
    }

    /**
     * 将每组的子项展开为列表
     */
    public static List<PatternAccessoryList> flattenAccessoryItems(List<PatternAccessoryList> dataList) {
        // Needs each head's item list from buildAccessoryLists. Each item becomes its own
        // PatternAccessoryList row, and the head rows are left out.
        List<PatternAccessoryList> tempList = new ArrayList<>();
        for (PatternAccessoryList list1 : dataList) {
            List<PatternAccessoryListItem> item_list = list1.getItemList();
            for (PatternAccessoryListItem item : item_list) {
                tempList.add(new PatternAccessoryList(item));
            }
        }
        return tempList;
    }
}
