package norsavia.core;

import android.content.Context;
import android.database.Cursor;

import com.dorrarex.whocalls.BlackWhiteState;
import com.dorrarex.whocalls.impl.DbHelper$Tables;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Decides whether a number is blocked: the black/white list state decides first, then a cached
 * lookup in the BlackPool table.
 */
public final class BlackListChecker {
    public final String tag;
    public final NumberCache cache;
    public final BlackWhiteState listState;
    public final NormalizedPhoneNumber request;
    public final String rawNumber;
    public final String inputText;

    public BlackListChecker(NormalizedPhoneNumber normalizedPhoneNumber, String str, String str2, BlackWhiteState blackWhiteState, String str3, NumberCache cache) {
        this.request = normalizedPhoneNumber;
        this.rawNumber = str;
        this.inputText = str2;
        this.listState = blackWhiteState;
        this.tag = str3;
        this.cache = cache;
    }

    /**
     * A white-list entry always wins. A black-list entry blocks without touching the cache or the
     * database.
     */
    public boolean isBlocked() {
        switch (listState) {
            case InWhiteList:
                return false;
            case InBlackList:
                return true;
            default:
                NumberCache cache = this.cache;
                NormalizedPhoneNumber request = this.request;
                String e164Number = request.e164Number;
                AppNavigator[] blackPoolQuery;
                // Lookup and fill run under one lock on the entries map, so concurrent checks for
                // the same number query the database at most once.
                synchronized (cache.entries) {
                    blackPoolQuery = (AppNavigator[]) cache.entries.get(e164Number);
                    if (blackPoolQuery == null) {
                        BlackPoolQuery blackPoolQuery2 = cache.query;
                        int e1641Count = 0;
                        // Digits are counted first so the char array is sized exactly; e.g.
                        // "+1-23-45" has 5 digits and becomes "12345".
                        for (int i = 0; i < e164Number.length(); i++) {
                            if (Character.isDigit(e164Number.charAt(i))) {
                                e1641Count++;
                            }
                        }
                        char[] e164Chars = new char[e1641Count];
                        int j = 0;
                        for (int i2 = 0; i2 < e164Number.length(); i2++) {
                            char c = e164Number.charAt(i2);
                            if (Character.isDigit(c)) {
                                e164Chars[j] = c;
                                j++;
                            }
                        }
                        String e1642 = String.valueOf(e164Chars);
                        // A number with no digits is queried as "-1" instead of an empty string.
                        if (e1642.length() <= 0) {
                            e1642 = "-1";
                        }
                        Context context = blackPoolQuery2.context;
                        // The same digit string fills both placeholders in the selection.
                        Cursor cursor = blackPoolQuery2.dbHelper.query(DbHelper$Tables.BlackPool, BlackPoolQuery.columns, BlackPoolQuery.selection, new String[]{e1642, e1642}, BlackPoolQuery.orderBy);
                        CursorIterator rowIterator = new NumberRowIterator(cursor);
                        ArrayList rows = new ArrayList();
                        try {
                            while (rowIterator.hasRow) {
                                rows.add(rowIterator.next());
                            }
                        } finally {
                            // The cursor is closed even if reading a row throws.
                            rowIterator.close();
                        }
                        List list = Collections.unmodifiableList(rows);
                        blackPoolQuery = (AppNavigator[]) list.toArray((Object[]) Array.newInstance(AppNavigator.class, list.size()));
                        // Results are cached by the original e164Number, and empty results are
                        // cached too, so a number with no match is not queried again.
                        cache.entries.put(e164Number, blackPoolQuery);
                    }
                }
                // Blocked only when at least one BlackPool row matched.
                return blackPoolQuery.length != 0;
        }
    }
}
