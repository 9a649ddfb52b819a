/*
 * Implements several small interfaces in one class whose integer type picks between behaviours in
 * the arrangement method d and in toString. Most interface members return fixed values such as
 * UNKNOWN constants or -1. A companion offers a mutable shared instance, a coroutine-scope factory
 * and two builders for Nav3HostGraphSpec. Two suspend helpers run a Room Callable either directly
 * inside an already open transaction or on a coroutine context obtained from getCoroutineContext.
 * The last two methods keep a CardView delegate's elevation fields and padding in step, with
 * setMaxElevation always ending in updatePadding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package paging2

import android.hardware.camera2.CaptureResult
import android.os.CancellationSignal
import android.util.Log
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.s_2
import androidx.camera.core.impl.u_2
import androidx.camera.core.impl.w_2
import androidx.camera.core.impl.x1_2
import androidx.camera.core.impl.x_2
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.i_2
import androidx.compose.ui.unit.Density
import androidx.navigation3.runtime.NavKey
import androidx.paging.HintReceiver
import androidx.paging.Logger
import androidx.paging.UiReceiver
import androidx.paging.b4_2
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.navigation4.Nav3HostGraphSpec
import paging2.f_2
import paging2.v_2
import roomext.getCoroutineContext
import ru.telvoro.brarivia.presentation.mapper.CertificateIdToIconMapper
import ru.telvoro.core.presentation.navigation.v3.Nav3Animations
import ru.telvoro.torririo.presentation.mapper.PresentationMapper
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shared implementation of several small interfaces; [type] selects the variant where behavior differs.
 */
open class PagingHelper(@JvmField val type: Int) :
    CameraCaptureResult,
    Arrangement.Horizontal,
    Logger,
    HintReceiver,
    UiReceiver,
    CertificateIdToIconMapper,
    PresentationMapper {

    companion object {

        @JvmField
        var instance: PagingHelper? = null

        @JvmStatic
        fun createCoroutineScope(): CoroutineScope {
            // Each call creates an independent scope; SupervisorJob keeps one failing child from
            // cancelling its siblings, and the caller owns cancelling the scope.
            return CoroutineScope(Dispatchers.IO + SupervisorJob())
        }

        @JvmStatic
        fun navHost(
            startRoute: NavKey,
            builder: (Any?) -> Unit,
        ) = Nav3HostGraphSpec(
            startRoute = { startRoute },
            animations = Nav3Animations.Defaults,
            builder = builder,
        )

        @JvmStatic
        fun navHostWithStart(
            startRoute: (Any?) -> NavKey,
            builder: (Any?) -> Unit,
        ) = Nav3HostGraphSpec(
            startRoute = { startRoute(it) },
            animations = Nav3Animations.Defaults,
            builder = builder,
        )
    }

    override fun c(viewportHint: b4_2) {
    }

    override fun d(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    ) {
        // Only type 9 takes the first branch, which does not use totalSize; every other type,
        // including 10, passes totalSize to i_2.c.
        when (type) {
            9 -> i_2.b(sizes, outPositions, false)
            else -> i_2.c(totalSize, sizes, outPositions, false)
        }
    }

    override fun e(): x1_2 = x1_2.b

    override fun h() {
    }

    override fun i() {
    }

    override fun j(): Long = -1L

    override fun k(): u_2 = u_2.UNKNOWN

    override fun l(): w_2 = w_2.UNKNOWN

    override fun m(): s_2 = s_2.UNKNOWN

    override fun n(level: Int, message: String) {
        // Only levels 2 and 3 are accepted; any other level throws IllegalArgumentException.
        if (level != 2 && level != 3) {
            throw IllegalArgumentException(
                "debug level $level is requested but Paging only supports default logging for level" +
                        " 2 (DEBUG) or level 3 (VERBOSE)"
            )
        }
    }

    override fun o(level: Int): Boolean {
        // Whether a level is enabled is decided by Android's Log.isLoggable for the tag "Paging".
        return Log.isLoggable("Paging", level)
    }

    override fun q(): x_2 = x_2.UNKNOWN

    suspend fun executeCancellable(
        db: RoomDatabase,
        cancellationSignal: CancellationSignal?,
        callable: Callable<Any?>
    ): Any? {
        // When the caller is already inside an open transaction on this database, the callable
        // runs on the current thread so it joins that transaction.
        if (db.isOpenInternal && db.inTransaction()) {
            return callable.call()
        }
        val context = getCoroutineContext(db, false)
        return suspendCancellableCoroutine { continuation ->
            val job = db.getCoroutineScope().launch(context) {
                try {
                    continuation.resume(callable.call())
                } catch (exception: Throwable) {
                    continuation.resumeWithException(exception)
                }
            }
            // Job cancellation is cooperative and cannot stop a blocking callable.call, so the
            // optional CancellationSignal is also cancelled to reach the running query.
            continuation.invokeOnCancellation {
                cancellationSignal?.cancel()
                job.cancel()
            }
        }
    }

    suspend fun execute(
        db: RoomDatabase,
        inTransaction: Boolean,
        callable: Callable<Any?>
    ): Any? {
        if (db.isOpenInternal && db.inTransaction()) {
            return callable.call()
        }
        // Unlike executeCancellable, the inTransaction flag is passed through; withContext
        // suspends the caller until the callable returns or throws.
        val context = getCoroutineContext(db, inTransaction)
        return withContext(context) {
            callable.call()
        }
    }

    /**
     * True only when the runtime class is f_2 or a subclass of it.
     */
    fun isSpecialized(): Boolean = this is f_2

    override fun toString(): String = when (type) {
        9 -> "AbsoluteArrangement#Left"
        10 -> "AbsoluteArrangement#Right"
        else -> super.toString()
    }

    fun drawEdge(length: Float, center: Float, interpolation: Float, path: v_2) {
        // Only length is used; center and interpolation are ignored.
        path.d(length, 0.0f)
    }

    override fun v(): CaptureResult? = null

    fun setMaxElevation(delegate: d2.n_2, maxElevation: Float) {
        val dsImpl = delegate.p as a1.a_2
        val cardView = delegate.q as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is updated and invalidated only when the elevation or either CardView flag
        // differs from the stored fields e, f and g.
        if (maxElevation != dsImpl.e || dsImpl.f != useCompatPadding || dsImpl.g != preventCornerOverlap) {
            dsImpl.e = maxElevation
            dsImpl.f = useCompatPadding
            dsImpl.g = preventCornerOverlap
            dsImpl.b(null)
            dsImpl.invalidateSelf()
        }
        updatePadding(delegate)
    }

    fun updatePadding(delegate: d2.n_2) {
        val cardView = delegate.q as CardView
        if (!cardView.useCompatPadding) {
            // Without compat padding all four padding values are reset to zero.
            delegate.R(0, 0, 0, 0)
            return
        }
        val dsImpl = delegate.p as a1.a_2
        val elevation = dsImpl.e
        val radius = dsImpl.a
        val preventCornerOverlap = cardView.preventCornerOverlap
        // ceil rounds fractional results up, so a computed 4.2 becomes 5.
        val horizontalPadding = ceil(a1.b.a(elevation, radius, preventCornerOverlap).toDouble()).toInt()
        val verticalPadding = ceil(a1.b.b(elevation, radius, preventCornerOverlap).toDouble()).toInt()
        // The horizontal value is passed first and third, the vertical value second and fourth.
        delegate.R(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }
}
