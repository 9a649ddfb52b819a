/*
 * Holds the black and white filter lists and the filtering settings, and writes them all out in
 * one piece. Edits go through synchronized methods that return 0 on success, -2 when an equal item
 * already exists in either list, -3 for an out-of-range index and -4 for invalid input or list
 * type. init creates any lists or settings that are still null and sets the transient context and
 * service storage. save writes the whole object through that service storage, so init must have
 * run before save.
 */
package com.norsavia.antispam.impl;

import android.content.Context;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.norsavia.shared.GeneralSettingsStorage;
import com.norsavia.shared.iface.ServiceStateStorage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import norsavia.core.EmptyIterator;
import norsavia.core.ServiceStateImpl;

final class AntiSpamStorage extends GeneralSettingsStorage
{
    private static final long serialVersionUID = 1L;

    private List<AntiSpamItem> mBlackItems;
    private List<AntiSpamItem> mWhiteItems;

    private SdkAntispamSettings mSettings;
    protected transient Context mContext;
    
    public transient ServiceStateStorage serviceStorage;

    /**
     * Builds the instance through ServiceStateImpl.obtainSettings for this class and casts the
     * result.
     */
    public static final AntiSpamStorage newInstance(Context ctx, ServiceStateStorage storage) {
        return (AntiSpamStorage) new ServiceStateImpl(storage).obtainSettings(ctx, AntiSpamStorage.class);
    }
    
    @NotObfuscated
    private AntiSpamStorage(Context ctx, ServiceStateStorage storage) {
        super(ctx, storage);
    }

    public boolean checkItemExists(AntiSpamItem item) {
        return checkItemExists(item, -1, -1);
    }

    /**
     * except_list_id and except_index skip one position in one list, so an item being edited in
     * place is not counted as its own duplicate; -1 for either skips nothing. Equality follows
     * AntiSpamItem.equals: event types that overlap, the same valid fields and equal masks, with
     * text compared ignoring case.
     */
    public boolean checkItemExists(AntiSpamItem item, int except_list_id, int except_index) {
        switch (except_list_id) {
        case AntiSpamItem.BLACK_ITEM:
            return hasDuplicate(mBlackItems, item, except_index) || hasDuplicate(mWhiteItems, item, -1);

        case AntiSpamItem.WHITE_ITEM:
            return hasDuplicate(mBlackItems, item, -1) || hasDuplicate(mWhiteItems, item, except_index);

        default:
            return hasDuplicate(mBlackItems, item, -1) || hasDuplicate(mWhiteItems, item, -1);
        }
    }

    public synchronized int create(AntiSpamItem item)
    {
        // A null item, one with no event type or no valid field, or one of neither list type is
        // rejected with -4; the duplicate check spans both lists.
        if (item != null && item.mCellEventTypes != 0 && item.mCellValidFields != 0 &&
                (item.mItemType == AntiSpamItem.BLACK_ITEM || item.mItemType == AntiSpamItem.WHITE_ITEM)) {
            if (checkItemExists(item)) {
                return -2;
            }

            switch (item.mItemType) {
            case AntiSpamItem.BLACK_ITEM:
                mBlackItems.add(item);
                return 0;

            case AntiSpamItem.WHITE_ITEM:
                mWhiteItems.add(item);
                return 0;
            }
        }

        return -4;
    }
    
    @Override
    public void init(Context ctx, ServiceStateStorage storage) {
        // Only null lists and settings are created, so content already held is kept when init runs
        // again.
        if (mBlackItems == null)
            mBlackItems = new ArrayList<AntiSpamItem>();
        if (mWhiteItems == null)
            mWhiteItems = new ArrayList<AntiSpamItem>();
        if (mSettings == null)
            mSettings = new SdkAntispamSettings();
        
        mContext = ctx;
        serviceStorage = storage;
    }

    public synchronized int delete(int listType, int index)
    {
        List<AntiSpamItem> list;

        switch (listType) {
        case AntiSpamItem.BLACK_ITEM: list = mBlackItems; break;
        case AntiSpamItem.WHITE_ITEM: list = mWhiteItems; break;
        default: return -4;
        }

        // Example: with two items, index 2 returns -3 and nothing is removed.
        if (index < 0 || index >= list.size()) {
            return -3;
        }

        list.remove(index);
        return 0;
    }

