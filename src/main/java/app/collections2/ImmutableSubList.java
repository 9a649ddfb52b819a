/*
 * Presents a range of another ImmutableList as a list of its own without copying any elements. It
 * keeps the source, a start offset and a length, and shifts each requested index by the offset
 * when reading.
 */
package app.collections2;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;

import app.ixtario.content.ScreenComponents;

import kotlin.collections.AbstractList;

public final class ImmutableSubList extends AbstractList implements ImmutableList {
    public final int length;
    public final int offset;
    public final ImmutableList source;

    public ImmutableSubList(ImmutableList immutableList, int fromIndex, int toIndex) {
        this.source = immutableList;
        this.offset = fromIndex;
        // Validates the range against the source size before length is derived from it.
        ScreenComponents.checkFromToIndex(fromIndex, toIndex, immutableList.size());
        this.length = toIndex - fromIndex;
    }

    @Override // kotlin.collections.AbstractList
    public final Object get(int index) {
        ScreenComponents.checkElementIndex(index, this.length);
        // For a view built with fromIndex 3, get(2) reads source.get(5).
        return this.source.get(this.offset + index);
    }

    @Override // kotlin.collections.AbstractCollection
    public final int getSize() {
        return this.length;
    }

    @Override // kotlin.collections.AbstractList, java.util.List, androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList
    public final ImmutableSubList subList(int fromIndex, int toIndex) {
        ScreenComponents.checkFromToIndex(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // Builds the new view directly over the source rather than over this view, so nesting
        // never stacks wrappers. For example, on a view with offset 3 and length 5, subList(1, 4)
        // is checked against 5 and covers the source from index 4 up to 7, giving length 3.
        return new ImmutableSubList(this.source, fromIndex + offset, offset + toIndex);
    }
}
