package com.norsavia.antispam.impl;

import com.dorrarex.components.utils.HashUtils;

import java.io.Serializable;

class AntiSpamItem implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Event type bits. One item may hold both, VOICE | SMS = 3.
     */
    public static final int VOICE = 1;
    public static final int SMS   = 2;

    /**
     * List identifiers. ItemMatcher also tests them as bits of its list mask, so they must stay
     * distinct single bits.
     */
    public static final int BLACK_ITEM = 1;
    public static final int WHITE_ITEM = 2;

    /**
     * Bits of mCellValidFields that say which masks take part in matching.
     */
    public static final int PHONE_NUMBER_MASK = 0x1;
    public static final int TEXT_MASK         = 0x2;

    public static final int MAX_TEXT_LENGTH = 140;

    /**
     * Event type of the filtering item (blocked voice or sms)
     */
    public int mCellEventTypes;

    /**
     * Stores flags of filtering item type (black or white filter list)
     */
    public int mItemType;

    /**
     * Stores flags of active criterion used for event filtering
     */
    public int mCellValidFields;

    /**
     * Stores phone number mask (may contain '?' and '*' wildcards) which will be used to filter event by phone number
     * from address sms event, or incoming call
     */
    public String mPhoneNumberMask;

    /**
     * Stores text which must be contained in the SMS text (case-insensitive) to filter the event
     */
    public String mTextMask;

    /**
     * Creates an uninitialized instance
     */
    public AntiSpamItem() {
    }

    /**
     * Creates an instance of the given item type
     */
    public AntiSpamItem(int itemType) {
        mItemType = itemType;
    }

    /**
     * Copies values from an existing instance
     */
    public AntiSpamItem(AntiSpamItem item)
    {
        // Copies every field. The masks are Strings and cannot change, so the copy shares no
        // mutable state with the source.
        mItemType = item.mItemType;
        mCellEventTypes = item.mCellEventTypes;
        mCellValidFields = item.mCellValidFields;
        mPhoneNumberMask = item.mPhoneNumberMask;
        mTextMask = item.mTextMask;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override public boolean equals(Object other)
    {
        if (other == null || !(other instanceof AntiSpamItem)) {
            return false;
        }

        AntiSpamItem o = (AntiSpamItem) other;

        if (o == this) { // Quick return
            return true;
        }

        // Event types only need to overlap. A VOICE item with the same fields equals a VOICE|SMS
        // item.
        if ((o.mCellEventTypes & mCellEventTypes) == 0) {
            return false; // different action
        }

        if (o.mCellValidFields != mCellValidFields) {
            return false; // different fields
        }

        // check values stored in fields
        int flags = 0;

        // empty fields cannot match
        if ((mCellValidFields & PHONE_NUMBER_MASK) != 0 && mPhoneNumberMask.equals(o.mPhoneNumberMask)) {
            flags |= PHONE_NUMBER_MASK;
        }

        // The text mask compares case-insensitively, as ItemMatcher does when it searches SMS
        // bodies.
        if ((mCellValidFields & TEXT_MASK) != 0 && mTextMask.equalsIgnoreCase(o.mTextMask)) {
            flags |= TEXT_MASK;
        }

        // Equal only when every set field matched. Example: valid fields 3 with only the numbers
        // equal gives flags 1, so the result is false.
        return flags == mCellValidFields;
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override public int hashCode()
    {
        // Both masks must be non-null here, or hashCode throws NullPointerException.
        return HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(HashUtils.hash(23,
                mItemType), mCellEventTypes), mCellValidFields), mPhoneNumberMask.hashCode()), mTextMask.hashCode());
    }
}
