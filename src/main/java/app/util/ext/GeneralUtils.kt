/*
 * Stateless static helpers for Java-style callers: small arithmetic and hashing formulas,
 * StringBuilder concatenations in fixed orders, null checks routed through Kotlin's Intrinsics
 * with message text chosen by the caller, and thin accessors over an AppComponent, a
 * FlowProvider2, a Compose Composer and SharedPreferences. The functions share no state and need
 * no call order. Each one reads or changes only what its arguments give it. Resource release is
 * the only routine that branches on the runtime type of its argument.
 */
package app.util.ext

import android.animation.ValueAnimator
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composer
import app.bridge3.FlowProvider2
import app.bridge3.AppComponent
import app.coroutines12.CoroutineLauncher
import app.coroutines12.CoroutineScopeUtils
import app.coroutine.context.ContextScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import androidx.compose.foundation.interaction.MutableInteractionSource

object GeneralUtils {

    /**
     * Linear remap that subtracts inStart, multiplies by scale and adds outStart: value 5, inStart
     * 2, scale 3 and outStart 10 give (5 - 2) * 3 + 10 = 19.
     */
    @JvmStatic
    fun mapRange(value: Float, inStart: Float, scale: Float, outStart: Float): Float =
        (value - inStart) * scale + outStart

    /**
     * Adds baseHash to the list's hashCode, then multiplies by offset, with Int arithmetic that
     * wraps on overflow; an offset of 0 always yields 0.
     */
    @JvmStatic
    fun hashList(list: List<*>, baseHash: Int, offset: Int): Int =
        (list.hashCode() + baseHash) * offset

    /**
     * The preferences file name is key followed directly by suffix, so key "a" with suffix "b"
     * opens the file "ab"; expression is only the message text used if the platform returns null.
     */
    @JvmStatic
    fun getPreferences(key: String, suffix: String, context: Context, mode: Int, expression: String): SharedPreferences {
        val preferences = context.getSharedPreferences(key + suffix, mode)
        // Reports a null result under the given expression text.
        Intrinsics.checkNotNullExpressionValue(preferences, expression)
        return preferences
    }

    /**
     * Adding a fresh root job to the given context replaces any Job already in dispatcher, so each
     * call gets a scope with its own new job.
     */
    @JvmStatic
    fun createScope(dispatcher: CoroutineContext): ContextScope =
        CoroutineScopeUtils.createScope(dispatcher + CoroutineLauncher.newRootJob())

    /**
     * Counts from the end, with 1 meaning the last element: index 1 on a list of size 4 reads
     * position 3; an index of 0, or one above the size, throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun getFromEnd(index: Int, list: java.util.ArrayList<*>): Any? =
        list[list.size - index]

    /**
     * Checks the animator against animatorName first and the current animated value against
     * valueName second, so the returned value is non-null.
     */
    @JvmStatic
    fun getAnimatedValue(animator: ValueAnimator, animatorName: String, valueName: String): Any {
        Intrinsics.checkNotNullParameter(animator, animatorName)
        val animatedValue = animator.getAnimatedValue()
        Intrinsics.checkNotNull(animatedValue, valueName)
        return animatedValue
    }

    /**
     * Output order is prefix, a, mid, b: a = 3, b = 4, prefix "w" and mid "x" give "w3x4".
     */
    @JvmStatic
    fun concatWithInts(a: Int, b: Int, prefix: String, mid: String): String =
        StringBuilder(prefix).append(a).append(mid).append(b).toString()

    @JvmStatic
    fun concatInt(a: Int, prefix: String): String =
        StringBuilder(prefix).append(a).toString()

    @JvmStatic
    fun concatLong(a: Long, prefix: String, suffix: String): String =
        StringBuilder(prefix).append(a).append(suffix).toString()

    @JvmStatic
    fun resolveName(appDeps: AppComponent): String =
        appDeps.baseUrl

    /**
     * The value is appended before the separator, despite the parameter order: prefix "p",
     * separator ',' and value 7 give "p7,".
     */
    @JvmStatic
    fun concatCharInt(prefix: String, separator: Char, value: Int): String =
        StringBuilder(prefix).append(value).append(separator).toString()

    /**
     * The suffix is appended before the separator: "p", '-' and "s" give "ps-".
     */
    @JvmStatic
    fun concatCharString(prefix: String, separator: Char, suffix: String): String =
        StringBuilder(prefix).append(suffix).append(separator).toString()

