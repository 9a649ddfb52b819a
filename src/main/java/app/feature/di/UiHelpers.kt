/*
 * Gathers unrelated top-level helpers: Compose UI functions, a protocol-buffer wire-format
 * decoder, TextView spacing helpers, camera rotation math, a reflective WebView lookup, RxJava
 * blocking subscription and component factories. The decoders take a byte array and an offset,
 * return the offset just past what they consumed, and leave results in the shared c1_2 registers:
 * int in a, long in b, decoded object in c, nesting depth in e. Each function taking a changed
 * mask opens a restart group, packs every argument's change state into 3-bit slots of a dirty
 * mask, skips the body when all slots read unchanged, and registers a restart lambda built from
 * the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.feature.di

import androidx.compose.ui.node.ComposeUiNode
import app.util.y1_2
import app.ui.compose.n8_2
import app.ui.compose.r0_2
import app.ui.compose.v0_2
import app.ui.compose.x4_2
import app.data.n_2
import android.content.Context
import android.icu.text.DecimalFormatSymbols
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.p2_2
import androidx.compose.foundation.layout.w_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.a1_2
import androidx.compose.runtime.n0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.TextToolbar
import androidx.core.widget.i_2
import androidx.fragment.app.i1_2
import app.channels.r_2
import app.brokerage.o2_2
import app.brokerage.y0_2
import app.squircle.compose.j_2
import com.arkivanov.essenty.lifecycle.b
import com.arkivanov.essenty.lifecycle.d_2
import com.arkivanov.mvikotlin.core.binder.Binder
import com.google.android.gms.internal.play_billing.c1_2
import com.google.android.gms.internal.play_billing.d2_2
import com.google.android.gms.internal.play_billing.n1_2
import com.google.android.gms.internal.play_billing.zzgk
import com.google.android.gms.internal.play_billing.zzho
import com.google.android.gms.internal.play_billing.zzhr
import com.google.android.gms.internal.play_billing.zzjk
import app.animation3.g0_2
import app.animation3.k0_2
import animation.a0_2
import animation.d0_2
import animation.q_2
import animation.z_2
import text.selection.e0_2
import text.selection.f0_2
import text.selection.f1_2
import text.selection.h1_2
import text.selection.l1_2
import app.interop.p_2
import app.utils.g_2
import i9.e_2
import io.reactivex.Observer
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.util.NotificationLite
import j.h_2
import j3.s_2
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.LinkedBlockingQueue
import app.ixtario.content.b0_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import q9.o_2
import ru.telvoro.belbevik.TelneVexDependencies
import ru.telvoro.brarera.presentation.viewmodel.gardevel.GardeVelState
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.brilavik.presentation.model.OperationStatusParams
import ru.telvoro.sollabex.SollaBexDependencies
import ru.telvoro.quasatia.QuasaTiaDependencies
import ru.telvoro.soldetra.SoldeTraDependencies
import ru.telvoro.fenvero.FenveRoDependencies
import ru.telvoro.storefront.StorefrontDependencies
import ru.telvoro.dorlevan.presentation.ui.fragment.TransactionListFragment
import ru.telvoro.cytelix.CyteLixDependencies
import ru.telvoro.alrazo.compose.widget.button.minibutton.ViennaMiniButtonStyle
import ru.telvoro.alrazo.compose.widget.spinner.ViennaSpinnerDimensions
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColorsType
import ru.telvoro.alrazo.widget.ViennaTextView
import app.ui.pin.i0_2
import androidx.compose.foundation.text.KeyboardOptions
import app.dispatch8.f_2
import app.coroutines12.u_2
import app.lifecycle6.c_2
import app.bundle.BundleFactory
import app.cache.state.ComposableLambda
import app.cache.state.ComposerUtils
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import app.brokerage.TestTagModifier
import androidx.compose.ui.graphics.RectangleShape
import app.compose6.BackgroundModifiers
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.composed

// Animates a color between two packed values on an infinite transition.
fun animateColor(
    transition: d0_2,
    initialValue: Long,
    targetValue: Long,
    animationSpec: z_2,
    label: String,
    composer: Composer
): a0_2 {
    // Remembered once per call site: the converter is derived from the first targetValue seen and
    // reused on every later recomposition, so a new targetValue does not rebuild it.
    var cachedConverter = composer.rememberedValue()
    if (cachedConverter === Composer.Empty) {
        cachedConverter = g0_2.a.invoke(s_2.f(targetValue)) as TwoWayConverter<*, *>
        composer.updateRememberedValue(cachedConverter)
    }
    val converter = cachedConverter as TwoWayConverter<*, *>
    return q_2.b(transition, s_2(initialValue), s_2(targetValue), converter, animationSpec, label, composer, 229384, 0)
}

// Builds the bindings and starts/stops them with the lifecycle according to the mode.
fun bind(lifecycle: b, mode: c_2, mainContext: u_2, builder: Function1<fc.b, Unit>) {
    // The binder is created first and filled by builder before any lifecycle hook is attached, so
    // the first start() already sees every binding.
    val binder = fc.b(mainContext)
    builder.invoke(binder)
    // d_2.a takes six callback slots plus a mask of the slots left null. CREATE_DESTROY puts start
    // in slot 1 and stop in slot 6, START_STOP uses slots 2 and 5, RESUME_PAUSE slots 3 and 4, so
    // each pair mirrors around the middle. For START_STOP the mask 45 is 0b101101, flagging slots
    // 1, 3, 4 and 6 as the null ones.
    when (mode) {
        c_2.CREATE_DESTROY -> {
            d_2.a(lifecycle, f_2(0, binder, Binder::class.java, "start", "start()V", 0, 27), null, null, null, null,
                f_2(0, binder, Binder::class.java, "stop", "stop()V", 0, 28), 30)
            return
        }
        c_2.START_STOP -> {
            d_2.a(lifecycle, null, f_2(0, binder, Binder::class.java, "start", "start()V", 0, 29), null, null,
                zb.b(0, binder, Binder::class.java, "stop", "stop()V", 0, 0), null, 45)
            return
        }
        c_2.RESUME_PAUSE -> {
            d_2.a(lifecycle, null, null, zb.b(0, binder, Binder::class.java, "start", "start()V", 0, 1),
                zb.b(0, binder, Binder::class.java, "stop", "stop()V", 0, 2), null, null, 51)
            return
        }
    }
}

/**
 * Returns a fresh fr.c_2 only while its static flag e is set, otherwise null; isSupported reads
 * the same flag, so callers can check first or simply null-test the result.
 */
fun createIfSupported(): fr.c_2? {
    if (fr.c_2.e) {
        return fr.c_2()
    }
    return null
}

/**
 * Loads the Chromium support-library glue class through the class loader of the installed WebView
 * implementation and calls its static createWebViewProviderFactory, casting the result to
 * InvocationHandler. On API 28 and above the loader comes from e_2.b(); below that, the hidden
 * static WebView.getFactory is made accessible and invoked, and the loader of the returned object
 * is used. Reflection failures in that older branch are rethrown wrapped in RuntimeException,
 * while the final lookup throws the checked exceptions declared above.
 */
@Throws(
    ClassNotFoundException::class,
    IllegalAccessException::class,
    NoSuchMethodException::class,
    InvocationTargetException::class
)
fun createWebViewProviderFactory(): InvocationHandler {
    val loader: ClassLoader?
    if (Build.VERSION.SDK_INT >= 28) {
        loader = e_2.b()
    } else {
        val factory: Any?
        try {
            val declaredMethod = WebView::class.java.getDeclaredMethod("getFactory")
            declaredMethod.isAccessible = true
            factory = declaredMethod.invoke(null)
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        }
        // A null factory from getFactory throws NullPointerException here instead of reaching
        // Class.forName.
        loader = factory!!.javaClass.classLoader
    }
    // initialize is false, so the glue class's static initializer does not run during the lookup;
    // it runs when the static method is invoked.
    return Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, loader)
        .getDeclaredMethod("createWebViewProviderFactory").invoke(null) as InvocationHandler
}

/**
 * Combines a source and destination rotation in degrees into the rotation to apply, in 0..359. For
 * opposite-facing the destination is subtracted: source 90 and dest 270 give (90 - 270 + 360) %
 * 360 = 180, the added 360 keeping the result non-negative when both inputs lie in 0..359.
 * Otherwise the two add: 90 + 270 = 360, and % 360 gives 0.
 */
fun getRelativeImageRotation(destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean): Int {
    val result: Int
    if (isOppositeFacing) {
        result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
    } else {
        result = (sourceRotationDegrees + destRotationDegrees) % 360
    }
    // The message text is assembled only when the gate for this tag returns true, so the string
    // work is avoided otherwise; the result is returned either way.
    if (com.google.android.play.core.appupdate.b.B(2, "CameraOrientationUtil")) {
        b3.a0_2.o(destRotationDegrees, sourceRotationDegrees, "getRelativeImageRotation: destRotationDegrees=",
            ", sourceRotationDegrees=", ", isOppositeFacing=").append(isOppositeFacing).append(", result=").append(result)
    }
    return result
}

/**
 * Builds text-measurement parameters matching how the view lays out its text. On API 28 and above
 * it defers entirely to a6.a_2.t; below that it copies the view's paint and collects its break
 * strategy, hyphenation frequency and a text-direction heuristic resolved from the view's own
 * settings.
 */
fun getTextMetricsParams(textView: AppCompatTextView): i6.c_2 {
    val sdkInt = Build.VERSION.SDK_INT
    if (sdkInt >= 28) {
        return i6.c_2(a6.a_2.t(textView))
    }
    // A copy, so later changes to the view's own paint do not alter the captured metrics.
    val paint = TextPaint(textView.paint)
    var heuristic: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
    val breakStrategy = textView.breakStrategy
    val hyphenationFrequency = textView.hyphenationFrequency
    // Password-transformed text is always measured left-to-right, whatever the layout or text
    // direction says.
    if (textView.transformationMethod is PasswordTransformationMethod) {
        heuristic = TextDirectionHeuristics.LTR
    } else {
        var rtlLayout = 1
        if (sdkInt >= 28 && (textView.inputType and 0xf) == 3) {
            val directionality = Character.getDirectionality(
                a6.a_2.k(DecimalFormatSymbols.getInstance(textView.textLocale))[0].codePointAt(0)
            )
            heuristic = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
            ) TextDirectionHeuristics.LTR else TextDirectionHeuristics.RTL
        } else {
            // layoutDirection 1 is View.LAYOUT_DIRECTION_RTL; rtlLayout matters only for the
            // fallback case of the when below.
            if (textView.layoutDirection != 1) {
                rtlLayout = 0
            }
            // Maps View.TEXT_DIRECTION_* constants: 2 ANY_RTL, 3 LTR, 4 RTL, 5 LOCALE, 6
            // FIRST_STRONG_LTR (keeps the initial default), 7 FIRST_STRONG_RTL. Any other value,
            // such as inherit (0) or first-strong (1), follows the layout: an RTL layout picks
            // FIRSTSTRONG_RTL, otherwise FIRSTSTRONG_LTR stays.
            when (textView.textDirection) {
                2 -> heuristic = TextDirectionHeuristics.ANYRTL_LTR
                3 -> heuristic = TextDirectionHeuristics.LTR
                4 -> heuristic = TextDirectionHeuristics.RTL
                5 -> heuristic = TextDirectionHeuristics.LOCALE
                6 -> {}
                7 -> heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> if (rtlLayout != 0) {
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL
                }
            }
        }
    }
    return i6.c_2(paint, heuristic, breakStrategy, hyphenationFrequency)
}

/**
 * Always throws NullPointerException; the Long return type only lets a call stand where a Long is
 * expected.
 */
fun unavailableLong(): Long {
    throw NullPointerException()
}

/**
 * Reads ConnectivityManager.isActiveNetworkMetered, true when the current default network is
 * treated as metered; the calling app needs the network-state permission for this call.
 */
