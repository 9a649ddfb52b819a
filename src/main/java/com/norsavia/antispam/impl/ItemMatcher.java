/*
 * Checks a telephony event against the black list, the white list or both, as chosen by listMask.
 * findMatches scans one list and ORs in a criterion flag (number only, text only or both) for each
 * matching item, keeping the last matching item. findBestMatch runs it with different flag bits
 * per list, so one int tells which list and criterion matched. SMS events are tested on number and
 * text, missed calls only on number.
 */
package com.norsavia.antispam.impl;

import java.util.Iterator;
import java.util.Locale;

import norsavia.core.MissedCallBlocker;
import norsavia.core.SmsDeleteTask;
import norsavia.core.TelephonyEvent;

public final class ItemMatcher
{
    public final int listMask;
    public final AntiSpamStorage storage;
    
    public ItemMatcher(int mask, AntiSpamStorage storage)
    {
        this.listMask = mask;
        this.storage = storage;
    }

    public final MatchResult2 findMatches(TelephonyEvent event, int listId, int numFlag, int txtFlag, int bothFlag) {
        int match_numfilter = 0;

        AntiSpamItem found_item = null;

        for (Iterator<?> it = storage.getIterator(listId); it.hasNext();)
        {
            AntiSpamItem item = (AntiSpamItem) it.next();

            // An item applies to an SMS event only if it has the SMS bit, and to a call only if it
            // has the VOICE bit; text matching is a substring test that ignores case in the
            // default locale.
            if ((item.mCellEventTypes & AntiSpamItem.SMS) != 0 && event instanceof SmsDeleteTask)
            {
                SmsDeleteTask event2 = (SmsDeleteTask) event;

                // Which branch applies depends only on the item's valid fields, so an item that
                // needs both number and text never counts as a number-only or text-only match.
                if ( (item.mCellValidFields & AntiSpamItem.PHONE_NUMBER_MASK) != 0 &&
                     (item.mCellValidFields & AntiSpamItem.TEXT_MASK) != 0 &&
                      matchesPattern(item.mPhoneNumberMask, event2.number) &&
                     event2.body.toLowerCase(Locale.getDefault()).contains(item.mTextMask.toLowerCase(Locale.getDefault())) ) {

                    match_numfilter |= bothFlag;
                    found_item = item;
                }
                else if ( (item.mCellValidFields & AntiSpamItem.PHONE_NUMBER_MASK) != 0 &&
                          (item.mCellValidFields & AntiSpamItem.TEXT_MASK) == 0 &&
                           matchesPattern(item.mPhoneNumberMask, event2.number) ) {

                    match_numfilter |= numFlag;
                    found_item = item;
                }
                else if ( (item.mCellValidFields & AntiSpamItem.TEXT_MASK) != 0 &&
                          (item.mCellValidFields & AntiSpamItem.PHONE_NUMBER_MASK) == 0 &&
                           event2.body.toLowerCase(Locale.getDefault()).contains(item.mTextMask.toLowerCase(Locale.getDefault())) ) {

                    match_numfilter |= txtFlag;
                    found_item = item;
                }
            }
            else if ( (item.mCellEventTypes & AntiSpamItem.VOICE) != 0 && event instanceof MissedCallBlocker) {

                MissedCallBlocker event2 = (MissedCallBlocker) event;

                // A voice item with both fields set matches a call on the number alone.
                if ( (item.mCellValidFields & AntiSpamItem.PHONE_NUMBER_MASK) != 0 &&
                    matchesPattern(item.mPhoneNumberMask, event2.number) ) {

                    match_numfilter |= numFlag;
                    found_item = item;
                }
            }
        }

        return new MatchResult2(match_numfilter, found_item);
    }

    public final MatchResult2 findBestMatch(TelephonyEvent event)
    {
        int match_numfilter = 0;

        MatchResult2 result = null;

        // black list flags: number 1, text 2, both 4
        if ((listMask & AntiSpamItem.BLACK_ITEM) != 0) {
            result = findMatches(event, AntiSpamItem.BLACK_ITEM, 1, 2, 4);
            match_numfilter = result.matchFlags;
        }

        // white list flags: number 8, text 16, both 32
        if ((listMask & AntiSpamItem.WHITE_ITEM) != 0) {
            result = findMatches(event, AntiSpamItem.WHITE_ITEM, 8, 16, 32);
            match_numfilter |= result.matchFlags;
        }

        // When both lists are searched, the flags of both are combined, but the item comes from
        // the white-list search and can be null even when a black item matched.
        if (result != null) {
            result.matchFlags = match_numfilter;
            return result;
        }

        return new MatchResult2(0, null);
    }


    public final static boolean matchesPattern(final String filter, final String value)
	{
		if (filter != null && value != null)
		{
			// Without wildcards the filter is a suffix test that uses only its last 7 characters
			// when longer. For example, filter 0123456789 is cut to 3456789, which +44123456789
			// ends with.
			if (filter.indexOf('?') < 0 && filter.indexOf('*') < 0)
			{
				if (filter.length() > 7)
					return value.endsWith(filter.substring(filter.length() - 7));
				return value.endsWith(filter);
			}

			// wildcard matching: '?' matches one character, '*' any sequence
			final String v = value + "\0";
			// The appended terminator makes both strings end together. dp[y] is true when the
			// first y filter characters match the value read so far; '*' sets pdp[y+1] for the
			// empty match and dp[y] to absorb the character. Example: 1?3 matches 123 but not
			// 1223.
			final String f = filter + "\0";
			final int vln = v.length();
			final int fln = f.length();
			final int fpin = fln + 1;

			boolean[] dp = new boolean[fpin];
			boolean[] pdp;
			dp[0] = true;

			for (int x = 0; x < vln; x++)
			{
				pdp = dp;
				dp = new boolean[fpin];

				for (int y = 0; y < fln; y++)
				{
					final char fc = f.charAt(y);

					if (pdp[y] && fc == '*')
						pdp[y + 1] = true;

					if (pdp[y] && fc == v.charAt(x))
						dp[y + 1] = true;

					if (pdp[y] && fc == '?')
						dp[y + 1] = true;

					if (pdp[y] && fc == '*')
						dp[y] = true;

					if (pdp[y] && fc == '*')
						dp[y + 1] = true;
				}
			}

			return dp[fln];
		}

		return false;
	}
}
