/*
 * Parcelable creator that rebuilds a ParcelableSnapshotMutableDoubleState from one double. Its
 * first v2_2 record carries the current scope holder's id; outside a GlobalScopeHolder, a second
 * record with id 1 and the same value is chained behind it.
 */
package androidx.compose.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import app.info.CoroutineScopeHolder;
import app.info.GlobalScopeHolder;
import app.info.ScopeHolders;

public final class l1_2 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ParcelableSnapshotMutableDoubleState[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        double d = parcel.readDouble();
        w2_2 state = new ParcelableSnapshotMutableDoubleState();
        CoroutineScopeHolder current = ScopeHolders.current();
        long id = current.getId();
        v2_2 record = new v2_2(id, d);
        if (!(current instanceof GlobalScopeHolder)) {
            record.b = new v2_2(1, d);
        }
        state.p = record;
        return state;
    }
}
