/*
 * Exposes an array of ByteSequence segments as a random-access Kotlin read-only list. Its size and
 * elements come straight from that array, which is held by reference. The search methods screen
 * out arguments that are not ByteSequence before using the inherited search. The directory array
 * is stored beside the segments.
 */
package io2;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SegmentList extends AbstractList implements RandomAccess {
    public static final int ZERO = 0;
    public final ByteSequence[] segments;
    public final int[] directory;

    public SegmentList(ByteSequence[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public final boolean contains(Object element) {
        // A null or non-ByteSequence argument returns false without scanning; otherwise the
        // inherited equality scan runs.
        return (element instanceof ByteSequence) && super.contains((ByteSequence) element);
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final Object get(int index) {
        // An index outside 0 to length minus 1 throws ArrayIndexOutOfBoundsException from the
        // array access.
        return this.segments[index];
    }

    @Override // kotlin.collections.AbstractList, kotlin.collections.AbstractCollection
    public final int getSize() {
        return this.segments.length;
    }

    @Override
    public final int indexOf(Object element) {
        // Same type screen as contains, giving -1 for other types without a scan.
        return element instanceof ByteSequence ? super.indexOf((ByteSequence) element) : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        return element instanceof ByteSequence ? super.lastIndexOf((ByteSequence) element) : -1;
    }
}