fun isActiveNetworkMetered(manager: ConnectivityManager): Boolean {
    return manager.isActiveNetworkMetered
}

/**
 * Same flag that createIfSupported checks before constructing.
 */
fun isSupported(): Boolean {
    return fr.c_2.e
}

// Maps the start position into the node's inner coordinator space when the node is attached.
fun localizeToLayoutNode(
    start: Long,
    end: Long,
    packedThird: Long,
    packedFourth: Long,
    packedFifth: Long,
    node: androidx.compose.foundation.lazy.layout.c_2,
    matrix: FloatArray
): j4.c_2? {
    val coordinator = n_2.d(node, 2)
    val layoutNode = n_2.f(node)
    val attached = layoutNode.t()
    val nodes = layoutNode.U
    // A node not attached to a layout yields null, so callers must handle a missing result before
    // using any value.
    if (!attached) {
        return null
    }
    // Mapping happens only when the layout node's inner coordinator is not the coordinator found
    // for this node; when they match, every argument passes through unchanged to the last return.
    if (nodes.d !== coordinator) {
        // start packs two Ints, one in the high 32 bits and one in the low 32 bits. Each half is
        // converted to Float and its raw bits repacked in the same position, so high 3 and low 5
        // become 3.0f and 5.0f, the packed float form that h0 receives.
        val position = (java.lang.Float.floatToRawIntBits((start shr 32).toInt().toFloat()).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits((start and 0xffffffffL).toInt().toFloat()).toLong() and 0xffffffffL)
        val size = coordinator.q
        val innerCoordinator = nodes.d
        // h0 maps the point from this node's coordinator into the inner coordinator's space;
        // g_2.t0 turns that result into the packed value used as the new start.
        val mapped = g_2.t0(innerCoordinator.h0(coordinator, position))
        // The new end is the mapped start plus the coordinator size q, added separately per 32-bit
        // half and truncated to 32 bits each, so mapped (10, 20) with size (100, 40) gives (110,
        // 60). The end argument is not used on this path.
        return j4.c_2(
            mapped,
            (((mapped and 0xffffffffL).toInt() + (size and 0xffffffffL).toInt()).toLong() and 0xffffffffL) or
                (((mapped shr 32).toInt() + (size shr 32).toInt()).toLong() shl 32),
            packedThird, packedFourth, packedFifth, node, matrix
        )
    }
    return j4.c_2(start, end, packedThird, packedFourth, packedFifth, node, matrix)
}

/**
 * Sets the distance from the view's top edge to the first baseline. API 28 and above delegates to
 * a6.a_2.D; below that, only the top padding is changed.
 */
fun setFirstBaselineToTopHeight(textView: TextView, firstBaselineToTopHeight: Int) {
    o_2.p(firstBaselineToTopHeight)
    if (Build.VERSION.SDK_INT >= 28) {
        a6.a_2.D(textView, firstBaselineToTopHeight)
        return
    }
    val fontMetricsInt = textView.paint.fontMetricsInt
    val top: Int
    // top and ascent are negative offsets above the baseline; with font padding included the
    // taller top is the font's own extent, otherwise ascent.
    if (textView.includeFontPadding) {
        top = fontMetricsInt.top
    } else {
        top = fontMetricsInt.ascent
    }
    // Padding grows only when the requested height exceeds the font's extent: height 40 with top
    // -30 sets top padding to 40 + (-30) = 10. A request at or below the extent leaves the current
    // padding as it is.
    if (firstBaselineToTopHeight > Math.abs(top)) {
        textView.setPadding(textView.paddingLeft, firstBaselineToTopHeight + top, textView.paddingRight, textView.paddingBottom)
    }
}

/**
 * Bottom-edge counterpart of the first-baseline helper, with no API-level branch: it always works
 * by adjusting only the bottom padding.
 */
fun setLastBaselineToBottomHeight(textView: TextView, lastBaselineToBottomHeight: Int) {
    o_2.p(lastBaselineToBottomHeight)
    val fontMetricsInt = textView.paint.fontMetricsInt
    val bottom: Int
    // bottom and descent are positive offsets below the baseline; bottom applies when font padding
    // is included.
    if (textView.includeFontPadding) {
        bottom = fontMetricsInt.bottom
    } else {
        bottom = fontMetricsInt.descent
    }
    // Bottom padding becomes height minus bottom when height exceeds it, so height 20 with descent
    // 8 gives 12; smaller requests change nothing.
    if (lastBaselineToBottomHeight > Math.abs(bottom)) {
        textView.setPadding(textView.paddingLeft, textView.paddingTop, textView.paddingRight, lastBaselineToBottomHeight - bottom)
    }
}

/**
 * Reaches the requested line height by adding extra spacing on top of the font's recommended line
 * spacing, with the spacing multiplier kept at 1.0.
 */
fun setLineHeight(textView: TextView, lineHeight: Int) {
    o_2.p(lineHeight)
    // getFontMetricsInt(null) returns the font's recommended line spacing in pixels without
    // filling a metrics object.
    val fontHeight = textView.paint.getFontMetricsInt(null)
    // The difference may be negative to tighten lines: lineHeight 24 with font spacing 19 adds 5,
    // lineHeight 16 adds -3. An equal value leaves any existing spacing untouched rather than
    // resetting it.
    if (lineHeight != fontHeight) {
        textView.setLineSpacing((lineHeight - fontHeight).toFloat(), 1.0f)
    }
}

/**
 * Resolves the color resource against the view's own context, so that context's configuration and
 * theme pick the variant, then applies it as an int color.
 */
fun ViennaTextView.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}

// Bits of defaults mark arguments that take their theme value.
fun squircleStyle(
    firstColor: Long,
    secondColor: Long,
    thirdColor: Long,
    fourthColor: Long,
    colorsType: ViennaSquircleColorsType?,
    iconColors: ck5.b?,
    fifthColor: Long,
    decoration: ck5.a_2?,
    composer: Composer,
    defaults: Int
): gi5.a_2 {
    // The four sizes, the preset b0_2.H3 and fifthSize are fixed; only the colors, color sets and
    // decoration come from the arguments or the theme.
    val firstSize = 16f
    val secondSize = 12f
    val thirdSize = 12f
    val fourthSize = 16f
    val preset = b0_2.H3
    val fifthSize = 2f
    var resolvedFirstColor = firstColor
    var resolvedSecondColor = secondColor
    var resolvedThirdColor = thirdColor
    var resolvedFourthColor = fourthColor
    var resolvedFifthColor = fifthColor
    // Bit map of defaults: 0x80 first color, 0x100 second, 0x200 third, 0x400 fourth, 0x800
    // colorsType, 0x1000 iconColors, 0x2000 fifth color, 0x4000 decoration. For defaults = 0x180
    // only the first and second colors are read from the theme; every other value is used as
    // passed.
    if ((defaults and 0x80) != 0) {
        resolvedFirstColor = wg5.a_2.M0(composer)
    }
    if ((defaults and 0x100) != 0) {
        resolvedSecondColor = wg5.a_2.h(composer)
    }
    if ((defaults and 0x200) != 0) {
        resolvedThirdColor = wg5.a_2.h(composer)
    }
    if ((defaults and 0x400) != 0) {
        resolvedFourthColor = wg5.a_2.g(composer)
    }
    val resolvedColorsType: ViennaSquircleColorsType?
    if ((defaults and 0x800) != 0) {
        val background = wg5.a_2.g(composer)
        val content = wg5.a_2.M0(composer)
        val secondary = wg5.a_2.h(composer)
        val border = wg5.a_2.I0(composer)
        resolvedColorsType = ck5.b(background, secondary, content, border)
    } else {
        resolvedColorsType = colorsType
    }
    val resolvedIconColors: ck5.b?
    if ((defaults and 0x1000) != 0) {
        val background = wg5.a_2.i(composer)
        val content = wg5.a_2.M0(composer)
        val secondary = wg5.a_2.h(composer)
        val border = wg5.a_2.I0(composer)
        resolvedIconColors = ck5.b(background, secondary, content, border)
    } else {
        resolvedIconColors = iconColors
    }
    if ((defaults and 0x2000) != 0) {
        resolvedFifthColor = wg5.a_2.A0(composer)
    }
    // The default decoration comes from j_2.b with zero values and is built here because it needs
    // the composer.
    val resolvedDecoration = if ((defaults and 0x4000) != 0) j_2.b(0.0f, 0.0f, 0L, composer, 127) else decoration
    return gi5.a_2(
        firstSize, secondSize, thirdSize, fourthSize, preset, fifthSize, resolvedFirstColor, resolvedSecondColor,
        resolvedThirdColor, resolvedFourthColor, resolvedColorsType, resolvedIconColors, resolvedFifthColor,
        resolvedDecoration
    )
}

/**
 * Bit 1 of defaults replaces padding with p2_2(24, 16, 24, 16); without it the given padding,
 * possibly null, is kept. The values 8 and 16 are always passed to ik5.a_2 alongside it.
 */
fun paddingStyle(padding: p2_2?, defaults: Int): ik5.a_2 {
    var contentPadding = padding
    if ((defaults and 1) != 0) {
        val horizontal = 24f
        val vertical = 16f
        contentPadding = p2_2(horizontal, vertical, horizontal, vertical)
    }
    return ik5.a_2(contentPadding, 8f, 16f)
}

// Subscribes and delivers events to the observer on the calling thread until terminated.
fun blockingSubscribe(source: Observable<*>, observer: Observer<Any?>) {
    // Unbounded queue: the upstream never blocks on delivery, and events wait here until this
    // thread drains them.
    val queue = LinkedBlockingQueue<Any?>()
    val blockingObserver = wo.f_2(queue)
    // The observer receives the bridge as its Disposable, so disposing it from onNext or anywhere
    // else ends the loop below at its next check.
    observer.onSubscribe(blockingObserver)
    source.subscribe(blockingObserver)
    while (!blockingObserver.isDisposed) {
        // poll drains queued events without blocking; take blocks only when the queue is empty.
        var value = queue.poll()
        if (value == null) {
            try {
                value = queue.take()
            } catch (e: InterruptedException) {
                blockingObserver.dispose()
                observer.onError(e)
                return
            }
        }
        // The loop ends on disposal, on the bridge's sentinel value wo.f_2.p, or when
        // NotificationLite.acceptFull returns true: it hands a plain value to onNext and returns
        // false, and hands a complete or error notification to the observer and returns true.
        if (blockingObserver.isDisposed || value === wo.f_2.p || NotificationLite.acceptFull(value, observer)) {
            break
        }
    }
}

/**
 * Rejects any null callback with the named message, then combines the three callbacks with
 * vo.g_2.d into a wo.n_2 observer and runs the blocking loop above on the calling thread.
 */
fun blockingSubscribe(source: Observable<*>, onNext: Consumer<Any?>, onError: Consumer<Throwable>, onComplete: Action) {
    vo.g_2.b(onNext, "onNext is null")
    vo.g_2.b(onError, "onError is null")
    vo.g_2.b(onComplete, "onComplete is null")
    blockingSubscribe(source, wo.n_2(onNext, onError, onComplete, vo.g_2.d))
}

/**
 * Maps Surface.ROTATION_0 through ROTATION_3 (values 0 to 3) to 0, 90, 180 and 270 degrees, so 2
 * returns 180; any other value throws IllegalArgumentException naming the value.
 */
fun surfaceRotationToDegrees(rotation: Int): Int {
    if (rotation != 0) {
        if (rotation != 1) {
            if (rotation != 2) {
                if (rotation != 3) {
                    throw IllegalArgumentException(n.b.h(rotation, "Unsupported surface rotation: "))
                }
                return 270
            }
            return 180
        }
        return 90
    }
    return 0
}

/**
 * Reverses wrapCustomSelectionActionModeCallback: an i_2 wrapper yields the callback it holds in
 * a, anything else, null included, comes back as is.
 */
fun unwrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
    return if (callback is i_2) callback.a else callback
}

