/*
 * Bundles several unrelated behaviours behind one class that implements many interfaces. Each
 * constructor only records a numeric tag in type. The constructor taking a Context also derives a
 * memory size from the heap class. Most overrides return fixed values and ignore their arguments.
 * The rest choose between animation values by play time, gate Paging logging, copy a byte range or
 * filter subway colours by distance, and a companion builds a details fragment. type is the only
 * per-instance state, and no call order is required.
 */
package com.bumptech.glide.load.resource.bitmap

import android.animation.ValueAnimator
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec
import androidx.paging.Logger
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.squareup.picasso.Cache
import java.util.Arrays
import app.hints.ui.AppUtils
import org.hildan.krossbow.websocket.WebSocketClient
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.delivery.entity.MapLocationEntity
import ru.telvoro.businessmodel.delivery.entity.SubwayEntity
import ru.telvoro.businessmodel.transaction.Transaction
import ru.telvoro.receipt.infrastructure.versions.AndroidVersionManager
import ru.telvoro.transactiondetails.presentation.ui.fragment.TransactionDetailsFragment

class o_2 : Downsampler.DecodeCallbacks, com.google.protobuf.i_2, Cache, WebSocketClient,
    VectorizedDurationBasedAnimationSpec<e1.o_2>, Logger, eb.a_2, AndroidVersionManager {

    // Tells which of the constructors created this instance.
    @JvmField
    val type: Int

    constructor(type: Int) {
        this.type = type
    }

    /**
     * None of these constructors keep their arguments; each just fixes the tag, for example 11
     * here and 15 and 5 below.
     */
    constructor(coordinateUtil: AppUtils) {
        type = 11
    }

    constructor(client: okhttp3.b) {
        type = 15
    }

    constructor(context: Context) {
        type = 7
        com.squareup.picasso.r_2.a
        // The large-heap flag decides whether largeMemoryClass or memoryClass, both in megabytes,
        // feeds the size below.
        val activityManager = context.getSystemService("activity") as ActivityManager
        // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
        val memoryClass = if ((context.applicationInfo.flags and 0x100000) != 0)
            activityManager.largeMemoryClass
        else
            activityManager.memoryClass
        // A seventh of the available heap, in bytes
        val maxSize = (memoryClass * 1048576L / 7L).toInt()
        // With a memory class of 256, maxSize is 256 * 1048576 / 7 = 38347922. The Long literals
        // keep that product from overflowing Int before the division.
        com.squareup.picasso.h_2(maxSize)
    }

    constructor(values: IntArray, animator: ValueAnimator) {
        type = 5
    }

    /**
     * The velocity is returned unchanged whatever the play time.
     */
    override fun T(
        playTimeNanos: Long,
        initialValue: e1.o_2,
        targetValue: e1.o_2,
        initialVelocity: e1.o_2
    ) = initialVelocity

    /**
     * The snap happens at time zero: any negative play time yields initialValue, and zero or later
     * yields targetValue.
     */
    override fun a0(
        playTimeNanos: Long,
        initialValue: e1.o_2,
        targetValue: e1.o_2,
        initialVelocity: e1.o_2
    ) = if (playTimeNanos < 0 * 1000000L) initialValue else targetValue

    companion object {
        @JvmStatic
        fun createFragment(transaction: Transaction, card: Card?, entryPoint: String?): TransactionDetailsFragment {
            val bundle = Bundle()
            bundle.putString("name_fragment", TransactionDetailsFragment::class.java.name)
            bundle.putParcelable("transaction_arg", transaction)
            if (card != null) {
                bundle.putParcelable("card_arg", card)
            }
            if (entryPoint != null) {
                bundle.putString("entry_point_arg", entryPoint)
            }
            val fragment = TransactionDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * These overrides ignore their arguments and return constants; e and c do nothing.
     */
    override fun g(level: Float) = false

    override fun i() = 0

    override fun d() = 0f

    override fun h() = 1f

    override fun e() {
    }

    override fun H0() = 0

    override fun c(bitmap: Bitmap, pool: BitmapPool) {
    }

    /**
     * A station counts only when its distance from AppUtils.distanceMeters is strictly below
     * 5000.0. For stations at 1200 and 7000, just the first one's colour is returned.
     */
    fun findNearbySubwayColors(
        subways: List<SubwayEntity>,
        currentPointLocation: MapLocationEntity
    ): ArrayList<Int>? {
        val result = ArrayList<Int>()
        subways.forEach {
            val distance =
                    AppUtils.distanceMeters(
                        currentPointLocation,
                        MapLocationEntity(
                            it.latitude,
                            it.longitude
                        )
                    )
            if (distance < 5000.0)
                // Color.parseColor throws IllegalArgumentException on an unparseable colour
                // string, which aborts the whole scan.
                result.add(Color.parseColor(it.colour))
        }
        // An empty result is reported as null, never as an empty list.
        return if (result.isNotEmpty()) result else null
    }

    override fun a(): pb.a_2 {
        throw (IllegalStateException("not implemented"))
    }

    override fun f(level: Float): Boolean {
        throw (IllegalStateException("not implemented"))
    }

    override fun n(level: Int, message: String) {
        // Only Log.DEBUG and Log.VERBOSE pass, and nothing is logged for them; every other level
        // throws.
        if (level != Log.DEBUG && level != Log.VERBOSE) {
            throw IllegalArgumentException(
                "debug level $level is requested but Paging only supports " +
                        "default logging for level 2 (DEBUG) or level 3 (VERBOSE)"
            )
        }
    }

    /**
     * Uses the fixed tag "Paging", so logging is enabled per level for that tag.
     */
    override fun o(level: Int): Boolean = Log.isLoggable("Paging", level)

    override fun isEmpty(): Boolean {
        return true
    }

    /**
     * The third argument is a length, not an end index. from = 2 and to = 3 copies bytes 2 to 4,
     * and zero bytes pad any part beyond the array's end.
     */
    override fun copyFrom(bytes: ByteArray, from: Int, to: Int) =
            Arrays.copyOfRange(bytes, from, from + to)
}
