/*
 * Exposes length elements of a parent list starting at offset, without copying: size is length,
 * and every read goes to the parent at the shifted index. g() returns the parent's g() unchanged,
 * while d() and b() add offset, and offset plus length, to the parent's d().
 */
package collect;

import com.google.android.gms.internal.common.zzag;
import com.google.android.gms.internal.common.zzs;

public final class ImmutableSubList extends zzag {
    public final transient int length;
    public final zzag parentList;
    public final transient int offset;

    public ImmutableSubList(zzag parentList, int offset, int length) {
        this.parentList = parentList;
        this.offset = offset;
        this.length = length;
    }

    @Override // com.google.android.gms.internal.common.zzab
    public final int b() {
        // With offset 2 and length 3 over a parent whose d() is 0, d() gives 2 and b() gives 5, so
        // b() minus d() is always the view's length.
        return this.parentList.d() + this.offset + this.length;
    }

    @Override // com.google.android.gms.internal.common.zzag, java.util.List
    public final Object get(int i) {
        zzs.zza(i, this.length, "index");
        // Index i is passed with length to zzs.zza, then read at i + offset in the parent; with
        // offset 2, get(0) reads parent element 2.
        return this.parentList.get(i + this.offset);
    }

    @Override // com.google.android.gms.internal.common.zzab
    public final Object[] g() {
        return this.parentList.g();
    }

    @Override // com.google.android.gms.internal.common.zzag, java.util.List, java.util.Collection
    public final int size() {
        return this.length;
    }

    @Override // com.google.android.gms.internal.common.zzab
    public final int d() {
        return this.parentList.d() + this.offset;
    }

    @Override // com.google.android.gms.internal.common.zzag, java.util.List
    public final zzag subList(int fromIndex, int toIndex) {
        zzs.zzc(fromIndex, toIndex, this.length);
        int offset = this.offset;
        // The bounds are passed to zzs.zzc against this view's length, then shifted by offset, so
        // the parent answers the request instead of this view being wrapped.
        return this.parentList.subList(fromIndex + offset, toIndex + offset);
    }

    @Override // com.google.android.gms.internal.common.zzab
    public final boolean e() {
        return true;
    }
}
