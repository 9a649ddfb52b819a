/*
 * fromName scans the ScreenKind entries in declaration order and returns the first whose name
 * satisfies StringsKt.z against the argument, or null when none does; nothing is cached between
 * calls.
 */
package app.zalsavan.mapper;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class ScreenKindCompanion {
    public static ScreenKind fromName(String str) {
        Object obj;
        Iterator<ScreenKind> it = ScreenKind.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (StringsKt.z(((ScreenKind) obj).name(), str)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (ScreenKind) obj;
    }
}