/**
 * Wraps only on API 27 and below, and only a non-null callback not already wrapped, so repeated
 * calls never nest wrappers and unwrapping gives back the original. On newer releases the callback
 * is returned untouched.
 */
fun wrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
    if (Build.VERSION.SDK_INT <= 27 && callback !is i_2 && callback != null) {
        return i_2(callback, textView)
    }
    return callback
}

/**
 * Reads a length-delimited field at position: a varint length followed by that many bytes. The
 * bytes go to registers.c and the offset after them is returned, so bytes 03 x y z at offset 0
 * give length 3 and return 4.
 */
@Throws(zzhr::class)
fun decodeBytes(data: ByteArray, position: Int, registers: c1_2): Int {
    val offset = decodeVarint32(data, position, registers)
    val length = registers.a
    // A five-byte varint can decode to a negative Int, which is rejected here instead of being
    // used as a length.
    if (length < 0) {
        throw zzhr("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
    }
    // Checked against data.size minus offset, so a length pointing past the array fails before any
    // field bytes are taken.
    if (length > data.size - offset) {
        throw zzhr("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
    }
    // Zero length stores the shared empty constant zzgk.zzb and returns the offset just after the
    // length.
    if (length == 0) {
        registers.c = zzgk.zzb
        return offset
    }
    registers.c = zzgk.zzj(data, offset, length)
    return offset + length
}

// Little-endian 32-bit value.
fun decodeFixed32(position: Int, data: ByteArray): Int {
    // Each byte is masked with 0xff to undo sign extension before shifting. Bytes 01 00 00 80 give
    // 0x80000001, a negative Int. Four bytes must exist from position, or the array access throws.
    val byte0 = data[position].toInt() and 0xff
    val byte1 = data[position + 1].toInt() and 0xff
    val byte2 = data[position + 2].toInt() and 0xff
    return ((data[position + 3].toInt() and 0xff) shl 24) or ((byte1 shl 8) or byte0 or (byte2 shl 16))
}

/**
 * Decodes one group-encoded message: a fresh instance from schema.zze() is filled by
 * mergeGroupField up to the endGroup tag, then passed to schema.a and left in registers.c. Returns
 * the offset mergeGroupField reports.
 */
@Throws(zzhr::class)
fun decodeGroupField(schema: d2_2<Any?>, data: ByteArray, position: Int, limit: Int, endGroup: Int, registers: c1_2): Int {
    val message = schema.zze()
    val end = mergeGroupField(message, schema, data, position, limit, endGroup, registers)
    schema.a(message)
    registers.c = message
    return end
}

/**
 * Decodes a run of repeated length-delimited messages sharing one tag. The caller has consumed the
 * first tag; each element is parsed with mergeMessageField into a fresh instance, passed to
 * schema.a and appended. After each element the next tag is read, and a different tag stops the
 * loop with the returned offset still pointing at that tag, so the caller reads it again as the
 * next field.
 */
@Throws(zzhr::class)
fun decodeMessageList(
    schema: d2_2<Any?>,
    tag: Int,
    data: ByteArray,
    position: Int,
    limit: Int,
    list: zzho<Any?>,
    registers: c1_2
): Int {
    val message = schema.zze()
    var current = mergeMessageField(message, schema, data, position, limit, registers)
    schema.a(message)
    registers.c = message
    list.add(message)
    // Reaching limit also stops, so a run that ends exactly at the limit returns limit.
    while (current < limit) {
        val next = decodeVarint32(data, current, registers)
        if (tag != registers.a) {
            break
        }
        val nextMessage = schema.zze()
        current = mergeMessageField(nextMessage, schema, data, next, limit, registers)
        schema.a(nextMessage)
        registers.c = nextMessage
        list.add(nextMessage)
    }
    return current
}

/**
 * Packed repeated int32: a varint byte count, then varints until that many bytes are used. Length
 * 3 with bytes 01 96 01 adds 1 and 150 and ends exactly at end. The list must be an n1_2, or the
 * cast throws ClassCastException.
 */
@Throws(zzhr::class)
fun decodePackedVarint32List(data: ByteArray, position: Int, list: zzho<*>, registers: c1_2): Int {
    val intList = list as n1_2
    var current = decodeVarint32(data, position, registers)
    val end = registers.a + current
    while (current < end) {
        current = decodeVarint32(data, current, registers)
        intList.d(registers.a)
    }
    // A last varint that runs past the declared length leaves current beyond end, which is
    // reported as truncated input.
    if (current != end) {
        throw zzhr("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
    }
    return current
}

/**
 * Hosts a TransactionListFragment inside a Compose container. The fragment manager is found from
 * the hosting View, a container object is kept per call site from the composite key hash, and
 * n0_2.c receives the keys below together with an effect lambda built from manager, container,
 * context, update callback, fragmentState, arguments and key hash.
 */
fun TransactionListFragmentContainer(
    modifier: Modifier,
    fragmentState: g7.e_2,
    arguments: Bundle?,
    onUpdate: Function1<Any?, Unit>,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-1012439764)
    // Each argument owns a 3-bit slot: 2, 16, 128, 1024 and 8192 mean unchanged for the fragment
    // class, modifier, fragmentState, arguments and onUpdate, and twice those values mean changed.
    val dirty = changed or (if (composerImpl.changedInstance(TransactionListFragment::class.java)) 4 else 2) or
        (if (composerImpl.changed(modifier)) 32 else 16) or (if (composerImpl.changed(fragmentState)) 256 else 128) or
        (if (composerImpl.changedInstance(arguments)) 2048 else 1024) or (if (composerImpl.changedInstance(onUpdate)) 16384 else 8192)
    // All five unchanged give 2 + 16 + 128 + 1024 + 8192 = 9362, and the mask 0x2493 also keeps
    // bit 0, so the body is skipped only when nothing changed, bit 0 is clear and the composer is
    // skipping.
    if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // If the caller marked defaults as already resolved (bit 0) and they are still valid, the
        // defaults section is skipped; no argument here has a default to compute.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        val currentOnUpdate = androidx.compose.runtime.k_2.s(onUpdate, composerImpl)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val view = composerImpl.consume(y0_2.f) as View
        composerImpl.startReplaceableGroup(485393906)
        val viewChanged = composerImpl.changed(view)
        var cachedFragmentManager = composerImpl.rememberedValue()
        val empty = Composer.Empty
        // The fragment manager is looked up again only when the hosting View changes; otherwise
        // the remembered one is reused.
        if (viewChanged || cachedFragmentManager === empty) {
            cachedFragmentManager = i1_2.F(view)
            composerImpl.updateRememberedValue(cachedFragmentManager)
        }
        val fragmentManager = cachedFragmentManager as i1_2
        composerImpl.endReplaceGroup()
        val context = composerImpl.consume(y0_2.b) as Context
        composerImpl.startReplaceableGroup(485398332)
        var cachedContainer = composerImpl.rememberedValue()
        // Created once per call site from the composite key hash, so the same container object
        // survives recomposition.
        if (cachedContainer === empty) {
            cachedContainer = g7.d_2(compositeKeyHash)
            composerImpl.updateRememberedValue(cachedContainer)
        }
        // These four values are the keys given to n0_2.c with the effect; arguments, context and
        // the update callback are not among them and reach only the effect lambda itself.
        val keys = arrayOfNulls<Any>(4)
        keys[0] = fragmentManager
        val container = cachedContainer as g7.d_2
        composerImpl.endReplaceGroup()
        keys[1] = container
        keys[2] = TransactionListFragment::class.java
        keys[3] = fragmentState
        // Lays out the container with modifier; only modifier's slot (dirty and 0x70) is
        // forwarded.
        p_2.a(container, modifier, null, composerImpl, dirty and 0x70, 4)
        composerImpl.startReplaceableGroup(485406992)
        val hostChanged = composerImpl.changedInstance(fragmentManager) or composerImpl.changedInstance(container) or composerImpl.changedInstance(context)
        // The effect lambda is rebuilt when the fragment class, any host object, fragmentState,
        // arguments, the key hash or the current update callback changes.
        val effectChanged = composerImpl.changedInstance(TransactionListFragment::class.java) or hostChanged or
            ((((dirty and 0x380) xor 0x180) > 256 && composerImpl.changed(fragmentState)) || (dirty and 0x180) == 256) or
            composerImpl.changedInstance(arguments) or composerImpl.changed(compositeKeyHash) or composerImpl.changed(currentOnUpdate)
        var cachedEffect = composerImpl.rememberedValue()
        if (effectChanged || cachedEffect === empty) {
            val effect = g7.c_2(fragmentManager, container, context, currentOnUpdate, fragmentState, arguments, compositeKeyHash)
            composerImpl.updateRememberedValue(effect)
            cachedEffect = effect
        }
        val disposableEffect = cachedEffect as Function1<Any?, Any?>
        composerImpl.endReplaceGroup()
        n0_2.c(keys, disposableEffect, composerImpl)
    }
    // When the group can restart, k0_2 built from the same arguments and the original changed
    // value becomes the restart lambda.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(k0_2(modifier, fragmentState, arguments, onUpdate, changed) as (Composer, Int) -> Unit)
    }
}

