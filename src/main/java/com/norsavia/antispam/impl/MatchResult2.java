/*
 * Holds the match flag bits from ItemMatcher and the matching item, which may be null.
 */
package com.norsavia.antispam.impl;

public final class MatchResult2
{
    public int matchFlags;
    public final AntiSpamItem item;
    
    public MatchResult2(int flags, AntiSpamItem item) {
        this.matchFlags = flags;
        this.item = item;
    }
}
