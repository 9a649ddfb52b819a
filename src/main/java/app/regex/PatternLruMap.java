package app.regex;

import androidx.compose.runtime.r0_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PatternLruMap extends LinkedHashMap {
    public final r0_2 owner;

    public PatternLruMap(r0_2 owner, int i) {
        // The third argument true selects access order, so get() moves an entry to the tail.
        super(i, 0.75f, true);
        this.owner = owner;
    }

    // Access-ordered map: drops the least recently used entry once the owner's limit is exceeded.
    @Override // java.util.LinkedHashMap
    public final boolean removeEldestEntry(Map.Entry eldest) {
        return size() > this.owner.p;
    }
}