// Skips the fields of an unknown tag and stores them in the unknown field set.
@Throws(zzhr::class)
fun decodeUnknownField(tag: Int, data: ByteArray, position: Int, limit: Int, unknownFields: zzjk, registers: c1_2): Int {
    // Field number zero (tag >>> 3) is invalid in the wire format and rejected.
    if ((tag ushr 3) == 0) {
        throw zzhr("Protocol message contained an invalid tag (zero).")
    }
    // Wire types: 0 varint, 1 fixed64, 2 length-delimited, 3 start group, 5 fixed32. Type 4 (end
    // group) or 6 and 7 arriving here throw with the same message as a zero tag.
    val wireType = tag and 7
    if (wireType != 0) {
        if (wireType != 1) {
            if (wireType != 2) {
                if (wireType != 3) {
                    if (wireType != 5) {
                        throw zzhr("Protocol message contained an invalid tag (zero).")
                    }
                    unknownFields.b(tag, decodeFixed32(position, data))
                    return position + 4
                }
                // Same field number with wire type 4: tag 0x0B (field 1, start group) expects 0x0C
                // to close it.
                val endGroupTag = (tag and 7.inv()) or 4
                val childFields = zzjk.a()
                // registers.e counts nesting across all decoders in this file; it is raised before
                // recursing and lowered after the loop, and reaching 100 aborts.
                if (++registers.e >= 100) {
                    throw zzhr("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                }
                var current = position
                var lastTag = 0
                // Nested unknown fields are collected recursively into childFields until the
                // matching end-group tag, which itself is not stored.
                while (current < limit) {
                    current = decodeVarint32(data, current, registers)
                    lastTag = registers.a
                    if (lastTag == endGroupTag) {
                        break
                    }
                    current = decodeUnknownField(lastTag, data, current, limit, childFields, registers)
                }
                registers.e--
                if (current > limit || lastTag != endGroupTag) {
                    throw zzhr("Failed to parse the message.")
                }
                unknownFields.b(tag, childFields)
                return current
            }
            // Same length checks and empty-value handling as decodeBytes, storing the bytes into
            // the unknown field set instead of registers.
            val offset = decodeVarint32(data, position, registers)
            val length = registers.a
            if (length < 0) {
                throw zzhr("CodedInputStream encountered an embedded string or message which claimed to have negative size.")
            }
            if (length > data.size - offset) {
                throw zzhr("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
            }
            if (length == 0) {
                unknownFields.b(tag, zzgk.zzb)
            } else {
                unknownFields.b(tag, zzgk.zzj(data, offset, length))
            }
            return offset + length
        }
        // Eight little-endian bytes are read; only the array itself bounds the read.
        unknownFields.b(tag, decodeFixed64(position, data))
        return position + 8
    }
    // The varint is read as a Long from registers.b, so values wider than 32 bits are preserved.
    val end = decodeVarint64(data, position, registers)
    unknownFields.b(tag, registers.b)
    return end
}

/**
 * Text field with a formatting mask and an optional trailing icon. A formatter built from
 * inputHandler drives both the visual transformation and the input filter. An icon-override state,
 * remembered per call site and starting null, is passed to the formatter wrapped in a13.c_2; while
 * it is null the icon defaults to a web-site icon tinted from the theme, otherwise the override
 * icon is used with color s_2.h. Everything goes to ja.j_2.p with the dirty slots rearranged into
 * its parameter order.
 */
fun MaskedInputField(
    value: String,
    inputHandler: a9.n0_2,
    modifier: Modifier,
    nameInputEnabled: Boolean,
    iconEnabled: Boolean,
    isError: Boolean,
    supportingText: String?,
    errorText: String?,
    label: String?,
    maxLength: Int?,
    onTrailingIconClick: Function0<Unit>?,
    onValueChange: Function1<String, Unit>?,
    keyboardOptions: KeyboardOptions?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val composerImpl = composer.startRestartGroup(70019122)
    var dirty: Int
    // A parameter is compared only when the caller left its slot uncertain (both low bits clear);
    // otherwise the caller's bits are kept. changed and 6 == 0 tests the value slot.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        // Bit 0x40 of the inputHandler slot chooses between changed and changedInstance for the
        // comparison.
        dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.changed(inputHandler) else composerImpl.changedInstance(inputHandler)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(nameInputEnabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(iconEnabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(isError)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(supportingText)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composerImpl.changed(errorText)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(label)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composerImpl.changed(maxLength)) 536870912 else 268435456)
    }
    val dirtyWithClick: Int
    if ((changed1 and 6) == 0) {
        dirtyWithClick = changed1 or (if (composerImpl.changedInstance(onTrailingIconClick)) 4 else 2)
    } else {
        dirtyWithClick = changed1
    }
    val dirtyWithChange = if ((changed1 and 0x30) == 0) dirtyWithClick or (if (composerImpl.changedInstance(onValueChange)) 32 else 16) else dirtyWithClick
    // Bit 0x1000 of defaults marks keyboardOptions as defaulted; its slot is then filled with
    // 0x180 so it never counts as changed, and i0_2.d replaces the argument.
    val keyboardOptionsDefault = defaults and 0x1000
    val dirty1: Int
    if (keyboardOptionsDefault != 0) {
        dirty1 = dirtyWithChange or 0x180
    } else {
        dirty1 = if ((changed1 and 0x180) == 0) dirtyWithChange or (if (composerImpl.changed(keyboardOptions)) 256 else 128) else dirtyWithChange
    }
    val resolvedKeyboardOptions: KeyboardOptions?
    if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x93) != 146, dirty and 1)) {
        if (keyboardOptionsDefault != 0) {
            resolvedKeyboardOptions = i0_2.d
        } else {
            resolvedKeyboardOptions = keyboardOptions
        }
        // Holds an icon override, null at first; it lives as long as the call site and is also
        // handed to the formatter below.
        var cachedIconState = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (cachedIconState === empty) {
            cachedIconState = androidx.compose.runtime.k_2.o(null)
            composerImpl.updateRememberedValue(cachedIconState)
        }
        val iconOverride = cachedIconState as MutableState<Int?>
        // The icon is recomputed only when the override value changes: iconEnabled false gives no
        // icon, otherwise the override or vienna_icon_web_site.
        val iconOverrideChanged = composerImpl.changed(iconOverride.value)
        var cachedIcon = composerImpl.rememberedValue()
        if (iconOverrideChanged || cachedIcon === empty) {
            if (iconEnabled) {
                val overrideValue = iconOverride.value
                cachedIcon = overrideValue ?: pg5.c_2.vienna_icon_web_site
            } else {
                cachedIcon = null
            }
            composerImpl.updateRememberedValue(cachedIcon)
        }
        val iconRes = cachedIcon as Int?
        val iconColor: Long
        // Each color branch has its own replace group, so switching between theme color and fixed
        // color does not misalign remembered slots.
        if (iconOverride.value == null) {
            composerImpl.startReplaceGroup(-1413658114)
            iconColor = wg5.a_2.N0(composerImpl)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1413603089)
            composerImpl.endReplaceGroup()
            iconColor = s_2.h
        }
        // Formatter, visual transformation and input filter are created once per call site; later
        // inputHandler or nameInputEnabled values do not reach them.
        var cachedFormatter = composerImpl.rememberedValue()
        if (cachedFormatter === empty) {
            cachedFormatter = hk3.d_2(hk3.c_2(), inputHandler, a13.c_2(iconOverride, 21))
            composerImpl.updateRememberedValue(cachedFormatter)
        }
        val formatter = cachedFormatter as hk3.d_2
        var cachedTransformation = composerImpl.rememberedValue()
        if (cachedTransformation === empty) {
            cachedTransformation = gk3.a_2(formatter, nameInputEnabled)
            composerImpl.updateRememberedValue(cachedTransformation)
        }
        val visualTransformation = cachedTransformation as gk3.a_2
        var cachedFilter = composerImpl.rememberedValue()
        if (cachedFilter === empty) {
            cachedFilter = gk3.e_2(formatter)
            composerImpl.updateRememberedValue(cachedFilter)
        }
        val inputFilter = cachedFilter as gk3.e_2
        val trailingIcon: nk5.d_2?
        if (iconRes == null) {
            composerImpl.startReplaceGroup(-1412528506)
            composerImpl.endReplaceGroup()
            trailingIcon = null
        } else {
            composerImpl.startReplaceGroup(-1412528505)
            val iconResId: Int = iconRes
            trailingIcon = nk5.d_2(BundleFactory.painterResource(iconResId, composerImpl, 0))
            composerImpl.endReplaceGroup()
        }
        val textFieldColors = nk5.e_2.b(0L, 0L, null, 0L, 0L, 0L, 0L, iconColor, 0L, 0L, 0L, composerImpl, 16776191)
        // Dirty slots are moved to the callee's positions: (dirty shr 6) and 0xe brings modifier's
        // slot (bits 7-9) to the first slot, and (dirty shl 3) and 0x70 moves value's slot (bits
        // 1-3) to the second.
        val shifted = dirty shr 9
        ja.j_2.p(
            modifier, value, visualTransformation, onValueChange, false, false, inputFilter, resolvedKeyboardOptions,
            null, null, true, 0, label, null, true, maxLength, null, onTrailingIconClick, errorText, supportingText,
            isError, trailingIcon, textFieldColors, null, composerImpl,
            ((dirty shr 6) and 0xe) or 0x180000 or ((dirty shl 3) and 0x70) or ((dirty1 shl 6) and 0x1c00) or
                ((dirty1 shl 15) and 0x1c00000),
            ((dirty shr 18) and 0x380) or 0x6006 or (0x380000 and shifted) or ((dirty1 shl 27) and 0x70000000),
            ((dirty shr 21) and 0xe) or ((dirty shr 15) and 0x70) or (shifted and 0x380),
            377924400
        )
    } else {
        // When skipped, the passed keyboardOptions is kept for the restart lambda.
        composerImpl.skipToGroupEnd()
        resolvedKeyboardOptions = keyboardOptions
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ek3.a_2(
            value, inputHandler, modifier, nameInputEnabled, iconEnabled, isError, supportingText, errorText, label,
            maxLength, onTrailingIconClick, onValueChange, resolvedKeyboardOptions, changed, changed1, defaults
        ) as (Composer, Int) -> Unit)
    }
}

// Single-byte fast path of varint decoding.
fun decodeVarint32(data: ByteArray, position: Int, registers: c1_2): Int {
    val next = position + 1
    val first = data[position]
    // A non-negative byte has its top bit clear, so it is the whole varint: 0x05 yields 5 and the
    // offset one past it.
    if (first >= 0) {
        registers.a = first.toInt()
        return next
    }
    // The signed first byte is passed on; the continuation masks it with 0x7f.
    return decodeVarint32(first.toInt(), data, next, registers)
}

/**
 * Draws items over a theme background color in a RectangleShape, forwarding only the items slot
 * (dirty and 0xe) to hl1.a_2.a.
 */
fun ListWithBackground(items: List<*>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-1177272938)
    val dirty = (if (composerImpl.changed(items)) 4 else 2) or changed
    // Skips only when bit 0 is clear and the items slot reads unchanged (value 2).
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val backgroundColor = wg5.a_2.c(composerImpl)
        val shape = RectangleShape
        hl1.a_2.a(dirty and 0xe, composerImpl, BackgroundModifiers.background(androidx.compose.ui.j_2.b, backgroundColor, shape), items)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(r0_2(items, changed, 8) as (Composer, Int) -> Unit)
    }
}

// Continues decoding a varint whose first byte had the continuation bit set.
fun decodeVarint32(firstByte: Int, data: ByteArray, position: Int, registers: c1_2): Int {
    val second = data[position]
    val afterSecond = position + 1
    // Bytes 96 01: the first is -106, which masked with 0x7f gives 22; the second byte 01 is
    // non-negative, so the result is 22 or (1 shl 7) = 150 and the returned offset is one past the
    // second byte.
    val low = firstByte and 0x7f
    if (second >= 0) {
        registers.a = low or (second.toInt() shl 7)
        return afterSecond
    }
    val withSecond = low or ((second.toInt() and 0x7f) shl 7)
    val afterThird = position + 2
    val third = data[afterSecond]
    if (third >= 0) {
        registers.a = withSecond or (third.toInt() shl 14)
        return afterThird
    }
    val withThird = withSecond or ((third.toInt() and 0x7f) shl 14)
    val afterFourth = position + 3
    val fourth = data[afterThird]
    if (fourth >= 0) {
        registers.a = withThird or (fourth.toInt() shl 21)
        return afterFourth
    }
    val withFourth = withThird or ((fourth.toInt() and 0x7f) shl 21)
    var index = position + 4
    val fifth = data[afterFourth]
    // The fifth byte is shifted by 28, so only its low four bits fit in an Int; its higher bits
    // are dropped.
    if (fifth >= 0) {
        registers.a = withFourth or (fifth.toInt() shl 28)
        return index
    }
    val result = withFourth or ((fifth.toInt() and 0x7f) shl 28)
    var next: Int
    // Bytes after the fifth are skipped up to the first non-negative one without adding to the
    // result, so the ten-byte encoding of a negative int32 still lands on the right offset. Only
    // the array end bounds this scan.
    while (true) {
        next = index + 1
        if (data[index] >= 0) {
            break
        }
        index = next
    }
    registers.a = result
    return next
}

/**
 * Hands coreComponent and deps to h62.b and returns its result, with no caching here.
 */
fun createSollaBexComponent(coreComponent: CoreComponent, deps: SollaBexDependencies): h62.b {
    return h62.b(coreComponent, deps)
}

/**
 * Repeated non-packed int32: the value at position is added first, then each following entry whose
 * tag equals tag adds another. With tag 0x08, bytes 01 08 02 10 add 1 and 2 and return the offset
 * of 0x10, which the caller reads as the next tag. The list must be an n1_2.
 */
fun decodeVarint32List(tag: Int, data: ByteArray, position: Int, limit: Int, list: zzho<*>, registers: c1_2): Int {
    val intList = list as n1_2
    var current = decodeVarint32(data, position, registers)
    intList.d(registers.a)
    while (current < limit) {
        val next = decodeVarint32(data, current, registers)
        if (tag != registers.a) {
            break
        }
        current = decodeVarint32(data, next, registers)
        intList.d(registers.a)
    }
    return current
}

/**
 * Hands coreComponent and deps to d92.b in that order and returns what it builds.
 */
fun createQuasaTiaComponent(
    coreComponent: CoreComponent,
    deps: QuasaTiaDependencies
): d92.b {
    return d92.b(coreComponent, deps)
}

/**
 * 64-bit varint into registers.b. Bytes AC 02: the first, -84, masked to 44, then the second adds
 * 2 shl 7 for 300, returning the offset two past position. Each further byte with its top bit set
 * adds 7 more bits.
 */
