/*
 * Counts how often each integer value is seen and reports every value tied for the highest count.
 */
package pdf417;

import com.google.zxing.pdf417.PDF417Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ModeCounter {
    public final HashMap counts = new HashMap();

    public final int[] getMostFrequentValues() {
        ArrayList arrayList = new ArrayList();
        int i = -1;
        // An empty map yields an empty array. With ties, all tied keys are returned in HashMap
        // iteration order, which callers that take element 0 inherit. For example, increments of
        // 5, 5 and 7 give [5].
        for (Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            if (((Integer) entry.getValue()).intValue() > i) {
                i = ((Integer) entry.getValue()).intValue();
                arrayList.clear();
                arrayList.add(entry.getKey());
            } else if (((Integer) entry.getValue()).intValue() == i) {
                arrayList.add(entry.getKey());
            }
        }
        return PDF417Common.toIntArray(arrayList);
    }

    public final void increment(int i) {
        Integer valueOf = Integer.valueOf(i);
        HashMap hashMap = this.counts;
        Integer num = (Integer) hashMap.get(valueOf);
        // A value seen for the first time starts from 0, so its count becomes 1.
        if (num == null) {
            num = 0;
        }
        hashMap.put(valueOf, Integer.valueOf(num.intValue() + 1));
    }
}
