/*
 * Walks one list of AntiSpamStorage and hands out each stored AntiSpamItem as a new FilterItem,
 * while position keeps the index of the last item returned so remove can delete that item from
 * storage by index.
 */
package com.norsavia.antispam.impl;

import java.util.Iterator;

import norsavia.core.FilterItem;

public final class AntiSpamItemIterator
implements Iterator
{
    /**
     * Index of the last item returned by next, -1 before the first call.
     */
    public int position = -1;
    public final Iterator it;
    public final int listType;
    public final AntiSpamStorage storage;
    
    public AntiSpamItemIterator(int listType, AntiSpamStorage storage) {
        this.listType = listType;
        this.storage = storage;
        this.it = storage.getIterator(listType);
    }
    
    @Override
    public final boolean hasNext() {
        boolean hasNext = it.hasNext();
        return hasNext;
    }
    
    @Override
    public final Object next() {
        AntiSpamStorage storage = this.storage;
        
        // Locks the same monitor as the synchronized storage methods, and returns null instead of
        // throwing once the list is exhausted.
        synchronized (storage) {
            if (!it.hasNext()) {
                return null;
            }
            
            position++;
            
            AntiSpamItem antiSpamItem = (AntiSpamItem) it.next();
            
            FilterItem converted = ItemConverter.toCallFilterItem(antiSpamItem);
            FilterItem copy = new FilterItem(converted);
            
            return copy;
        }
    }
    
    @Override
    public final void remove() {
        AntiSpamStorage storage = this.storage;
        int listType = this.listType;
        
        int position = this.position;
        storage.delete(listType, position);
        
        int count = storage.getCount(listType);
        
        // Example: with three items, removing index 2 leaves count 2, so position drops to 1;
        // removing the only item gives -1, which is raised to 0.
        if (count <= position) {
            this.position = position - 1;
        }
        
        if (this.position < 0) {
            this.position = 0;
        }
    }
    
}