    public synchronized int deleteAll(int listType) {
        switch (listType) {
        case AntiSpamItem.BLACK_ITEM:
            mBlackItems.clear();
            return 0;

        case AntiSpamItem.WHITE_ITEM:
            mWhiteItems.clear();
            return 0;
        }

        return -4;
    }

    public synchronized int getBlackListCount() {
        return mBlackItems.size();
    }

    public int getBlackWhiteFlags()     {
        return mSettings.getBlackWhiteFlags();
    }

    public synchronized int getCount(int listType) {
        switch (listType) {
        case AntiSpamItem.BLACK_ITEM:
            return mBlackItems.size();

        case AntiSpamItem.WHITE_ITEM:
            return mWhiteItems.size();

        default:
            return 0;
        }
    }

    public synchronized AntiSpamItem getItem(int listType, int index) {
        List<AntiSpamItem> list;

        switch (listType) {
        case AntiSpamItem.BLACK_ITEM: list = mBlackItems; break;
        case AntiSpamItem.WHITE_ITEM: list = mWhiteItems; break;
        default: throw new IllegalArgumentException();
        }

        // Unlike the editing methods, a bad list type or index throws here instead of returning a
        // code.
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException();
        }

        // clone item to prevent its further modification
        return new AntiSpamItem(list.get(index));
    }

    @SuppressWarnings("unchecked")
    public synchronized Iterator<AntiSpamItem> getIterator(int listType) {
        switch (listType) {
        case AntiSpamItem.BLACK_ITEM:
            return mBlackItems.iterator();

        case AntiSpamItem.WHITE_ITEM:
            return mWhiteItems.iterator();

        default:
            return new EmptyIterator();
        }
    }

    public SdkAntispamSettings getSettings() {
        return mSettings;
    }

    public synchronized int getWhiteListCount() {
        return mWhiteItems.size();
    }

    public synchronized int replace(int listType, int index, AntiSpamItem item) {
        if (item == null || item.mCellEventTypes == 0 || item.mCellValidFields == 0) {
            return -4;
        }
        if (item.mItemType != AntiSpamItem.BLACK_ITEM && item.mItemType != AntiSpamItem.WHITE_ITEM) {
            return -4;
        }

        List<AntiSpamItem> list;

        switch (listType) {
        case AntiSpamItem.BLACK_ITEM: list = mBlackItems; break;
        case AntiSpamItem.WHITE_ITEM: list = mWhiteItems; break;
        default: return -4;
        }

        if (index < 0 || index >= list.size()) { // check index
            return -3;
        }

        // An item equal to the one already at index counts as unchanged and returns 0 before the
        // duplicate check, which would otherwise find the old item and report -2.
        if (getItem(listType, index).equals(item)) { // nothing to change
            return 0;
        }

        if (checkItemExists(item)) {
            return -2;
        }

        // The given item object is stored itself, not a copy.
        list.set(index, item);
        return 0;
    }

    /**
     * Wraps this whole object, lists and settings included, as the settings of a new
     * ServiceStateImpl and writes it; an IOException from the write is passed on.
     */
    public synchronized void save() throws IOException {
        ServiceStateImpl state = new ServiceStateImpl(serviceStorage);
        state.settings = this;
        serviceStorage.write(state);
    }
    public void setBlackWhiteFlags(int filtering_mode) {
        mSettings.setBlackWhiteFlags(filtering_mode);
    }

    /**
     * Linear scan in list order that returns on the first equal item. Example: except_index 1 over
     * three items compares indexes 0 and 2 only.
     */
    public final synchronized boolean hasDuplicate(List<AntiSpamItem> list, AntiSpamItem item, int except_index) {
        for (int i = 0; i < list.size(); i++) {
            AntiSpamItem current_item = list.get(i);

            if (i == except_index) {
                continue;
            }

            if (current_item.equals(item)) {
                return true;
            }
        }

        return false;
    }
}
