/*
 * Drives a multi-select list screen: initFromIntent picks a SelectorHolder source from the
 * intent's "type" extra and configures the activity, loadData and search push ViewState rows to
 * it, and addSelected puts rows looked up by id at the top. The rows in items are the shared
 * state; every id getter reads their enabled flags and uses getTimestamp() as the id, and all but
 * getCheckedIds also merge in selections the selector already holds. sortAndIndex orders rows by
 * title, moves rows whose title starts with a non-letter to the end and builds the letter sidebar
 * once. initFromIntent must run before loadData, and loadData before any method that reads items.
 */
package com.torritor.sellers.presenter2;

import android.content.Intent;

import com.torritor.sellers.activity.other.SelectMultipleActivity;
import com.torritor.sellers.base.BaseBinder;
import com.torritor.sellers.i18n.NameLookup;
import com.torritor.sellers.model2.ViewState;
import com.torritor.sellers.options.ColorOptions;
import com.torritor.sellers.options.ColorSelector;
import com.torritor.sellers.options.CompanySelector;
import com.torritor.sellers.options.FactoryClassSelector;
import com.torritor.sellers.options.PropertyValueOptions;
import com.torritor.sellers.options.SelectorHolder;
import com.torritor.sellers.options.SelectorSource;
import com.torritor.sellers.options.SizeOptions;
import com.torritor.sellers.options.SizeSelector;
import com.torritor.sellers.util.ParseUtils;
import com.torritor.sellers.util.StringUtils;
import com.torritor.sellers.widget.PinyinHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultiSelectPresenter extends BaseBinder
{
    private SelectMultipleActivity activity;
    /**
     * Selector kind read from the intent; it stays "" until initFromIntent runs, and every branch
     * check and getType read it.
     */
    private String type = "";
    /**
     * Only the "custom" type sets this, from the "properties_id" extra; for other types
     * getDefaultId returns 0. It is separate from the "default_id" extra that loadData reads.
     */
    private long defaultId = 0L;
    private SelectorHolder selector;
    /**
     * Rows currently shown: loadData and search replace the list, addSelected grows it, and every
     * id getter reads it.
     */
    private List<ViewState> items;
    private Intent intent;
    private PinyinHelper pinyinHelper;
    /**
     * Section letters in display order for the sidebar, with "#" last when any title starts with a
     * non-letter; filled only by the first sortAndIndex call that finds both this list and
     * letterIndex empty.
     */
    private List<String> letters = new ArrayList<>();
    /**
     * Maps each section letter to the position of its first row in the sorted list.
     */
    private Map<String, Integer> letterIndex = new HashMap<>();

    public MultiSelectPresenter(Object view)
    {
        super(view);
    }

    @Override protected void bind(Object view)
    {
        this.activity = (SelectMultipleActivity) view;
        // Kept so sortAndIndex can turn a Chinese first character into its initial.
        pinyinHelper = PinyinHelper.getInstance();
    }

    public void initFromIntent(Intent intent)
    {
        this.intent = intent;
        type = intent.getStringExtra("type");
        // Each branch wraps a different source; color, storage_color and factory also switch the
        // screen into search mode. For most types the "data" long array is passed to the source as
        // a list.
        if (type.equals("color"))
        {
            selector = new SelectorHolder(new ColorSelector(ParseUtils.toLongList(intent.getLongArrayExtra("data"))));
            activity.showSearchMode(NameLookup.getLangValue("Colour"));
        }
        else if (type.equals("size"))
        {
            selector = new SelectorHolder(new SizeOptions(ParseUtils.toLongList(intent.getLongArrayExtra("data"))));
        }
        else if (type.equals("custom"))
        {
            // Custom properties pass string data rather than long ids, together with a layout
            // extra and the properties id.
            defaultId = intent.getLongExtra("properties_id", 0);
            selector = new SelectorHolder(new PropertyValueOptions(intent.getStringExtra("layout"),
                    intent.getStringArrayExtra("data"),
                    defaultId));
        }
        else if (type.equals("factory_class"))
        {
            selector = new SelectorHolder(new FactoryClassSelector(ParseUtils.toLongList(
                    intent.getLongArrayExtra("data")), activity.getFrom(), intent.getStringExtra("processMode")));
        }
        else if (type.equals("storage_color"))
        {
            selector = new SelectorHolder(new ColorOptions(ParseUtils.toLongList(intent.getLongArrayExtra("data"))));
            activity.showSearchMode(NameLookup.getLangValue("Colour"));
        }
        else if (type.equals("storage_size"))
        {
            selector = new SelectorHolder(new SizeSelector(ParseUtils.toLongList(intent.getLongArrayExtra("data"))));
        }
        else if (type.equals("factory"))
        {
            selector = new SelectorHolder(new CompanySelector(ParseUtils.toLongList(intent.getLongArrayExtra("data")),
                    activity.getFrom()));
            // Only the factory type sets a search hint, and it uses the selector's own title for
            // search mode.
            activity.setSearchHint(NameLookup.getLangValue("Manufacturer"));
            activity.showSearchMode(selector.getTitle());
        }

        // Runs for every type after the branch, so the branch must have assigned selector; the add
        // buttons follow the source's canInsert().
        activity.setTitle(selector.getTitle());
        activity.setAddButtonsVisible(selector.canInsert());
    }

    public void loadData()
    {
        items = selector.getItems();
        // This local shadows the field: the row to select comes from the "default_id" extra, not
        // from "properties_id".
        long defaultId = intent.getLongExtra("default_id", 0);
        // The factory list is appended with addItems and then has the default row selected; every
        // other type replaces the list with setItems and selects nothing here.
        if (type.equals("factory"))
        {
            activity.addItems(items);
            activity.selectItem(defaultId);
        }
        else
        {
            activity.setItems(items);
        }
    }

    public void search(String keyword, ArrayList<Long> data)
    {
        SelectorSource source = selector.getSource();
        // The checks are independent ifs; a source that matches none of the three leaves items and
        // the screen unchanged. Company results are appended to the list, while colour and
        // colour-option results replace it.
        if (source instanceof CompanySelector)
        {
            items = selector.searchCompanies(keyword, data);
            activity.addItems(items);
        }
        if (source instanceof ColorSelector)
        {
            items = selector.searchColors(keyword, data);
            activity.setItems(items);
        }
        if (source instanceof ColorOptions)
        {
            items = selector.searchColorOptions(keyword, data);
            activity.setItems(items);
        }

    }

    public void addSelected(long[] newSelected)
    {
        // Each id is looked up through the selector and inserted at index 0, so for ids [4, 9] the
        // row for 9 ends up above the row for 4.
        for (long itemId : newSelected)
        {
            ViewState item = selector.findItem(itemId);
            // Storage types enable the new row, so the id getters count it as chosen.
            if (type.equals("storage_color") || type.equals("storage_size"))
            {
                item.setEnabled(true);
            }
            // When the screen was opened from cloth or accessory, a row whose getSize() is 1 is
            // also selected in the activity by its id.
            if ((activity.getFrom().equals("cloth") || activity.getFrom().equals("accessory")) && item.getSize() == 1)
            {
                activity.selectItem(item.getTimestamp());
            }
            items.add(0, item);
        }
        // The rows went straight into the shared list, so the adapter only needs a refresh, not
        // new data.
        activity.refreshAdapter();
    }

    /**
     * Starts from the colour-option selection and drops excluded ids. Enabled rows then come first
     * in list order, disabled rows are removed from the old selection, and any old ids still left
     * are appended. Example: old [5, 7, 9], excluded [9], row 3 enabled and row 7 disabled gives
     * kept [3], old [5], result [3, 5].
     */
    public long[] getSelectedIds()
    {
        ArrayList<Long> kept = new ArrayList<>();
        ArrayList<Long> original = selector.getColorOptionsSelectedIds();
        for (Long excludedId : selector.getColorOptionsExcludedIds())
        {
            if (original.contains(excludedId))
            {
                // excludedId is a Long, so remove(Object) is chosen and the matching value is
                // removed, not an index.
                original.remove(excludedId);
            }
        }
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).isEnabled())
            {
                kept.add(items.get(i).getTimestamp());
            }
            else
            {
                long itemId = items.get(i).getTimestamp();
                if (original.contains(itemId))
                {
                    // itemId is a primitive long, which cannot narrow to int, so Java boxes it and
                    // calls remove(Object); this removes by value. The other getters rely on the
                    // same rule.
                    original.remove(itemId);
                }
            }
        }

        // Appending only ids not yet kept prevents a duplicate when an old id is also an enabled
        // row.
        for (Long remaining : original)
        {
            if (!kept.contains(remaining))
            {
                kept.add(remaining);
            }
        }
        return ParseUtils.toLongArray(kept);
    }

    /**
     * Only enabled rows count and nothing is merged from the selector, so ids not in the current
     * list are not returned.
     */
    public long[] getCheckedIds()
    {
        ArrayList<Long> kept = new ArrayList<>();
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).isEnabled())
            {
                kept.add(items.get(i).getTimestamp());
            }
        }
        return ParseUtils.toLongArray(kept);
    }

    /**
     * Starts from the selection the source already holds (company, colour option, or else colour),
     * appends enabled row ids it lacks and removes disabled ones, then returns that same list. Old
     * ids keep their place and new ones go at the end, unlike getSelectedIds, where rows come
     * first.
     */
    public ArrayList<Long> getPendingIds()
    {
        ArrayList<Long> pending = new ArrayList<>();
        ArrayList<Long> selected;
        SelectorSource source = selector.getSource();
        if (source instanceof CompanySelector)
        {
            selected = selector.getCompanySelection();
        }
        else if (source instanceof ColorOptions)
        {
            selected = selector.getColorOptionsSelectedIds();
        }
        else
        {
            selected = selector.getColorSelection();
        }

        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).isEnabled())
            {
                if (!selected.contains(items.get(i).getTimestamp()))
                {
                    selected.add(items.get(i).getTimestamp());
                }
            }
            else
            {
                long itemId = items.get(i).getTimestamp();
                if (selected.contains(itemId))
                {
                    selected.remove(itemId);
                }
            }
        }
        return selected;
    }

    /**
     * Same merge as getSelectedIds, but based on the company selection and with no exclusion step.
     */
    public long[] getStockSelectionIds()
    {
        ArrayList<Long> pending = selector.getCompanySelection();
        ArrayList<Long> kept = new ArrayList<>();
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).isEnabled())
            {
                kept.add(items.get(i).getTimestamp());
            }
            else
            {
                long itemId = items.get(i).getTimestamp();
                if (pending.contains(itemId))
                {
                    pending.remove(itemId);
                }
            }
        }
        for (Long remaining : pending)
        {
            if (!kept.contains(remaining))
            {
                kept.add(remaining);
            }
        }
        return ParseUtils.toLongArray(kept);
    }

    /**
     * Same merge again, based on the colour selection.
     */
    public long[] getOtherSelectionIds()
    {
        ArrayList<Long> pending = selector.getColorSelection();
        ArrayList<Long> kept = new ArrayList<>();
        for (int i = 0; i < items.size(); i++)
        {
            if (items.get(i).isEnabled())
            {
                kept.add(items.get(i).getTimestamp());
            }
            else
            {
                long itemId = items.get(i).getTimestamp();
                if (pending.contains(itemId))
                {
                    pending.remove(itemId);
                }
            }
        }
        for (Long remaining : pending)
        {
            if (!kept.contains(remaining))
            {
                kept.add(remaining);
            }
        }
        return ParseUtils.toLongArray(kept);
    }

    public String getType()
    {
        return type;
    }

    public long getDefaultId()
    {
        return defaultId;
    }

    /**
     * Titles are changed in place while sorting: a Chinese first character gets a temporary
     * initial plus "~" prefix, which is stripped again before returning. An empty list is returned
     * untouched.
     */
    public List<ViewState> sortAndIndex(List<ViewState> viewStates)
    {
        if (!viewStates.isEmpty())
        {
            List<ViewState> nonLetterItems = new ArrayList<>();
            for (int i = 0; i < viewStates.size(); i++)
            {
                ViewState viewState = viewStates.get(i);
                String title = viewState.getTitle();
                if (!StringUtils.isEmpty(title))
                {
                    String letter = title.substring(0, 1);
                    // Chinese titles are prefixed with their pinyin initial and "~" so they sort by letter
                    if (letter.matches("[\u4e00-\u9fa5]+"))
                    {
                        // Example: if getInitial gives "b" for the first character, the title
                        // becomes "B~" plus the original, so the row sorts within B.
                        letter = pinyinHelper.getInitial(letter);
                        title = letter.toUpperCase() + "~" + title;
                        viewState.setTitle(title);
                    }
                    letter = title.substring(0, 1).toUpperCase();
                    if (!letter.matches("[A-Z]"))
                    {
                        nonLetterItems.add(viewStates.get(i));
                        // Removing at i and stepping i back keeps the next row, which shifts into
                        // slot i, from being skipped.
                        viewStates.remove(i);
                        i--;
                    }
                }
            }
            // Comparison ignores case and uses the prefixed titles, so Chinese rows sort by
            // initial first. Rows with empty titles stay in this list.
            Collections.sort(viewStates, new Comparator()
            {
                @Override public int compare(Object obj1, Object obj2)
                {
                    ViewState state1 = (ViewState) obj1;
                    ViewState state2 = (ViewState) obj2;
                    return compareByTitle(state1, state2);
                }

                public int compareByTitle(ViewState o1, ViewState o2)
                {
                    return o1.getTitle().toUpperCase().compareTo(o2.getTitle().toUpperCase());
                }
            });
            // The index is built only once per presenter; later calls, such as after a search,
            // keep the first positions.
            if (letterIndex.isEmpty() && letters.isEmpty())
            {
                for (int i = 0; i < viewStates.size(); i++)
                {
                    String sectionTitle = viewStates.get(i).getTitle();
                    if (StringUtils.isEmpty(sectionTitle))
                    {
                        continue;
                    }
                    String sectionLetter = sectionTitle.substring(0, 1).toUpperCase();
                    if (!letterIndex.containsKey(sectionLetter))
                    {
                        // Only the first row for each letter is stored, and because the list is
                        // already sorted that row starts its section.
                        letterIndex.put(sectionLetter, i);
                    }
                    if (!letters.contains(sectionLetter))
                    {
                        letters.add(sectionLetter);
                    }
                }
                if (!nonLetterItems.isEmpty())
                {
                    letters.add("#");
                    // Non-letter rows are appended after all sorted rows, so "#" points at the
                    // current list size; with 5 letter rows and 2 others it maps to 5.
                    letterIndex.put("#", viewStates.size());
                }
                activity.setLetterList(letters);
            }
            if (!nonLetterItems.isEmpty())
            {
                viewStates.addAll(nonLetterItems);
            }
            for (int i = 0; i < viewStates.size(); i++)
            {
                ViewState viewState = viewStates.get(i);
                String title = viewState.getTitle();
                // Strips the prefix added above. The test checks position only, so any title whose
                // second character is "~" loses its first two characters, and split with limit 2
                // keeps later "~" characters in the rest of the title.
                if (!StringUtils.isEmpty(title) && title.contains("~") && title.indexOf("~") == 1)
                {
                    String[] arr = title.split("~", 2);
                    viewState.setTitle(arr[1]);
                }
            }
        }
        return viewStates;
    }

    public PinyinHelper getPinyinHelper()
    {
        return pinyinHelper;
    }

    public Map<String, Integer> getLetterIndex()
    {
        return letterIndex;
    }
}
