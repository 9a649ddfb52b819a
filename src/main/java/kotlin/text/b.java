/*
 * Defers one Regex.find over a captured input and start index; each invoke call runs the search
 * again and returns the match or null.
 */
package kotlin.text;

import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
    public final Regex o;
    public final CharSequence p;
    public final int q;

    public b(Regex regex, CharSequence input, int startIndex) {
        this.o = regex;
        this.p = input;
        this.q = startIndex;
    }

    @Override
    public final Object invoke() {
        CharSequence input = this.p;
        int startIndex = this.q;
        return o.find(input, startIndex);
    }
}
