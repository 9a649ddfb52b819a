/*
 * Presents a window of length elements of parentList, starting at offset, without copying
 * anything. Reads are shifted by offset into the parent, and the backing array is the parent's.
 */
package app.maps.collections;

import com.google.android.gms.internal.maps.zzas;
import com.google.android.gms.internal.maps.zzaz;

public final class ImmutableSubList extends zzaz {
    public final transient int length;
    public final zzaz parentList;
    public final transient int offset;

    public ImmutableSubList(zzaz parentList, int i, int i2) {
        this.parentList = parentList;
        this.offset = i;
        this.length = i2;
    }

    @Override // com.google.android.gms.internal.maps.zzaz
    public final int b() {
        // End bound in the shared array: the start from d() plus length. With parent d()=0, offset
        // 2 and length 3, this gives 5.
        return this.parentList.d() + this.offset + this.length;
    }

    @Override // com.google.android.gms.internal.maps.zzaz
    public final int d() {
        // Start bound in the shared array: the parent's own start plus this view's offset, which
        // is 2 in that example.
        return this.parentList.d() + this.offset;
    }

    @Override // com.google.android.gms.internal.maps.zzaz
    public final Object[] e() {
        return this.parentList.e();
    }

    @Override // java.util.List
    public final Object get(int i) {
        zzas.zza(i, this.length, "index");
        // With offset 2, get(1) reads parent index 3 once the index passes the length check.
        return this.parentList.get(i + this.offset);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }

    @Override // com.google.android.gms.internal.maps.zzaz
    public final zzaz subList(int i, int i2) {
        zzas.zzc(i, i2, this.length);
        int i3 = this.offset;
        // Bounds are rebased onto the parent, so a nested sublist refers to the parent directly
        // rather than to this view.
        return this.parentList.subList(i + i3, i2 + i3);
    }
}
