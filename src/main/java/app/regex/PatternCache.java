package app.regex;

import app.util.CommonUtils2;

import androidx.compose.runtime.r0_2;

import java.util.regex.Pattern;

public final class PatternCache {
    public final r0_2 cache;

    public PatternCache(int i) {
        r0_2 state = new r0_2('\u0000', 3);
        state.p = i;
        state.q = new PatternLruMap(state, CommonUtils2.multiplyDivideAdd(i, 4, 3, 1));
        this.cache = state;
    }

    public final Pattern getPattern(String pattern) {
        Pattern cachedPattern;
        synchronized (this.cache) {
            cachedPattern = (Pattern) ((PatternLruMap) this.cache.q).get(pattern);
        }
        if (cachedPattern != null) {
            return cachedPattern;
        }
        Pattern compiledPattern = Pattern.compile(pattern);
        synchronized (this.cache) {
            ((PatternLruMap) this.cache.q).put(pattern, compiledPattern);
        }
        return compiledPattern;
    }
}
