/*
 * Collects primitive values of one element type into a linked list of growing chunk arrays and
 * joins them into one array at the end. A caller takes a starting buffer from reset, hands each
 * full buffer to appendChunk to get a larger one, and passes the last partly filled buffer with
 * its count to combine. The size field counts only the stored chunks.
 */
package app.json2;

import app.animation.ChunkNode;

import app.util.ext.GeneralUtils;

public final class ChunkedArrayBuilder {
    /**
     * Selects the element type in newArray: 0 boolean, 1 byte, 2 double, 3 float, 4 int, 5 long,
     * any other value short.
     */
    public final int arrayType;
    public ChunkNode head;
    public Object reusableBuffer;
    public int size;
    public ChunkNode tail;

    public ChunkedArrayBuilder(int i) {
        this.arrayType = i;
    }

    // Stores a filled chunk and returns a new, larger buffer for the next one.
    public final Object appendChunk(int i, Object obj) {
        ChunkNode chunkNode = new ChunkNode(obj, i);
        if (this.head == null) {
            this.tail = chunkNode;
            this.head = chunkNode;
        } else {
            ChunkNode last = this.tail;
            // The tail must always be the last node; a tail that already has a successor means the
            // list was corrupted.
            if (last.next != null) {
                throw new IllegalStateException();
            }
            last.next = chunkNode;
            this.tail = chunkNode;
        }
        this.size += i;
        // Small chunks double and chunks of 16384 or more grow by a quarter: 12 gives 24, while
        // 20000 gives 25000.
        return newArray(i < 16384 ? i + i : i + (i >> 2));
    }

    public final Object combine(int i, Object obj) {
        int i2 = this.size + i;
        Object obj2 = newArray(i2);
        int i3 = 0;
        ChunkNode chunkNode = this.head;
        while (chunkNode != null) {
            Object obj3 = chunkNode.data;
            int i4 = chunkNode.length;
            System.arraycopy(obj3, 0, obj2, i3, i4);
            i3 += i4;
            chunkNode = (ChunkNode) chunkNode.next;
        }
        System.arraycopy(obj, 0, obj2, i3, i);
        int i5 = i3 + i;
        if (i5 == i2) {
            return obj2;
        }
        throw new IllegalStateException(GeneralUtils.concatWithInts(i2, i5, "Should have gotten ", " entries, got "));
    }

    public final Object newArray(int i) {
        switch (this.arrayType) {
            case 0:
                return new boolean[i];
            case 1:
                return new byte[i];
            case 2:
                return new double[i];
            case 3:
                return new float[i];
            case 4:
                return new int[i];
            case 5:
                return new long[i];
            default:
                return new short[i];
        }
    }

    public final Object reset() {
        // The most recently stored chunk is kept for reuse; if none was ever stored, the first
        // call allocates 12 slots.
        ChunkNode chunkNode = this.tail;
        if (chunkNode != null) {
            Object obj = chunkNode.data;
            this.reusableBuffer = obj;
        }
        this.tail = null;
        this.head = null;
        this.size = 0;
        Object obj2 = this.reusableBuffer;
        return obj2 == null ? newArray(12) : obj2;
    }
}
