/*
 * Implements CallFilterControl on top of one AntiSpamStorage: list edits and settings go to the
 * storage, its status codes are returned unchanged, and saveChanges persists them. Add and replace
 * calls first force the list type on FilterItem inputs, then convert them through ItemConverter.
 * startFiltering builds an AntiSpamFilter with a CallFilterProcessor fallback and attaches it to
 * the CellMon instance, and stopFiltering detaches it. A non-null activeFilter marks the running
 * state that both methods check.
 */
package com.norsavia.antispam.impl;

import android.content.Context;

import com.norsavia.antispam.CallFilterControl;
import com.norsavia.antispam.CallFilterItem;
import com.norsavia.antispam.CustomFilter;
import com.norsavia.cellmon.CellMon;
import com.norsavia.license.SdkLicenseViolationException;
import com.norsavia.shared.iface.ServiceStateStorage;

import java.io.IOException;
import java.util.Iterator;

import norsavia.core.CallFilterProcessor;
import norsavia.core.FilterItem;
import norsavia.core.SdkInitGuard;

public final class CallFilterManager
implements CallFilterControl
{
    public final Context context;
    
    public final CustomFilter customFilter;
    
    public final AntiSpamStorage storage;
    
    public CellMon cellMonitor;
    public CallFilterProcessor listener;
    public AntiSpamFilter activeFilter;
    
    /**
     * The license check runs first, so a violation throws before any field is set or storage is
     * loaded.
     */
    public CallFilterManager(ServiceStateStorage systemStore, CustomFilter customFilter, Context appContext)
    throws SdkLicenseViolationException
    {
        SdkInitGuard.verifyLicense();
        
        this.customFilter = customFilter;
        this.context = appContext;
        
        this.storage = AntiSpamStorage.newInstance(appContext, systemStore);
    }
    
    /**
     * Settings setters like this change the settings held in storage, which are persisted only
     * through saveChanges.
     */
    public final void addContactsToWhiteList(boolean check) {
        AntiSpamStorage storage = this.storage;
        storage.getSettings().setCheckContacts(check);
    }
    
    public final int addToBlackList(CallFilterItem item)
    {
        // Setting filterType 1 makes ItemConverter produce a BLACK_ITEM; other CallFilterItem
        // types keep whatever getFilterType returns. The result is the code from create: 0, -2 for
        // a duplicate or -4 for invalid input.
        if (item instanceof FilterItem) {
            ((FilterItem) item).filterType = 1;
        }
        
        AntiSpamStorage storage = this.storage;
        AntiSpamItem antiSpamItem = ItemConverter.toAntiSpamItem(item);
        int rand_addr = storage.create(antiSpamItem);
        
        return rand_addr;
    }
    
    public final int addToWhiteList(CallFilterItem item) {
        // Same as addToBlackList with filterType 2, which ItemConverter maps to WHITE_ITEM.
        if (item instanceof FilterItem) {
            ((FilterItem) item).filterType = 2;
        }
        
        AntiSpamStorage storage = this.storage;
        AntiSpamItem antiSpamItem = ItemConverter.toAntiSpamItem(item);
        int result = storage.create(antiSpamItem);
        
        return result;
    }
    
    public final void blockNonNumericNumbers(boolean check) {
        AntiSpamStorage storage = this.storage;
        storage.getSettings().setBlockNonNumeric(check);
    }
    
    public final void deleteBlackList() {
        AntiSpamStorage storage = this.storage;
        int phone = AntiSpamItem.BLACK_ITEM;
        storage.deleteAll(phone);
    }
    
    public final int deleteBlackListItem(int index) {
        // Returns 0, or -3 when index is outside the black list.
        int rand_decl = storage.delete(AntiSpamItem.BLACK_ITEM, index);
        return rand_decl;
    }
    
    public final void deleteWhiteList() {
        AntiSpamStorage storage = this.storage;
        int phone = AntiSpamItem.WHITE_ITEM;
        storage.deleteAll(phone);
    }
    
    public final int deleteWhiteListItem(int index)
    {
        AntiSpamStorage storage = this.storage;
        int phone = AntiSpamItem.WHITE_ITEM;
        int ieeeaddr = storage.delete(phone, index);
        
        return ieeeaddr;
    }
    
    /**
     * Each call starts a new iterator before the first item, and items come out as FilterItem
     * copies.
     */
    public final Iterator getBlackList() {
        return new AntiSpamItemIterator(
                AntiSpamItem.BLACK_ITEM,
                storage);
    }
    
    public final CallFilterItem getBlackListItem(int index)
    {
        // An out-of-range index gives null instead of the exception getItem would throw; the count
        // check and getItem are separate synchronized calls.
        if (index >= 0 && index < storage.getBlackListCount()) {
            AntiSpamStorage storage = this.storage;
            int phone = AntiSpamItem.BLACK_ITEM;
            AntiSpamItem antiSpamItem = storage.getItem(phone, index);
            
            CallFilterItem blackListItem = ItemConverter.toCallFilterItem(antiSpamItem);
            
            return blackListItem;
        }
        
        return null;
    }
    
    public final int getBlackListItemsCount() {
        AntiSpamStorage storage = this.storage;
        int size = storage.getBlackListCount();
        
        return size;
    }
    
    public final boolean getContactsToWhiteListState() {
        AntiSpamStorage storage = this.storage;
        boolean isContactsWhiteListed = storage.getSettings().checkContacts();
        
        return isContactsWhiteListed;
    }
    
    public final int getFilteringMode() {
        AntiSpamStorage storage = this.storage;
        int mode = storage.getSettings().getBlackWhiteFlags();
        
        return mode;
    }
    
    public final boolean getNonNumericNumbersState() {
        AntiSpamStorage storage = this.storage;
        boolean state = storage.getSettings().blockNonNumeric();
        return state;
    }
    
    public final Iterator getWhiteList() {
        Iterator whiteList = new AntiSpamItemIterator(
                AntiSpamItem.WHITE_ITEM,
                storage);
        
        return whiteList;
    }
    
    public final CallFilterItem getWhiteListItem(int index) {
        if (index >= 0 && index < storage.getWhiteListCount()) {
            AntiSpamStorage storage = this.storage;
            
            AntiSpamItem antiSpamItem = storage.getItem(AntiSpamItem.WHITE_ITEM, index);
            return ItemConverter.toCallFilterItem(antiSpamItem);
        }
        
        return null;
    }
    
    public final int getWhiteListItemsCount() {
        AntiSpamStorage storage = this.storage;
        int size = storage.getWhiteListCount();
        
        return size;
    }
    
    /**
     * True from startFiltering until stopFiltering.
     */
    public final boolean isFiltering() {
        return activeFilter != null;
    }
    
    public final int replaceBlackListItem(int index, CallFilterItem item) {
        if (item instanceof FilterItem) {
            ((FilterItem) item).filterType = 1;
        }
        
        AntiSpamStorage storage = this.storage;
        AntiSpamItem antiSpamItem = ItemConverter.toAntiSpamItem(item);
        // Returns the code from replace: 0 also when the item equals the current one, -2 for a
        // duplicate, -3 for a bad index and -4 for invalid input.
        int result = storage.replace(
                AntiSpamItem.BLACK_ITEM, index, antiSpamItem);
        
        return result;
    }
    
    public final int replaceWhiteListItem(int index, CallFilterItem item) {
        if (item instanceof FilterItem){
            ((FilterItem) item).filterType = 2;
        }
        
        AntiSpamStorage storage = this.storage;
        AntiSpamItem antiSpamItem = ItemConverter.toAntiSpamItem(item);
        int result = storage.replace(AntiSpamItem.WHITE_ITEM, index, antiSpamItem);
        
        return result;
    }
    
    public final void saveChanges()
    throws IOException {
        AntiSpamStorage storage = this.storage;
        // Can throw IOException from the service storage write.
        storage.save();
    }
    
    /**
     * mode is passed to the settings as given, with no range check here.
     */
    public final void setFilteringMode(int mode) {
        AntiSpamStorage storage = this.storage;
        storage.getSettings().setBlackWhiteFlags(mode);
    }
    
    /**
     * Synchronized and returning early while a filter is active, so repeated calls build only one
     * filter.
     */
    public final synchronized void startFiltering() {
        if (activeFilter != null) return;
        
        AntiSpamFilter activeFilter = new AntiSpamFilter(
                context,
                storage, customFilter);
        
        this.activeFilter = activeFilter;
        
        CallFilterProcessor callFilterProcessor = new CallFilterProcessor();
        activeFilter.fallbackHandler = callFilterProcessor;
        this.listener = callFilterProcessor;
        
        activeFilter.updateCheckers();
        
        CellMon cellMon = CellMon.getInstance(context);
        this.cellMonitor = cellMon;
        cellMon.registerSmsReceivers(context, null);
        
        callFilterProcessor.callStore = cellMon;
        // The filter is added as a CellMon listener only in this last step, after its fallback
        // processor, its checkers and the processor's callStore are set up.
        cellMon.addListener(activeFilter);
    }
    
    public final synchronized void stopFiltering() {
        if (activeFilter == null) return;
        
        CellMon cellMonitor = this.cellMonitor;
        // Only the listener is removed here. The references are then cleared, so a later
        // startFiltering builds a fresh filter and processor.
        cellMonitor.removeListener(activeFilter);
        
        this.cellMonitor = null;
        
        activeFilter = null;
        listener = null;
    }
    
}
