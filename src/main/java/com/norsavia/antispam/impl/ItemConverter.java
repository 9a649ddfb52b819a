/*
 * Translates between the public CallFilterItem codes and AntiSpamItem fields, in both directions.
 * Event types 1, 2 and 3 stand for voice, SMS and both, and filter types 1 and 2 for the black and
 * white lists. Filter type 3 is carried through unchanged, and any other code becomes 0.
 */
package com.norsavia.antispam.impl;

import com.norsavia.antispam.CallFilterItem;

import norsavia.core.FilterItem;

public abstract class ItemConverter
{
    public static AntiSpamItem toAntiSpamItem(CallFilterItem item) {
        if (item == null) {
            return null;
        }
        AntiSpamItem result = new AntiSpamItem();
        
        int eventType = item.getEventType();
        switch (eventType) {
            case 1:  result.mCellEventTypes = AntiSpamItem.VOICE; break;
            case 2:  result.mCellEventTypes = AntiSpamItem.SMS; break;
            case 3:  result.mCellEventTypes = AntiSpamItem.SMS | AntiSpamItem.VOICE; break;
            // A 0 event type makes create and replace reject the item with -4.
            default: result.mCellEventTypes = 0;
        }
        
        int filterType = item.getFilterType();
        switch (filterType) {
            case 1:  result.mItemType = AntiSpamItem.BLACK_ITEM; break;
            case 2:  result.mItemType = AntiSpamItem.WHITE_ITEM; break;
            // Type 3 is neither list type, so create and replace reject it with -4.
            case 3:  result.mItemType = 3; break;
            default: result.mItemType = 0;
        }
        
        String phoneNumberMask = item.getPhoneNumberMask();
        String bodyTextMask = item.getBodyTextMask();
        
        // Only non-null, non-empty masks set a valid-field bit, but the strings are stored as
        // returned even when empty or null. An item with neither mask gets fields 0 and is
        // rejected.
        int mask = 0;
        if (phoneNumberMask != null && phoneNumberMask.length() > 0) {
            mask = mask | AntiSpamItem.PHONE_NUMBER_MASK;
        }
        if (bodyTextMask != null && bodyTextMask.length() > 0) {
            mask = mask | AntiSpamItem.TEXT_MASK;
        }
        result.mCellValidFields = mask;
        result.mPhoneNumberMask = item.getPhoneNumberMask();
        
        result.mTextMask = item.getBodyTextMask();
        
        return result;
    }
    
    public static FilterItem toCallFilterItem(AntiSpamItem item) {
        if (item == null) {
            return null;
        }
        
        // Only the masks and the two type codes are carried back; mCellValidFields is not copied.
        FilterItem result = new FilterItem();
        result.bodyTextMask = item.mTextMask;
        result.phoneNumberMask = item.mPhoneNumberMask;
        
        int eventType;
        switch (item.mCellEventTypes) {
            case AntiSpamItem.VOICE: eventType = 1; break;
            case AntiSpamItem.SMS:   eventType = 2; break;
            case AntiSpamItem.VOICE | AntiSpamItem.SMS: eventType = 3; break;
            default:                 eventType = 0;
        }
        result.eventType = eventType;
        
        int filterType;
        switch (item.mItemType) {
            case AntiSpamItem.BLACK_ITEM: filterType = 1; break;
            case AntiSpamItem.WHITE_ITEM: filterType = 2; break;
            case 3:                       filterType = 3; break;
            default:                      filterType = 0;
        }
        result.filterType = filterType;
        
        return result;
    }
}