fun decodeVarint64(data: ByteArray, position: Int, registers: c1_2): Int {
    val first = data[position].toLong()
    val next = position + 1
    if (first >= 0L) {
        registers.b = first
        return next
    }
    var index = position + 2
    var current = data[next]
    var result = (first and 0x7fL) or ((current.toInt() and 0x7f).toLong() shl 7)
    var shift = 7
    // Reads one more byte per step while the previous one had its top bit set; only the array end
    // limits the count.
    while (current < 0) {
        current = data[index]
        shift += 7
        result = result or ((current.toInt() and 0x7f).toLong() shl shift)
        index++
    }
    registers.b = result
    return index
}

/**
 * Error box with a broken-heart image, the message and a retry button. The box node is emitted
 * directly: created on first insertion or reused, then given its measure policy, composition
 * locals, key hash and modifier before its children. The retry lambda wraps onEvent and is rebuilt
 * only when onEvent's slot reads changed.
 */
fun InstallmentsErrorContent(changed: Int, composer: Composer, message: String, onEvent: Function1<Any?, Unit>) {
    val composerImpl = composer.startRestartGroup(-8006585)
    val dirty = (if (composerImpl.changed(message)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val companion = androidx.compose.ui.j_2.b
        val boxModifier = b3_2.e(companion, 337f)
        val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val compositeKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(composerImpl, boxModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        // During insertion a new node is created from the factory; on later runs the existing node
        // is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        val image = zg5.b(
            BundleFactory.painterResource(pg5.c_2.vienna_icon_heart_broken, composerImpl, 0),
            zf5.d_2.c(composerImpl).i(composerImpl)
        )
        val buttonText = g_2.x0(composerImpl, rk1.f_2.ccactive_installments_try_again)
        // 32 in the onEvent slot means changed; only then, or on first composition, is the retry
        // lambda rebuilt.
        val onEventChanged = (dirty and 0x70) == 32
        var cachedRetry = composerImpl.rememberedValue()
        if (onEventChanged || cachedRetry === Composer.Empty) {
            cachedRetry = hc2.i_2(19, onEvent)
            composerImpl.updateRememberedValue(cachedRetry)
        }
        val onRetry = cachedRetry as Function0<Unit>
        val button = uh5.a_2(12, buttonText, onRetry, false)
        val colors = w5.f_2.l(
            null, null, 0L, null, zf5.d_2.c(composerImpl).e(composerImpl), zf5.d_2.c(composerImpl).f(composerImpl),
            0.0f, 0.0f, 0.0f, composerImpl, 943
        )
        val fillWidthModifier = b3_2.d(companion, 1.0f)
        val center = androidx.compose.ui.b.e
        zg5.e_2.a(w_2.a.g(fillWidthModifier, center), image, null, message, button, null, colors, composerImpl,
            (dirty shl 9) and 0x1c00, 36)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(a61.b(message, onEvent, changed, 10) as (Composer, Int) -> Unit)
    }
}

/**
 * Parses a group-encoded message into message via w1_2.r up to endGroup, inside the shared depth
 * limit, and leaves message in registers.c. The schema must be a w1_2, otherwise the cast throws;
 * reaching depth 100 throws before parsing starts.
 */
@Throws(zzhr::class)
fun mergeGroupField(
    message: Any?,
    schema: d2_2<Any?>,
    data: ByteArray,
    position: Int,
    limit: Int,
    endGroup: Int,
    registers: c1_2
): Int {
    val messageSchema = schema as com.google.android.gms.internal.play_billing.w1_2<Any?>
    if (++registers.e >= 100) {
        throw zzhr("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    val end = messageSchema.r(message, data, position, limit, endGroup, registers)
    registers.e--
    registers.c = message
    return end
}

/**
 * Renders text and onClick through vh5.k_2.c with a style from ng5.l_2.R, whose inner modifier is
 * first passed through p52.a_2.t with 32 as its fourth size value.
 */
fun BottomButton(changed: Int, composer: Composer, text: String, onClick: Function0<Unit>) {
    val composerImpl = composer.startRestartGroup(-1390385449)
    val dirty = (if (composerImpl.changed(text)) 4 else 2) or changed or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    // Body runs unless bit 0 is clear and both text (2) and onClick (16) read unchanged, that is
    // dirty and 0x13 == 18.
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        vh5.k_2.c(
            vh5.e_2(text, onClick, false, false, null, 60), null, false,
            ng5.l_2.R(
                p52.a_2.t(ng5.l_2.R(null, false, null, 0.0f, null, composerImpl, 31).a, 0.0f, 0.0f, 0.0f, 32f, 7),
                false, null, 0.0f, di5.c_2.f(null, 0L, composerImpl, 0, 7), composerImpl, 14
            ),
            null, composerImpl, 0, 22
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(n8_2(text, onClick, changed, 8) as (Composer, Int) -> Unit)
    }
}

/**
 * Parses a length-delimited embedded message into message and returns offset plus length, the end
 * of the field, whatever point schema.f stopped at.
 */
@Throws(zzhr::class)
fun mergeMessageField(message: Any?, schema: d2_2<Any?>, data: ByteArray, position: Int, limit: Int, registers: c1_2): Int {
    var offset = position + 1
    // Fast path: a non-negative first byte is the whole length; a negative one is finished by the
    // varint continuation.
    var length = data[position].toInt()
    if (length < 0) {
        offset = decodeVarint32(length, data, offset, registers)
        length = registers.a
    }
    // Unlike decodeBytes this checks against limit, so an embedded message cannot extend past its
    // enclosing message.
    if (length < 0 || length > limit - offset) {
        throw zzhr("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.")
    }
    // Depth is raised only after the length is validated and lowered after schema.f; the counter
    // is shared with groups and unknown fields.
    if (++registers.e >= 100) {
        throw zzhr("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
    }
    val end = offset + length
    schema.f(message, data, offset, end, registers)
    registers.e--
    registers.c = message
    return end
}

/**
 * Reads the view model's state through w2.a_2.s, with ll1.d_2.o as second argument, as a
 * GardeVelState and renders GardeVelContent with a reference that forwards each event to
 * viewModel.perform.
 */
fun GardeVelScreen(viewModel: ll1.e_2, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(1404129277)
    val dirty = (if (composerImpl.changedInstance(viewModel)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val state = w2.a_2.s(viewModel.state(), ll1.d_2.o, composerImpl, 48).value as GardeVelState
        val viewModelChanged = composerImpl.changedInstance(viewModel)
        var cachedPerform = composerImpl.rememberedValue()
        // The perform reference is rebuilt only when a different view-model instance arrives.
        if (viewModelChanged || cachedPerform === Composer.Empty) {
            val perform = h13.a_2(
                1, viewModel, ll1.e_2::class.java, "perform",
                "perform(Lru/telvoro/brarera/presentation/viewmodel/gardevel/GardeVelEvent;)V",
                0, 25
            )
            composerImpl.updateRememberedValue(perform)
            cachedPerform = perform
        }
        // changed 0 leaves GardeVelContent to compare both arguments itself.
        GardeVelContent(state, cachedPerform as Function1<Any?, Unit>, composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(gr0.e_2(viewModel, changed, 19) as (Composer, Int) -> Unit)
    }
}

// Little-endian 64-bit value.
fun decodeFixed64(position: Int, data: ByteArray): Long {
    // Bytes 01 00 00 00 00 00 00 80 give 0x8000000000000001; eight bytes must exist from position.
    return (data[position].toLong() and 0xffL) or ((data[position + 1].toLong() and 0xffL) shl 8) or
        ((data[position + 2].toLong() and 0xffL) shl 16) or ((data[position + 3].toLong() and 0xffL) shl 24) or
        ((data[position + 4].toLong() and 0xffL) shl 32) or ((data[position + 5].toLong() and 0xffL) shl 40) or
        ((data[position + 6].toLong() and 0xffL) shl 48) or ((data[position + 7].toLong() and 0xffL) shl 56)
}

/**
 * Wraps a composable lambda capturing state and onEvent, remembered under its own key, in
 * ff5.g_2.a; the other arguments are passed as null, false or 0.
 */
fun GardeVelContent(state: GardeVelState, onEvent: Function1<Any?, Unit>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(627010007)
    val dirty = (if (composerImpl.changed(state)) 4 else 2) or changed or (if (composerImpl.changedInstance(onEvent)) 32 else 16)
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        ff5.g_2.a(null, null, null, false, null, 0L, 0L, null, null, null,
            ComposerUtils.rememberComposableLambda(571141993, hc2.b(5, state, onEvent), composerImpl), composerImpl, 0, 6, 1023)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(hj0.a_2(state, onEvent, changed, 2) as (Composer, Int) -> Unit)
    }
}

/**
 * Takes dependencies first and coreComponent second, the reverse of the SollaBex and QuasaTia
 * factories, and passes them on to go2.b.
 */
fun createSoldeTraComponent(dependencies: SoldeTraDependencies, coreComponent: CoreComponent): go2.b {
    return go2.b(dependencies, coreComponent)
}

/**
 * Preview with no parameters: the body runs whenever any changed bit is set and may skip only when
 * changed is 0.
 */
fun ContentPreview(composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-728270699)
    if (composerImpl.shouldExecute(changed != 0, changed and 1)) {
        il1.d_2.b(null, composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(h91.d_2(changed, 11) as (Composer, Int) -> Unit)
    }
}

/**
 * Phone-or-name input built on MaskedInputField with name input and icon turned on. Four
 * remembered callbacks, each built from onInputEvent, form the a9.n0_2 input handler. Defaults
 * bits 4, 8 and 0x10 replace isError with false and supportingText and errorText with null; their
 * slots are filled so they never count as changed.
 */
fun NamePhoneNumberInput(
    value: String,
    label: String?,
    isError: Boolean,
    supportingText: String?,
    errorText: String?,
    maxLength: Int?,
    onTrailingIconClick: Function0<Unit>?,
    onInputEvent: Function1<Any?, Unit>,
    onValueChange: Function1<String, Unit>?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.startRestartGroup(150873327)
    val dirtyBase = changed or (if (composerImpl.changed(value)) 4 else 2) or (if (composerImpl.changed(label)) 32 else 16)
    val isErrorDefault = defaults and 4
    val dirtyWithError: Int
    if (isErrorDefault != 0) {
        dirtyWithError = dirtyBase or 0x180
    } else {
        dirtyWithError = dirtyBase or (if (composerImpl.changed(isError)) 256 else 128)
    }
    val supportingTextDefault = defaults and 8
    val dirtyWithSupportingText: Int
    var currentSupportingText = supportingText
    if (supportingTextDefault != 0) {
        dirtyWithSupportingText = dirtyWithError or 0xc00
    } else {
        dirtyWithSupportingText = dirtyWithError or (if (composerImpl.changed(supportingText)) 2048 else 1024)
    }
    val errorTextDefault = defaults and 0x10
    val dirtyWithErrorText: Int
    var currentErrorText = errorText
    if (errorTextDefault != 0) {
        dirtyWithErrorText = dirtyWithSupportingText or 0x6000
    } else {
        dirtyWithErrorText = dirtyWithSupportingText or (if (composerImpl.changed(errorText)) 16384 else 8192)
    }
    val dirty = dirtyWithErrorText or (if (composerImpl.changed(maxLength)) 131072 else 65536) or
        (if (composerImpl.changedInstance(onTrailingIconClick)) 1048576 else 524288) or
        (if (composerImpl.changedInstance(onInputEvent)) 8388608 else 4194304) or
        (if (composerImpl.changedInstance(onValueChange)) 67108864 else 33554432)
    var currentIsError = isError
    // Nine unchanged slots sum to 2 + 16 + ... + 33554432 = 38347922; any changed slot or bit 0
    // runs the body.
    if (composerImpl.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
        if (isErrorDefault != 0) {
            currentIsError = false
        }
        if (supportingTextDefault != 0) {
            currentSupportingText = null
        }
        if (errorTextDefault != 0) {
            currentErrorText = null
        }
        val modifier = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "name_phone_number_input_tag")
        // onInputEvent occupies bits 22-24; 8388608 is 2 shl 22, the changed value, which rebuilds
        // all four callbacks.
        val inputEventBits = dirty and 0x1c00000
        var cachedOnEmptyString = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (inputEventBits == 8388608 || cachedOnEmptyString === empty) {
            cachedOnEmptyString = ei4.a_2(14, onInputEvent)
            composerImpl.updateRememberedValue(cachedOnEmptyString)
        }
        val onEmptyString = cachedOnEmptyString as Function0<Unit>
        var cachedOnPhone = composerImpl.rememberedValue()
        if (inputEventBits == 8388608 || cachedOnPhone === empty) {
            cachedOnPhone = eb1.f_2(13, onInputEvent)
            composerImpl.updateRememberedValue(cachedOnPhone)
        }
        val onPhone = cachedOnPhone as Function1<Any?, Unit>
        var cachedOnName = composerImpl.rememberedValue()
        if (inputEventBits == 8388608 || cachedOnName === empty) {
            cachedOnName = eb1.f_2(11, onInputEvent)
            composerImpl.updateRememberedValue(cachedOnName)
        }
        val onName = cachedOnName as Function1<Any?, Unit>
        var cachedOnMaskFilled = composerImpl.rememberedValue()
        if (inputEventBits == 8388608 || cachedOnMaskFilled === empty) {
            cachedOnMaskFilled = a1_2(4, onInputEvent)
            composerImpl.updateRememberedValue(cachedOnMaskFilled)
        }
        val onMaskFilled = cachedOnMaskFilled as Function1<Any?, Unit>
        val inputHandler = a9.n0_2(onEmptyString, onPhone, onName, onMaskFilled)
        val shifted = dirty shl 9
        // defaults 4096 is bit 0x1000, which MaskedInputField reads as keyboardOptions defaulted,
        // so the null passed here is replaced by its own default.
        MaskedInputField(
            value, inputHandler, modifier, true, true, currentIsError, currentSupportingText, currentErrorText, label,
            maxLength, onTrailingIconClick, onValueChange, null, composerImpl,
            (dirty and 0xe) or 0x6d80 or (0x70000 and shifted) or (0x380000 and shifted) or (shifted and 0x1c00000) or
                ((dirty shl 21) and 0xe000000) or ((dirty shl 12) and 0x70000000),
            ((dirty shr 18) and 0xe) or ((dirty shr 21) and 0x70),
            4096
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        // The restart lambda gets the resolved isError and texts together with the original
        // defaults, so defaulted values are applied again on restart.
        restartScope.updateScope(ah5.g_2(
            value, label, currentIsError, currentSupportingText, currentErrorText, maxLength, onTrailingIconClick,
            onInputEvent, onValueChange, changed, defaults
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Status screen: nd.e_2.e receives a back callback that calls onExitClick, and w5.d_2.h receives
 * two remembered composable lambdas built from params, the second also from onExitClick.
 */
fun OperationStatusScreen(params: OperationStatusParams, onExitClick: Function0<Unit>, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-129108924)
    // onExitClick is never compared here; its slot bit 16 is set only when the caller's changed
    // already marks it unchanged, otherwise the body always runs.
    val dirty = (if (composerImpl.changed(params)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        var cachedOnBack = composerImpl.rememberedValue()
        // Remembered once per call site, so the callback keeps the first onExitClick it saw.
        if (cachedOnBack === Composer.Empty) {
            cachedOnBack = v0_2(onExitClick, 23)
            composerImpl.updateRememberedValue(cachedOnBack)
        }
        nd.e_2.e(0, 1, composerImpl, cachedOnBack as Function0<Unit>, false)
        w5.d_2.h(
            j2_2.t(androidx.compose.ui.j_2.b), null,
            ComposerUtils.rememberComposableLambda(-1612873656, c52.e_2(params), composerImpl),
            ComposerUtils.rememberComposableLambda(-1309986265, c52.f_2(params, onExitClick), composerImpl),
            0L, composerImpl, 3456, 18
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(c52.f_2(params, onExitClick, changed) as (Composer, Int) -> Unit)
    }
}

/**
 * Dependencies first, coreComponent second, passed unchanged to a60.i_2.
 */
fun createTelneVexComponent(dependencies: TelneVexDependencies, coreComponent: CoreComponent): a60.i_2 {
    return a60.i_2(dependencies, coreComponent)
}

/**
 * Phone-only variant of the masked field: name input off, iconEnabled as given, no error text or
 * length limit, a fixed KeyboardOptions, and an input handler of three callbacks built from
 * onInputEvent by gk3.b.a.
 */
fun PhoneNumberInput(
    modifier: Modifier,
    value: String,
    label: String?,
    isError: Boolean,
    supportingText: String?,
    onTrailingIconClick: Function0<Unit>?,
    iconEnabled: Boolean,
    onInputEvent: Function1<Any?, Unit>,
    onValueChange: Function1<String, Unit>?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-847072438)
    // 0xdb0000 pre-fills three slots with both low bits set, so those arguments are never
    // compared; onInputEvent is compared into bits 28-30, where 536870912 is the changed value.
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or (if (composerImpl.changed(value)) 32 else 16) or
        (if (composerImpl.changed(label)) 256 else 128) or (if (composerImpl.changed(isError)) 2048 else 1024) or
        (if (composerImpl.changed(supportingText)) 16384 else 8192) or 0xdb0000 or
        (if (composerImpl.changedInstance(onInputEvent)) 536870912 else 268435456)
    val dirty1: Int
    if (composerImpl.changedInstance(onValueChange)) {
        dirty1 = 4
    } else {
        dirty1 = 2
    }
    val resolvedOnTrailingIconClick: Function0<Unit>?
    if (composerImpl.shouldExecute((0x12492493 and dirty) != 306783378 || (dirty1 and 3) != 2, dirty and 1)) {
        var cachedIconClick = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (cachedIconClick === empty) {
            // The executed branch uses this remembered eb2.a_2(18) as the trailing-icon click; the
            // onTrailingIconClick argument reaches only the restart lambda, and only when the body
            // is skipped.
            cachedIconClick = eb2.a_2(18)
            composerImpl.updateRememberedValue(cachedIconClick)
        }
        resolvedOnTrailingIconClick = cachedIconClick as Function0<Unit>
        val taggedModifier = TestTagModifier.testTag(modifier, "phone_number_input_tag")
        val phoneKeyboardOptions = KeyboardOptions(0, 4, 0, 123)
        val inputEventBits = 0x70000000 and dirty
        var cachedOnEmptyString = composerImpl.rememberedValue()
        // All three callbacks are rebuilt together when onInputEvent's slot reads changed, and
        // otherwise come from the remembered slots.
        if (inputEventBits == 536870912 || cachedOnEmptyString === empty) {
            cachedOnEmptyString = ei4.a_2(13, onInputEvent)
            composerImpl.updateRememberedValue(cachedOnEmptyString)
        }
        val onEmptyString = cachedOnEmptyString as Function0<Unit>
        var cachedOnPhone = composerImpl.rememberedValue()
        if (inputEventBits == 536870912 || cachedOnPhone === empty) {
            cachedOnPhone = eb1.f_2(12, onInputEvent)
            composerImpl.updateRememberedValue(cachedOnPhone)
        }
        val onPhone = cachedOnPhone as Function1<Any?, Unit>
        var cachedOnMaskFilled = composerImpl.rememberedValue()
        if (inputEventBits == 536870912 || cachedOnMaskFilled === empty) {
            cachedOnMaskFilled = a1_2(5, onInputEvent)
            composerImpl.updateRememberedValue(cachedOnMaskFilled)
        }
        val inputHandler = gk3.b.a(onEmptyString, onPhone, cachedOnMaskFilled as Function1<Any?, Unit>)
        val shifted = dirty shl 6
        MaskedInputField(
            value, inputHandler, taggedModifier, false, iconEnabled, isError, supportingText, null, label, null,
            resolvedOnTrailingIconClick, onValueChange, phoneKeyboardOptions, composerImpl,
            ((dirty shl 18) and 0xe000000) or (((dirty shr 3) and 0xe) or 0x6c00 or (0x70000 and shifted) or
                (shifted and 0x380000) or 0xc00000) or 0x30000000,
            0x186 or ((dirty1 shl 3) and 0x70),
            0
        )
    } else {
        composerImpl.skipToGroupEnd()
        resolvedOnTrailingIconClick = onTrailingIconClick
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ek3.c_2(
            modifier, value, label, isError, supportingText, resolvedOnTrailingIconClick, iconEnabled, onInputEvent,
            onValueChange, changed
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Phone field that takes the input callbacks directly instead of one event sink. Defaults bits 2
 * label, 4 isError, 8 supportingText, 0x20 maxLength, 0x40 onTrailingIconClick, 0x100
 * onEmptyString and 0x200 onPhone each substitute null, false or a remembered lambda. It calls
 * MaskedInputField with name input and icon both off and a fixed KeyboardOptions.
 */
fun PhoneNumberField(
    value: String,
    label: String?,
    isError: Boolean,
    supportingText: String?,
    maxLength: Int?,
    onTrailingIconClick: Function0<Unit>?,
    onEmptyString: Function0<Unit>?,
    onPhone: Function1<Any?, Unit>?,
    onMaskFilled: Function1<Any?, Unit>?,
    onValueChange: Function1<String, Unit>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val composerImpl = composer.startRestartGroup(-184229654)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(value)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val labelDefault = defaults and 2
    var currentLabel = label
    if (labelDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(label)) 32 else 16)
    }
    val isErrorDefault = defaults and 4
    if (isErrorDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(isError)) 256 else 128)
    }
    val supportingTextDefault = defaults and 8
    var currentSupportingText = supportingText
    if (supportingTextDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(supportingText)) 2048 else 1024)
    }
    // Bits 13-14 are always filled; a defaulted maxLength also fills bits 16-17, giving 0x36000.
    var dirtyMiddle = dirty or 0x6000
    val maxLengthDefault = defaults and 0x20
    if (maxLengthDefault != 0) {
        dirtyMiddle = 0x36000 or dirty
    } else if ((0x30000 and changed) == 0) {
        dirtyMiddle = dirtyMiddle or (if (composerImpl.changed(maxLength)) 131072 else 65536)
    }
    val onTrailingIconClickDefault = defaults and 0x40
    var currentOnTrailingIconClick = onTrailingIconClick
    if (onTrailingIconClickDefault != 0) {
        dirtyMiddle = dirtyMiddle or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirtyMiddle = dirtyMiddle or (if (composerImpl.changedInstance(onTrailingIconClick)) 1048576 else 524288)
    }
    // Bits 22-23 are always filled, and a defaulted onEmptyString also fills bits 25-26, giving
    // 0x6c00000.
    var dirtyFull = dirtyMiddle or 0xc00000
    val onEmptyStringDefault = defaults and 0x100
    var currentOnEmptyString = onEmptyString
    if (onEmptyStringDefault != 0) {
        dirtyFull = dirtyMiddle or 0x6c00000
    } else if ((0x6000000 and changed) == 0) {
        dirtyFull = dirtyFull or (if (composerImpl.changedInstance(onEmptyString)) 67108864 else 33554432)
    }
    val onPhoneDefault = defaults and 0x200
    if (onPhoneDefault != 0) {
        dirtyFull = dirtyFull or 0x30000000
    } else if ((changed and 0x30000000) == 0) {
        dirtyFull = dirtyFull or (if (composerImpl.changedInstance(onPhone)) 536870912 else 268435456)
    }
    // The first second-word slot is forced, leaving only onValueChange (bits 4-6) to compare
    // there.
    var dirty1 = changed1 or 6
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composerImpl.changedInstance(onValueChange)) 32 else 16)
    }
    val resolvedOnMaskFilled: Function1<Any?, Unit>?
    val resolvedOnPhone: Function1<Any?, Unit>?
    val resolvedMaxLength: Int?
    var currentIsError = isError
    // Same unchanged totals as MaskedInputField: 306783378 for the first word, and 18 for the
    // second word under mask 0x13.
    if (composerImpl.shouldExecute((dirtyFull and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18, dirtyFull and 1)) {
        if (labelDefault != 0) {
            currentLabel = null
        }
        if (isErrorDefault != 0) {
            currentIsError = false
        }
        if (supportingTextDefault != 0) {
            currentSupportingText = null
        }
        if (maxLengthDefault != 0) {
            resolvedMaxLength = null
        } else {
            resolvedMaxLength = maxLength
        }
        val empty = Composer.Empty
        if (onTrailingIconClickDefault != 0) {
            var cachedIconClick = composerImpl.rememberedValue()
            if (cachedIconClick === empty) {
                cachedIconClick = eb2.a_2(16)
                composerImpl.updateRememberedValue(cachedIconClick)
            }
            currentOnTrailingIconClick = cachedIconClick as Function0<Unit>
        }
        if (onEmptyStringDefault != 0) {
            var cachedOnEmptyString = composerImpl.rememberedValue()
            if (cachedOnEmptyString === empty) {
                cachedOnEmptyString = eb2.a_2(17)
                composerImpl.updateRememberedValue(cachedOnEmptyString)
            }
            currentOnEmptyString = cachedOnEmptyString as Function0<Unit>
        }
        if (onPhoneDefault != 0) {
            var cachedOnPhone = composerImpl.rememberedValue()
            if (cachedOnPhone === empty) {
                cachedOnPhone = e73.g_2(25)
                composerImpl.updateRememberedValue(cachedOnPhone)
            }
            resolvedOnPhone = cachedOnPhone as Function1<Any?, Unit>
        } else {
            resolvedOnPhone = onPhone
        }
        // onMaskFilled is not consulted here: the remembered ek3.d_2.o is used, and the argument
        // survives only when the body is skipped.
        var cachedOnMaskFilled = composerImpl.rememberedValue()
        if (cachedOnMaskFilled === empty) {
            cachedOnMaskFilled = ek3.d_2.o
            composerImpl.updateRememberedValue(cachedOnMaskFilled)
        }
        resolvedOnMaskFilled = cachedOnMaskFilled as Function1<Any?, Unit>
        val modifier = TestTagModifier.testTag(androidx.compose.ui.j_2.b, "phone_number_input_tag")
        val phoneKeyboardOptions = KeyboardOptions(0, 4, 0, 123)
        val inputHandler = gk3.b.a(currentOnEmptyString, resolvedOnPhone, resolvedOnMaskFilled)
        val shifted = dirtyFull shl 9
        MaskedInputField(
            value, inputHandler, modifier, false, false, currentIsError, currentSupportingText, null, currentLabel,
            resolvedMaxLength, currentOnTrailingIconClick, onValueChange, phoneKeyboardOptions, composerImpl,
            (dirtyFull and 0xe) or 0xd80 or ((dirtyFull shr 9) and 0xe000) or (0x70000 and shifted) or
                (0x380000 and shifted) or (shifted and 0x1c00000) or ((dirtyFull shl 21) and 0xe000000) or
                ((dirtyFull shl 12) and 0x70000000),
            ((dirtyFull shr 18) and 0xe) or 0x180 or (dirty1 and 0x70),
            0
        )
    } else {
        composerImpl.skipToGroupEnd()
        // When skipped, the passed values are kept so the restart lambda reproduces this call.
        resolvedMaxLength = maxLength
        resolvedOnMaskFilled = onMaskFilled
        resolvedOnPhone = onPhone
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ek3.b(
            value, currentLabel, currentIsError, currentSupportingText, resolvedMaxLength, currentOnTrailingIconClick,
            currentOnEmptyString, resolvedOnPhone, resolvedOnMaskFilled, onValueChange, changed, changed1, defaults
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * y1_2.b() is called three times. The request ends with a = k.f_2.a and b = the result of the
 * first call; the earlier assignments of k.e_2.a and of the third call's result are overwritten.
 */
fun createMediaPickerRequest(): h_2 {
    val maxItems = y1_2.b()
    val mediaType = k.f_2.a
    y1_2.b()
    val request = h_2()
    request.a = k.e_2.a
    request.b = y1_2.b()
    request.a = mediaType
    request.b = maxItems
    return request
}

/**
 * Passes dependencies and coreComponent, in that order, to dp3.b.
 */
fun createFenveRoComponent(dependencies: FenveRoDependencies, coreComponent: CoreComponent): dp3.b {
    return dp3.b(dependencies, coreComponent)
}

/**
 * Keeps its own selection: a remembered MutableState starting null holds it, and a remembered
 * callback built from that state by a13.c_2 is given to the inner SelectionContainer as
 * onSelectionChange, so each run passes down the state's current value.
 */
fun SelectionContainer(changed: Int, composer: Composer, modifier: Modifier, content: ComposableLambda) {
    val composerImpl = composer.startRestartGroup(1949207773)
    // The modifier slot is forced with 6, so modifier is never compared; the body passes the base
    // Modifier companion instead of modifier and reports that companion to the restart lambda.
    val dirty = changed or 6
    var currentModifier = modifier
    if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        var cachedSelectionState = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (cachedSelectionState === empty) {
            cachedSelectionState = androidx.compose.runtime.k_2.o(null)
            composerImpl.updateRememberedValue(cachedSelectionState)
        }
        val selectionState = cachedSelectionState as MutableState<f2.w_2?>
        val selection = selectionState.value
        var cachedOnSelectionChange = composerImpl.rememberedValue()
        if (cachedOnSelectionChange === empty) {
            cachedOnSelectionChange = a13.c_2(selectionState, 23)
            composerImpl.updateRememberedValue(cachedOnSelectionChange)
        }
        val onSelectionChange = cachedOnSelectionChange as Function1<Any?, Unit>
        val companion = androidx.compose.ui.j_2.b
        SelectionContainer(companion, selection, onSelectionChange, content, composerImpl, 3462)
        currentModifier = companion
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(f2.d0_2(currentModifier, content, changed, 0) as (Composer, Int) -> Unit)
    }
}

/**
 * Selection host: a remembered h1_2 manager, built from a registrar obtained through z2.d_2.c, is
 * refreshed on every run with the current haptics, copy action, text toolbar, change callback,
 * selection and coroutine scope. Gesture, key and layout modifiers driven by the manager wrap the
 * children, and a disposal lambda keyed on the manager is registered last.
 */
fun SelectionContainer(
    modifier: Modifier,
    selection: f2.w_2?,
    onSelectionChange: Function1<Any?, Unit>,
    children: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer.startRestartGroup(-917932944)
    var dirty = (if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed) or
        (if (composerImpl.changed(selection)) 32 else 16)
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(children)) 2048 else 1024)
    }
    // Unchanged modifier, selection, onSelectionChange and children sum to 2 + 16 + 128 + 1024 =
    // 1170. onSelectionChange is never compared here, so its slot reads unchanged only when the
    // caller's changed says so.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val saveKeys = arrayOfNulls<Any>(0)
        var cachedInit = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (cachedInit === empty) {
            cachedInit = et1.a_2(22)
            composerImpl.updateRememberedValue(cachedInit)
        }
        val init = cachedInit as Function0<Any?>
        val registrar = z2.d_2.c(saveKeys, l1_2.l, init, composerImpl, 384) as l1_2
        var cachedManager = composerImpl.rememberedValue()
        if (cachedManager === empty) {
            cachedManager = h1_2(registrar)
            composerImpl.updateRememberedValue(cachedManager)
        }
        val manager = cachedManager as h1_2
        val clipboard = composerImpl.consume(b4.y1_2.f) as Clipboard
        var cachedScope = composerImpl.rememberedValue()
        if (cachedScope === empty) {
            cachedScope = n0_2.h(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(cachedScope)
        }
        val coroutineScope = cachedScope as CoroutineScope
        // These manager fields are set on every run so they hold the current composition locals
        // and callbacks; only the copy action is cached, rebuilt when the scope or clipboard
        // changes.
        manager.e = composerImpl.consume(b4.y1_2.l) as HapticFeedback
        val copyChanged = composerImpl.changed(coroutineScope) or composerImpl.changed(clipboard)
        var cachedCopy = composerImpl.rememberedValue()
        if (copyChanged || cachedCopy === empty) {
            cachedCopy = eb1.j_2(13, coroutineScope, clipboard)
            composerImpl.updateRememberedValue(cachedCopy)
        }
        manager.f = cachedCopy as Function1<Any?, Unit>
        manager.g = composerImpl.consume(b4.y1_2.q) as TextToolbar
        manager.d = eb1.j_2(14, manager as Any, onSelectionChange as Any)
        // Pushes the caller's selection into the manager each run, after its callbacks are set.
        manager.l(selection)
        composerImpl.startReplaceGroup(-82280708)
        manager.x = f2.s_2.b(f2.u_2.StaticText, null, composerImpl, 54)
        manager.w = coroutineScope
        composerImpl.endReplaceGroup()
        manager.h()
        val dragObserver = f2.b0_2(manager, 3)
        val gestureHandler = f1_2(0, manager, dragObserver)
        var decorations: Modifier = androidx.compose.ui.j_2.b
        val selectionModifier = g1.s_2.f(
            h3.e_2.q(
                h3.e_2.e(
                    androidx.compose.ui.layout.d0_2.h(v3.d0_2.a(decorations, Unit, gestureHandler), f0_2(manager, 4)),
                    manager.i
                ),
                f0_2(manager, 5)
            ),
            false, 3
        )
        val keyHandler = f0_2(manager, 6)
        val keyedModifier = t3.c_2.v(v3.d0_2.a(selectionModifier, 8675309, a2.f_2(keyHandler, 2)), r_2(manager, 4))
        // A magnifier is composed into the decorations only when manager.e() is non-null,
        // manager.g() holds, the current selection's a and b differ, and g1.o1_2.a() returns true.
        if (manager.e() != null && manager.g()) {
            val current = manager.f()
            if ((if (current != null) current.a != current.b else false) && g1.o1_2.a()) {
                val magnifier = d2.g_2(manager, 20)
                decorations = decorations.composed(o2_2.a, magnifier)
            }
        }
        androidx.camera.core.e_2.l(
            48, composerImpl,
            modifier.l(a2.j_2.a(keyedModifier.l(decorations), el1.c_2(manager, 15))),
            ComposerUtils.rememberComposableLambda(-1799563674, e0_2(manager, registrar, children), composerImpl)
        )
        val managerChanged = composerImpl.changedInstance(manager)
        var cachedDispose = composerImpl.rememberedValue()
        if (managerChanged || cachedDispose === empty) {
            cachedDispose = f0_2(manager, 0)
            composerImpl.updateRememberedValue(cachedDispose)
        }
        // The disposal lambda f0_2(manager, 0) is rebuilt when the manager instance changes and is
        // registered with n0_2.b keyed on the manager.
        n0_2.b(manager, cachedDispose as Function1<Any?, Any?>, composerImpl)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(x4_2(modifier, selection, onSelectionChange, children, false, changed, 25) as (Composer, Int) -> Unit)
    }
}

/**
 * Title and subtitle layout with an optional icon: a null params.iconResId passes no icon;
 * otherwise the icon uses params' background and content colors resolved through vp.c_2.s, plus
 * theme secondary and border colors.
 */
fun OperationStatusContent(params: OperationStatusParams, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-2088428434)
    val dirty = (if (composerImpl.changed(params)) 4 else 2) or changed
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val iconResId = params.iconResId
        val icon: zg5.b?
        if (iconResId == null) {
            // Keys 524876072 and 524876073 give the no-icon and icon branches separate groups.
            composerImpl.startReplaceGroup(524876072)
            composerImpl.endReplaceGroup()
            icon = null
        } else {
            composerImpl.startReplaceGroup(524876073)
            val painter = BundleFactory.painterResource(iconResId, composerImpl, 0)
            val backgroundColor = vp.c_2.s(composerImpl, params.iconBackgroundColor)
            val contentColor = vp.c_2.s(composerImpl, params.iconContentColor)
            val secondaryColor = wg5.a_2.h(composerImpl)
            val borderColor = wg5.a_2.I0(composerImpl)
            val colors = ck5.b(backgroundColor, secondaryColor, contentColor, borderColor)
            icon = zg5.b(painter, colors)
            composerImpl.endReplaceGroup()
        }
        zg5.e_2.a(j2_2.o(b3_2.c, 24f, 0.0f, 2), icon, params.title, params.subtitle, null, null, null,
            composerImpl, 6, 112)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(c52.e_2(changed, params) as (Composer, Int) -> Unit)
    }
}

/**
 * Passes coreComponent and deps to aw4.b and returns what it builds.
 */
fun createStorefrontComponent(coreComponent: CoreComponent, deps: StorefrontDependencies): aw4.b {
    return aw4.b(coreComponent, deps)
}

/**
 * Same argument order as the storefront factory, returning the bc5.e_2 built from them.
 */
fun createCyteLixComponent(coreComponent: CoreComponent, deps: CyteLixDependencies): bc5.e_2 {
    return bc5.e_2(coreComponent, deps)
}

/**
 * Mini button. Defaults bits 4 modifier, 8 contentDescription, 0x10 enabled, 0x20 clickable, 0x40
 * isLoading and 0x80 style resolve to the base Modifier, null, true, true, false and a style from
 * wp.b.P. Content color comes from the style for the enabled state, the shape is a rounded
 * rectangle using the style's corner size in dp, and the click wraps onClick with the haptics flag
 * and HapticFeedback. !isLoading is the first argument of xj5.c_2.c.
 */
fun ViennaMiniButton(
    text: String,
    onClick: Function0<Unit>,
    modifier: Modifier,
    contentDescription: String?,
    enabled: Boolean,
    clickable: Boolean,
    isLoading: Boolean,
    style: ViennaMiniButtonStyle,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.startRestartGroup(-694038691)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 256 else 128)
    }
    val contentDescriptionDefault = defaults and 8
    var currentContentDescription = contentDescription
    if (contentDescriptionDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(contentDescription)) 2048 else 1024)
    }
    val enabledDefault = defaults and 0x10
    if (enabledDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.changed(enabled)) 16384 else 8192)
    }
    val clickableDefault = defaults and 0x20
    if (clickableDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(clickable)) 131072 else 65536)
    }
    val isLoadingDefault = defaults and 0x40
    if (isLoadingDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composerImpl.changed(isLoading)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        // The style slot is compared only when style is not defaulted; a defaulted style records
        // 4194304, the unchanged value.
        dirty = dirty or (if ((defaults and 0x80) == 0 && composerImpl.changed(style)) 8388608 else 4194304)
    }
    var currentEnabled = enabled
    var currentClickable = clickable
    var currentIsLoading = isLoading
    val resolvedStyle: ViennaMiniButtonStyle
    // Eight unchanged slots sum to 2 + 16 + ... + 4194304 = 4793490; any other value or bit 0 runs
    // the body.
    if (composerImpl.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
        composerImpl.startDefaults()
        // When the caller reports defaults already resolved and they are still valid, the passed
        // values are kept, though a defaulted style still has its slot cleared.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            // 0xfe3fffff clears bits 22-24, the style slot, because a style computed here has no
            // caller-side change state.
            dirty = if ((defaults and 0x80) != 0) dirty and 0xfe3fffff.toInt() else dirty
            resolvedStyle = style
        } else {
            currentModifier = if (modifierDefault != 0) androidx.compose.ui.j_2.b else currentModifier
            currentContentDescription = if (contentDescriptionDefault != 0) null else currentContentDescription
            currentEnabled = if (enabledDefault != 0) true else currentEnabled
            if (clickableDefault != 0) {
                currentClickable = true
            }
            if (isLoadingDefault != 0) {
                currentIsLoading = false
            }
            if ((defaults and 0x80) != 0) {
                resolvedStyle = wp.b.P(null, 0L, null, null, 0.0f, composerImpl, 31)
                dirty = dirty and 0xfe3fffff.toInt()
            } else {
                resolvedStyle = style
            }
        }
        composerImpl.endDefaults()
        val contentColor = (resolvedStyle.a().b(currentEnabled, composerImpl).value as s_2).a
        // The shape is rebuilt only when the style's corner size f() changes.
        val shapeChanged = composerImpl.changed(resolvedStyle.f())
        var cachedShape = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (shapeChanged || cachedShape === empty) {
            cachedShape = RoundedCornerShape(resolvedStyle.f().dp)
            composerImpl.updateRememberedValue(cachedShape)
        }
        val shape = cachedShape as t1.d_2
        val cachedSource = composerImpl.rememberedValue()
        // On first composition n.b.p supplies the interaction source; afterwards the remembered
        // one is reused.
        val interactionSource = (if (cachedSource === empty) n.b.p(composerImpl) else cachedSource) as MutableInteractionSource
        val hapticFeedback = composerImpl.consume(b4.y1_2.l) as HapticFeedback
        val hapticsEnabled = composerImpl.consume(qg5.a_2.a) as Boolean
        // The click wrapper is rebuilt when the haptics flag, the HapticFeedback instance or
        // onClick (slot value 32) changes.
        val clickChanged = composerImpl.changed(hapticsEnabled) or composerImpl.changedInstance(hapticFeedback) or ((dirty and 0x70) == 32)
        var cachedOnClick = composerImpl.rememberedValue()
        if (clickChanged || cachedOnClick === empty) {
            cachedOnClick = ai5.d_2(hapticsEnabled, hapticFeedback, onClick, 1)
            composerImpl.updateRememberedValue(cachedOnClick)
        }
        val onButtonClick = cachedOnClick as Function0<Unit>
        xj5.c_2.c(
            !currentIsLoading, currentModifier,
            ComposerUtils.rememberComposableLambda(834898725, c93.b(shape, resolvedStyle, text, 13), composerImpl),
            ComposerUtils.rememberComposableLambda(
                -924461146,
                ci5.b(currentClickable, resolvedStyle, contentColor, shape, interactionSource, currentEnabled,
                    currentContentDescription, onButtonClick, text),
                composerImpl
            ),
            composerImpl, ((dirty shr 3) and 0x70) or 0xd80, 0
        )
    } else {
        composerImpl.skipToGroupEnd()
        resolvedStyle = style
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(ci5.c_2(
            text, onClick, currentModifier, currentContentDescription, currentEnabled, currentClickable,
            currentIsLoading, resolvedStyle, changed, defaults
        ) as (Composer, Int) -> Unit)
    }
}

