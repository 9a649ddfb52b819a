/*
 * Gathers unrelated runtime helpers in one singleton: array splicing that always returns new
 * arrays, small numeric and tag helpers, lazy-value factories, a clickable Compose container and
 * trace helpers. The trace helpers call TraceApi29 directly on API 29 and later. Below that they
 * reach the platform Trace class through reflection and cache the looked-up Method objects and tag
 * in the object's fields for later calls. traceCounter on older devices sends the tag that
 * isTraceEnabled looked up, so isTraceEnabled is expected to run first.
 */
package app.common4

import android.os.Build
import android.os.Trace
import android.util.Log
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import app.bridge3.ModuleDependenciesAdapter
import app.cache.state.ComposableLambda
import app.compose6.BorderStyle
import app.compose7.ContentColorLocal
import app.component2.LazyValue
import app.sort.ClickAction
import setpassword.SetPasswordComponent
import theme.ColorTokens
import graphics.ColorValue
import shapes.CornerSize2
import tracing.TraceApi29
import ui.clickable.ClickableContent
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object RuntimeUtils {
    var traceLogger: ModuleDependenciesAdapter? = null
    var metricsReporter: SetPasswordComponent? = null
    /**
     * Filled by the first reflective pass in isTraceEnabled and reused by traceCounter; it keeps
     * its initial value until that pass succeeds.
     */
    var traceTag: Long = 0L
    /**
     * Null means the lookup has not yet succeeded, so the next pre-29 call retries it.
     */
    var isTagEnabledMethod: Method? = null
    var traceCounterMethod: Method? = null

    fun create(index: Int): CornerSize2 {
        return CornerSize2(index)
    }

    /**
     * When contentColor is not given it is derived from containerColor by contentColorFor. It is
     * then provided through ContentColorLocal, so the content reads it while ClickableContent
     * handles shape, border and clicks.
     */
    @Composable
    fun ClickableContainer(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape = ColorTokens.defaultShape,
        containerColor: Long,
        contentColor: Long = contentColorFor(ColorValue(containerColor.toULong())).value.toLong(),
        border: BorderStyle? = null,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean = true,
        clickAction: ClickAction,
        content: ComposableLambda
    ) {
        CompositionLocalProvider(ContentColorLocal.local provides ColorValue(contentColor.toULong())) {
            ClickableContent(
                modifier,
                shape,
                border,
                containerColor,
                interactionSource,
                indication,
                enabled,
                clickAction,
                onClick,
                content
            )
        }
    }

    /**
     * Index may range from 0 to array.size. Elements before index keep their place, and the rest
     * shift right by two. Example: [a,b,c] with index 1 becomes [a,first,second,b,c].
     */
    fun insertPair(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
        val arraysResize6 = arrayOfNulls<Any?>(array.size + 2)
        array.copyInto(arraysResize6, endIndex = index)
        array.copyInto(arraysResize6, index + 2, index, array.size)
        arraysResize6[index] = first
        arraysResize6[index + 1] = second
        return arraysResize6
    }

    /**
     * Drops the two slots at index and index+1; index must be at most size-2. Example: [a,x,y,b]
     * with index 1 becomes [a,b].
     */
    fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
        val arraysResize = arrayOfNulls<Any?>(array.size - 2)
        array.copyInto(arraysResize, endIndex = index)
        array.copyInto(arraysResize, index, index + 2, array.size)
        return arraysResize
    }

    /**
     * Shifts every element after index left by one into an array one shorter.
     */
    fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
        val arraysResize = arrayOfNulls<Any?>(array.size - 1)
        array.copyInto(arraysResize, endIndex = index)
        array.copyInto(arraysResize, index, index + 1, array.size)
        return arraysResize
    }

    /**
     * Rounds up toward positive infinity. Example: 2.1 gives 3, and -2.5 gives -2.
     */
    fun ceilToInt(value: Float): Int {
        return Math.round(Math.ceil(value.toDouble()).toFloat())
    }

    // Formats the message only when debug logging is enabled for the tag
    fun logIfLoggable(arg: Any?, tag: String, message: String) {
        if (Log.isLoggable(tagFor(tag), 3)) {
            String.format(message, arg);
        }
    }

    @JvmStatic
    fun createProvider(createFunction: () -> Any): LazyValue {
        return LazyValue(createFunction);
    }

    @JvmStatic
    fun createDefaultProvider(): LazyValue {
        return LazyValue(null)
    }

    fun tagFor(name: String): String {
        return "TRuntime." + name;
    }

    /**
     * Keeps 5 bits, so the result lies in 0..31. Example: value 224 with offset 5 gives 7.
     */
    fun extractBits(value: Int, offset: Int): Int {
        return (value shr offset) and 0x1F;
    }

    fun isTraceEnabled(): Boolean {
        return if (Build.VERSION.SDK_INT >= 29) {
            TraceApi29.isEnabled()
        } else {
            // Before API 29 the tag check is reached through reflection
            try {
                // Field and method are looked up together on the first pre-29 call only.
                if (isTagEnabledMethod == null) {
                    traceTag = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    isTagEnabledMethod = Trace::class.java.getMethod(
                        "isTagEnabled", java.lang.Long.TYPE
                    )
                }
                (isTagEnabledMethod!!.invoke(null, traceTag) as Boolean)
            } catch (ex: Exception) {
                // A failed lookup yields false. A failure inside the invoked method is unwrapped,
                // and a non-runtime cause is rethrown wrapped in RuntimeException.
                if (ex !is InvocationTargetException) {
                    return false;
                }
                val cause: Throwable? = ex.cause
                if (cause is RuntimeException) {
                    throw cause;
                } else {
                    throw RuntimeException(cause);
                }
            }
        }
    }

    fun traceCounter(value: Int, methodName: String) {
        if (Build.VERSION.SDK_INT >= 29) {
            // The name is truncated on both branches before it reaches the platform.
            TraceApi29.setCounter(value, truncateTraceName(methodName))
            return;
        }
        val truncated = truncateTraceName(methodName)
        try {
            if (traceCounterMethod == null) {
                traceCounterMethod = Trace::class.java.getMethod(
                    "traceCounter",
                    java.lang.Long.TYPE, String::class.java, Integer.TYPE
                )
            }
            // traceTag is the value cached by isTraceEnabled, not looked up here.
            traceCounterMethod!!.invoke(null, traceTag, truncated, value)
        } catch (ex: Exception) {
            if (ex !is InvocationTargetException) {
                return;
            }
            val cause: Throwable? = ex.cause
            if (cause is RuntimeException) {
                throw cause;
            } else {
                throw RuntimeException(cause);
            }
        }
    }

    fun truncateTraceName(name: String): String {
        // A 200-character name keeps only its first 127 characters.
        return if (name.length <= 127) {
            name;
        } else {
            name.substring(0, 127);
        }
    }
}
