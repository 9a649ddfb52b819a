/*
 * Collects non-null elements into an array buffer that starts with four slots and grows when full,
 * returning itself so adds can be chained. When sharedContents is set, the next add copies the
 * array before writing, so the old array stays as it was. With four slots full, a fifth add grows
 * the buffer to 4 + 2 + 1 = 7.
 */
package collect;

import com.google.android.gms.internal.common.zzab;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Arrays;

public abstract class ImmutableCollectionBuilder extends zzab {
    public Object[] contents;
    public boolean sharedContents;
    public int size = 0;

    public ImmutableCollectionBuilder() {
        this.contents = new Object[4];
    }

    @CanIgnoreReturnValue
    public final ImmutableCollectionBuilder zza(Object element) {
        // Calling getClass on null throws NullPointerException, so a null is rejected before the
        // array or size changes.
        element.getClass();
        int minCapacity = this.size + 1;
        Object[] array = this.contents;
        int length = array.length;
        if (length < minCapacity) {
            // Grow by about half, at least to the next power of two
            int newCapacity = length + (length >> 1) + 1;
            if (newCapacity < minCapacity) {
                int highestOneBit = Integer.highestOneBit(this.size);
                newCapacity = highestOneBit + highestOneBit;
            }
            // A negative capacity means the int arithmetic overflowed, so it is clamped to
            // Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.contents = Arrays.copyOf(array, newCapacity);
            this.sharedContents = false;
        } else if (this.sharedContents) {
            // Copy on write while the array is shared with a built collection
            this.contents = (Object[]) array.clone();
            this.sharedContents = false;
        }
        Object[] target = this.contents;
        int index = this.size;
        this.size = index + 1;
        target[index] = element;
        return this;
    }
}