/**
 * Model overload: passes model.a and model.b as text and onClick, model.c as enabled and model.d
 * as isLoading, with no content description. The 32 passed as defaults is the clickable bit, so
 * the false given for clickable is replaced by true. Bit 8 of this function's defaults makes style
 * come from wp.b.P and clears the style slot.
 */
fun ViennaMiniButton(
    model: uh5.a_2,
    modifier: Modifier,
    style: ViennaMiniButtonStyle,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer.startRestartGroup(1976078634)
    val dirtyModel = changed or (if (composerImpl.changed(model)) 4 else 2)
    val dirtyModifier = (if ((changed and 0x30) == 0) dirtyModel or (if (composerImpl.changed(modifier)) 32 else 16) else dirtyModel) or 0x180
    val styleBits: Int
    var currentStyle = style
    if ((defaults and 8) == 0) {
        if (composerImpl.changed(style)) {
            styleBits = 2048
        } else {
            styleBits = 1024
        }
    } else {
        styleBits = 1024
    }
    var dirty = dirtyModifier or styleBits
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            if ((defaults and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
        } else if ((defaults and 8) != 0) {
            currentStyle = wp.b.P(null, 0L, null, null, 0.0f, composerImpl, 31)
            dirty = dirty and 0x1c00.inv()
        }
        composerImpl.endDefaults()
        ViennaMiniButton(
            model.a, model.b, modifier, null, model.c, false, model.d, currentStyle, composerImpl,
            ((dirty shl 3) and 0x1f80) or ((dirty shl 12) and 0x1c00000), 32
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(a54.e_2(changed, defaults, 9, model, modifier, currentStyle) as (Composer, Int) -> Unit)
    }
}

/**
 * Spinner: a node sized by dimensions.a() holds a drawing padded by half of dimensions.d(). Two
 * animated values run, one between 135 and 320 and one from 0 to 720, each configured with a
 * remembered a70.a_2 lambda; the draw lambda reads both together with colors and dimensions.
 */
fun ViennaSpinner(modifier: Modifier, dimensions: ViennaSpinnerDimensions, colors: ak5.b, composer: Composer, changed: Int) {
    val composerImpl = composer.startRestartGroup(-582841490)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(dimensions)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changed(colors)) 256 else 128)
    }
    if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        composerImpl.startDefaults()
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        val sizedModifier = b3_2.m(modifier, dimensions.a())
        val measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false)
        val compositeKeyHash = java.lang.Long.hashCode(composerImpl.compositeKeyHashCode)
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = BundleFactory.materializeModifier(composerImpl, sizedModifier)
        val nodeFactory = ComposeUiNode.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        androidx.compose.runtime.k_2.t(composerImpl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.k_2.t(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        androidx.compose.runtime.k_2.i(composerImpl, compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
        androidx.compose.runtime.k_2.q(composerImpl, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.k_2.t(composerImpl, materializedModifier, ComposeUiNode.SetModifier)
        val arcTransition = q_2.d(null, composerImpl, 1)
        var cachedArcFrames = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (cachedArcFrames === empty) {
            cachedArcFrames = a70.a_2(23)
            composerImpl.updateRememberedValue(cachedArcFrames)
        }
        val arcAnimation = q_2.a(arcTransition, 135.0f, 320.0f,
            e1.e_2.g(6, 0L, e1.e_2.h(cachedArcFrames as Function1<Any?, Unit>), null), null, composerImpl, 4536, 8)
        val rotationTransition = q_2.d(null, composerImpl, 1)
        var cachedRotationFrames = composerImpl.rememberedValue()
        if (cachedRotationFrames === empty) {
            cachedRotationFrames = a70.a_2(24)
            composerImpl.updateRememberedValue(cachedRotationFrames)
        }
        val rotationAnimation = q_2.a(rotationTransition, 0.0f, 720.0f,
            e1.e_2.g(6, 0L, e1.e_2.h(cachedRotationFrames as Function1<Any?, Unit>), null), null, composerImpl, 4536, 8)
        val paddedModifier = j2_2.m(b3_2.c, dimensions.d() / 2)
        // Same uncertain-or-changed test on the colors slot as in
        // TransactionListFragmentContainer; dimensions count as changed at slot value 32.
        val drawChanged = composerImpl.changed(rotationAnimation) or
            ((((dirty and 0x380) xor 0x180) > 256 && composerImpl.changed(colors)) || (dirty and 0x180) == 256) or
            composerImpl.changed(arcAnimation) or ((dirty and 0x70) == 32)
        var cachedDraw = composerImpl.rememberedValue()
        if (drawChanged || cachedDraw === empty) {
            // The draw lambda is rebuilt when either animation holder, colors or dimensions
            // change, and is otherwise reused from the remembered slot.
            val draw = aa0.a_2(1, rotationAnimation, colors, dimensions, arcAnimation)
            composerImpl.updateRememberedValue(draw)
            cachedDraw = draw
        }
        g1.q_2.a(0, composerImpl, paddedModifier, cachedDraw as Function1<Any?, Unit>)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope(a13.k_2(modifier, dimensions, colors, changed, 12) as (Composer, Int) -> Unit)
    }
}
