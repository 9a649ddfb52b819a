/*
 * Lazily splits a character sequence into string pieces at each character for which zza on
 * strategy.target returns true, working out each piece in hasNext and handing it out in next.
 * searchPos holds where the next scan starts, and -1 means the input is used up. omitEmpty drops
 * empty pieces, and limit caps the count, with the last allowed piece keeping the rest of the
 * input. Splitting "a,,b" on ',' gives "a", "", "b", or "a", "b" when omitEmpty is set.
 */
package collect;

import app.bridge3.AppDependencies8;

import com.google.android.gms.internal.common.zzo;
import com.google.android.gms.internal.common.zzs;
import com.google.android.gms.internal.common.zzx;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SplitIterator implements Iterator {
    /**
     * Starts at Integer.MAX_VALUE and drops by one per piece; with limit 2, "a,b,c" splits into
     * "a" and "b,c".
     */
    public int limit;
    public String nextValue;
    public final boolean omitEmpty;
    public final AppDependencies8 strategy;
    public final CharSequence input;
    public int state;
    public int searchPos;

    public SplitIterator(AppDependencies8 sequence, zzx str, CharSequence spannableList) {
        this.strategy = sequence;
        this.state = 2;
        this.searchPos = 0;
        this.omitEmpty = str.a;
        this.limit = Integer.MAX_VALUE;
        this.input = spannableList;
    }

    // States: 1 = ready, 2 = not ready, 3 = done, 4 = failed
    @Override // java.util.Iterator
    public final boolean hasNext() {
        int state = this.state;
        // State 4 is set while a piece is being worked out, so if that work threw, every later
        // call fails here.
        if (state == 4) {
            throw new IllegalStateException();
        }
        int stateIndex = state - 1;
        String next = null;
        if (state == 0) {
            throw null;
        }
        boolean result = true;
        // State 1 means a piece is already buffered, and state 3 means the input is finished; only
        // state 2 runs the scan below.
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                this.state = 4;
                int start = this.searchPos;
                while (true) {
                    int end = this.searchPos;
                    if (end == -1) {
                        this.state = 3;
                        break;
                    }
                    CharSequence input = this.input;
                    int length = input.length();
                    zzs.zzb(end, length, "index");
                    while (true) {
                        if (end >= length) {
                            end = -1;
                            break;
                        }
                        char charAt = input.charAt(end);
                        if (((zzo) strategy.target).zza(charAt)) {
                            break;
                        }
                        end++;
                    }
                    int nextStart;
                    // With no separator left, the piece runs to the end of the input and the next
                    // call ends the iteration; for "a," the trailing empty piece is still produced
                    // unless omitEmpty is set.
                    if (end == -1) {
                        end = input.length();
                        this.searchPos = -1;
                        nextStart = -1;
                    } else {
                        // The separator belongs to neither piece; scanning resumes just after it.
                        nextStart = end + 1;
                        this.searchPos = nextStart;
                    }
                    if (nextStart == start) {
                        // Empty match at the start position: skip one character
                        nextStart++;
                        this.searchPos = nextStart;
                        if (nextStart > input.length()) {
                            this.searchPos = -1;
                        }
                        continue;
                    }
                    if (start < end) {
                        input.charAt(start);
                    }
                    if (start < end) {
                        input.charAt(end - 1);
                    }
                    // An empty piece is skipped by restarting from the new searchPos, so in "a,,b"
                    // the empty text between the commas never reaches the caller.
                    if (omitEmpty && start == end) {
                        start = this.searchPos;
                        continue;
                    }
                    int limit = this.limit;
                    if (limit == 1) {
                        // Last allowed part takes the rest of the input
                        end = input.length();
                        this.searchPos = -1;
                        if (end > start) {
                            input.charAt(end - 1);
                        }
                    } else {
                        this.limit = limit - 1;
                    }
                    next = input.subSequence(start, end).toString();
                    break;
                }
                this.nextValue = next;
                // State 3 set during the scan means no piece was found, so nextValue is null and
                // false is returned.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
            }
            result = false;
        }
        return result;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Resetting to state 2 makes the next hasNext scan for a new piece, and clearing nextValue
        // drops the reference to the string returned.
        this.state = 2;
        String next = this.nextValue;
        this.nextValue = null;
        return next;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
