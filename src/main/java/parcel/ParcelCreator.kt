/*
 * Rebuilds one of five parcelable classes from a Parcel, chosen by the type given at construction:
 * 0 to 3 map to Counter, Trace, Timer and BottomDialogParams, and any other value falls through to
 * PerfSession. newArray uses the same mapping to make typed arrays.
 */
package parcel

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.metrics.Counter
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.util.Timer
import ru.telvoro.core.view.BottomDialogParams

class ParcelCreator(val type: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> Counter(parcel)
        1 -> Trace(parcel, false)
        // The three longs are read in argument order, so the writer must have written them in that
        // order.
        2 -> Timer(parcel.readLong(), parcel.readLong(), parcel.readLong())
        // Arguments are read from the parcel in constructor order
        3 -> BottomDialogParams(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readFloat()
        )
        else -> PerfSession(parcel)
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        // The array keeps its real component type despite the cast to Array<Any?>, so storing an
        // object of another class into it throws ArrayStoreException.
        0 -> arrayOfNulls<Counter>(size) as Array<Any?>
        1 -> arrayOfNulls<Trace>(size) as Array<Any?>
        2 -> arrayOfNulls<Timer>(size) as Array<Any?>
        3 -> arrayOfNulls<BottomDialogParams>(size) as Array<Any?>
        else -> arrayOfNulls<PerfSession>(size) as Array<Any?>
    }
}
