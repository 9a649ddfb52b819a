package tracing

import android.os.Build
import android.os.Trace
import androidx.annotation.RequiresApi

/** The platform tracing calls that exist from API 29 on. */
@RequiresApi(Build.VERSION_CODES.Q)
object TraceApi29 {
    @JvmStatic
    fun isEnabled(): Boolean = Trace.isEnabled()

    @JvmStatic
    fun setCounter(value: Int, counterName: String) {
        Trace.setCounter(counterName, value.toLong())
    }
}