    /**
     * Returns the builder itself rather than a String, so callers can keep appending.
     */
    @JvmStatic
    fun buildString(intVal: Int, prefix: String, suffix: String): java.lang.StringBuilder =
        java.lang.StringBuilder(prefix).append(intVal).append(suffix)

    @JvmStatic
    fun joinStrings(p1: String, p2: String, p3: String, p4: String, p5: String): java.lang.StringBuilder = StringBuilder()
        .append(p1)
        .append(p2)
        .append(p3)
        .append(p4)
        .append(p5)

    /**
     * Stores value under key, replacing any earlier list for that key, then returns a new list
     * holding only capacity; size is only the initial capacity of that list, and a negative size
     * throws.
     */
    @JvmStatic
    fun putAndCreateList(
        key: Int,
        map: HashMap<Int, java.util.ArrayList<*>>,
        value: java.util.ArrayList<*>,
        size: Int,
        capacity: String,
    ): java.util.ArrayList<String> {
        map.put(key, value)
        val result = ArrayList<String>(size)
        result.add(capacity)
        return result
    }

    /**
     * Registers the new instance through updateRememberedValue at the composer's current slot and
     * returns that same instance.
     */
    @JvmStatic
    fun createFromBuilder(composer: Composer): MutableInteractionSource {
        val newInstance = MutableInteractionSource()
        composer.updateRememberedValue(newInstance)
        return newInstance
    }

    /**
     * Opens and at once closes a replace group keyed by state, then returns the exception without
     * throwing it; the caller decides whether to throw.
     */
    @JvmStatic
    fun noWhenBranch(composer: Composer, state: Int): NoWhenBranchMatchedException {
        composer.startReplaceGroup(state)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /**
     * firstName and secondName serve only as message text for the two null checks on the converted
     * class.
     */
    @JvmStatic
    fun getKotlinClass(javaClass: java.lang.Class<*>, firstName: String, secondName: String): KClass<*> {
        val kotlinClass = javaClass.kotlin
        Intrinsics.checkNotNullParameter(kotlinClass, firstName)
        Intrinsics.checkNotNullParameter(kotlinClass, secondName)
        return kotlinClass
    }

    @JvmStatic
    fun getFlow(hub: app.bridge3.FlowProvider2): Flow<*> =
        hub.observeCloseStatus()

    @JvmStatic
    fun getTracker(appDeps: AppComponent): Json =
        appDeps.getJson()

    /**
     * Writes the two entries in order, so if key2 equals key, value2 overwrites value; null values
     * are stored as null entries.
     */
    @JvmStatic
    fun putCharPair(key: Char, map: HashMap<Char, Char?>, value: Char?, key2: Char, value2: Char?) {
        map.put(key, value)
        map.put(key2, value2)
    }

    // Releases the resource with the method its type provides; other types are rejected.
    @JvmStatic
    fun closeResource(resource: AutoCloseable?) {
        // The parameter type is AutoCloseable, so every non-null argument matches this check and
        // returns after close; a null argument passes every check and reaches the
        // IllegalArgumentException.
        if (resource is AutoCloseable) {
            resource.close()
            return
        }
        if (resource is ExecutorService) {
            val service = resource
            if (service !== java.util.concurrent.ForkJoinPool.commonPool() && !service.isTerminated()) {
                service.shutdown()
                var interrupted = false
                var terminated = false
                while (!terminated) {
                    try {
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (e: InterruptedException) {
                        if (!interrupted) {
                            service.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
            return
        }
        if (resource is android.content.res.TypedArray) {
            resource.recycle()
            return
        }
        if (resource is android.media.MediaMetadataRetriever) {
            resource.release()
            return
        }
        if (resource is android.media.MediaDrm) {
            resource.release()
            return
        }
        throw IllegalArgumentException()
    }

    /**
     * Pairs the given key, not entry.key, with the entry's value and appends the pair to the list.
     */
    @JvmStatic
    fun addPair(entry: Map.Entry<*, *>, key: String, list: java.util.ArrayList<Pair<String, Any?>>) {
        list.add(key to entry.value)
    }

    /**
     * Gives the same contents as joinStrings, but seeds the builder with p1 instead of appending
     * it to an empty builder.
     */
    @JvmStatic
    fun concatStrings(p1: String, p2: String, p3: String, p4: String, p5: String): java.lang.StringBuilder = StringBuilder(p1)
        .append(p2)
        .append(p3)
        .append(p4)
        .append(p5)
}
