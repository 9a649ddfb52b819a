/*
 * Maps one untyped value to another, with the integer kind fixed at construction choosing the
 * branch. Most kinds turn a saved primitive or list back into a text, style or geometry value.
 * Other kinds read the night-mode flag, build an overscroll glow from composition locals, pass ids
 * or entities to the procuration and OTP notification services, or return a value taken from a
 * Notification. Every branch first casts its input with `as`, so input of the wrong type throws.
 * List branches read fixed positions and send nested entries through restoreOrNull, which turns a
 * null slot, and for most savers a false slot, into null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package animation

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.CompositionLocalAccessorScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.NonNullValueClassSaver
import app.bridge3.SecondaryDependencies
import bridge.OtpModuleBridge
import font.FontWeightValue
import foundation.OverscrollDefaults
import foundation.OverscrollGlow
import foundation.OverscrollLocals
import app.compose6.ScrollState
import geometry.OffsetMath
import theme.ColorTokens
import graphics.ColorValue
import graphics.ShadowValue
import app.json4.JsonBuilderConfig
import otp.OtpApiImpl
import app.brokerage.CompositionLocals
import platform.UiCompositionLocals
import app.pointer.PointerType
import range.TextRangePacking
import ru.telvoro.fenvirix.domain.entity.FenviRixProcurationEntity
import ru.telvoro.brivilix3.framework.notification.NotificationsHelper
import ru.telvoro.notification.domain.entity.Notification
import ru.telvoro.otpv2.domain.interactor.OtpNotificationAvailabilityInteractor
import saveable.LambdaSaver
import style.FloatPair
import style.FloatValue
import style.FontStyleValue
import app.common5.FontWeight
import app.common5.TextAlignHelper
import style.TextDecorationValue
import style.TextUnitRange
import text.AnnotatedRange
import app.ui.compose11.AnnotatedText
import text.LinkAnnotation
import app.ui.compose11.LinkStyleHolder
import text.LinkText
import app.ui.compose11.SpanStyleModel
import text.SpanStyleSavers
import app.ui.compose11.TextLayoutResult
import app.ui.compose11.TextRange
import app.swipe.math.TextUnit
import androidx.compose.ui.layout.Placeable

/**
 * The instance is itself the lambda, so one class provides many separate callbacks that differ
 * only by kind; any kind outside 0 to 28 goes to the else branch.
 */
class SaverRestorer(
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * The suppression covers the generic List and function-type casts below, which the runtime
     * cannot check by element or parameter type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val valueHolder = value as ValueHolder
                valueHolder.value
            }

            1 -> {
                val resources = value as Resources
                // Masking uiMode keeps only the night bits, so any UI type combined with
                // UI_MODE_NIGHT_YES yields true, while UI_MODE_NIGHT_NO or an undefined night mode
                // yields false.
                val currentModeFlag = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                currentModeFlag == Configuration.UI_MODE_NIGHT_YES
            }

            2 -> {
                // Only the cast runs here, and the branch returns Unit.
                val measureScope = value as Placeable.PlacementScope
                Unit
            }

            3 -> {
                val modifierLocal = value as CompositionLocalAccessorScope
                val density = OverscrollDefaults.size
                with(modifierLocal) {
                    val androidContext = CompositionLocals.LocalContext.currentValue
                    val localDensity = UiCompositionLocals.LocalDensity.currentValue
                    val overscrollConfiguration = OverscrollLocals.LocalOverscrollConfiguration.currentValue
                    // A null overscroll configuration makes the whole branch return null, so no
                    // glow is built; otherwise the glow takes its color and padding from that
                    // configuration.
                    overscrollConfiguration?.run {
                        OverscrollGlow(
                            context = androidContext,
                            density = localDensity,
                            glowColor = this.glowColor,
                            drawPadding = this.drawPadding,
                        )
                    }
                }
            }

            4 -> {
                val number = value as Int
                ScrollState(number)
            }

            5 -> {
                val commentType = value as FenviRixProcurationEntity
                // The result of process is dropped, and the branch returns Unit.
                SecondaryDependencies.getFenviRixApi().process(commentType)
                Unit
            }

            6 -> {
                val keyBTakeOff = value as String
                // availabilityInteractor is stored as a function and is called again on each
                // invocation to get the interactor. The cast to OtpApiImpl throws if the bridge
                // returns any other implementation.
                val otpApi = OtpModuleBridge.otpApi() as OtpApiImpl
                ((otpApi.availabilityInteractor as () -> Any?).invoke() as OtpNotificationAvailabilityInteractor)
                    .enable(keyBTakeOff)
                Unit
            }

            7 -> {
                val roomId = value as String
                // Same lookup as kind 6, but the string is passed to disable.
                val otpApi = OtpModuleBridge.otpApi() as OtpApiImpl
                ((otpApi.availabilityInteractor as () -> Any?).invoke() as OtpNotificationAvailabilityInteractor)
                    .disable(roomId)
                Unit
            }

            8 -> {
                // Negating the priority reverses ascending order: priorities 1 and 3 become -1 and
                // -3, so when ordered by this key, priority 3 comes before 1.
                val entryPriority = value as Notification
                -entryPriority.priority.value
            }

            9 -> {
                val entryDate = value as Notification
                entryDate.created
            }

            // PointerType(2) gives false; every other pointer type, and null, gives true.
            10 -> {
                // A missing pointer type also counts as a mismatch
                val pointerType = value as PointerType?
                !(pointerType != null && pointerType == PointerType(2))
            }

            11 -> {
                // Kinds 11, 12 and 13 behave the same: input that is not a TextLayoutResult
                // throws, and anything else returns Unit.
                value as TextLayoutResult
                Unit
            }

            12 -> {
                value as TextLayoutResult
                Unit
            }

            13 -> {
                value as TextLayoutResult
                Unit
            }

            14 -> {
                val builderWithPackage = value as JsonBuilderConfig
                NotificationsHelper.configureJson(builderWithPackage)
            }

            15 -> {
                val it = value as AnnotatedString.Annotation
                // Returns true for every annotation except a LinkAnnotation.
                it !is LinkAnnotation
            }

            16 -> {
                val list = value as List<Any?>
                // Slots 0 to 3 become the deeplink, link, pressed and hovered styles in that
                // order, all restored by the same linkStyle saver. A null or false slot leaves
                // that style null, and a list with fewer than four entries throws.
                LinkStyleHolder(
                    deeplinkStyle = restoreOrNull(list[0], SpanStyleSavers.linkStyle) as SpanStyleModel?,
                    linkStyle = restoreOrNull(list[1], SpanStyleSavers.linkStyle) as SpanStyleModel?,
                    linkPressedStyle = restoreOrNull(list[2], SpanStyleSavers.linkStyle) as SpanStyleModel?,
                    linkHoveredStyle = restoreOrNull(list[3], SpanStyleSavers.linkStyle) as SpanStyleModel?,
                )
            }

            17 -> {
                val list = value as List<Any?>
                // Arguments run in written order, so slot 1 is restored before slot 0 is checked;
                // the text must be non-null, but the annotations may be null.
                AnnotatedText(
                    annotations = restoreOrNull(list[1], SpanStyleSavers.annotatedString) as List<AnnotatedRange>?,
                    text = (list[0] as String?)!!,
                )
            }

            18 -> {
                val number = value as Int
                FontWeight(number)
            }

            19 -> {
                val list = value as List<Any?>
                // Any Number is accepted in either slot, so a saved Double 1.5 becomes 1.5f.
                FloatPair(
                    x = (list[0] as Number).toFloat(),
                    y = (list[1] as Number).toFloat(),
                )
            }

            20 -> {
                val list = value as List<Any>
                // Each slot goes through the textUnit saver and keeps only its value; a null slot
                // fails at !!.
                TextUnitRange(
                    start = (list[0] as Any?)?.let { SpanStyleSavers.textUnit.restore(it) as TextUnit }!!.value,
                    end = (list[1] as Any?)?.let { SpanStyleSavers.textUnit.restore(it) as TextUnit }!!.value,
                )
            }

            21 -> {
                val number = value as Int
                FontWeightValue(number)
            }

            22 -> {
                val float = value as Float
                FloatValue(float)
            }

            23 -> {
                val list = value as List<*>
                // Both ends must be non-null Ints, and they are then packed together into a single
                // value.
                val safeStart = (list[0] as Int?)!!
                val safeEnd = (list[1] as Int?)!!
                TextRange(
                    packedValue = TextRangePacking.pack(safeStart, safeEnd),
                )
            }

            24 -> {
                val list = value as List<Any>
                ShadowValue(
                    // A saved false stands for an unspecified color
                    color = (list[0] as Any?)?.let {
                        if (it == false) ColorValue.Unspecified else ColorTokens.fromArgb(it as Int)
                    }!!.packedValue,
                    offset = (list[1] as Any?)?.let {
                        // The offset is restored by the offset saver, and the blur radius must be
                        // a non-null Float.
                        SpanStyleSavers.offset.restore(it) as OffsetMath
                    }!!.packedValue,
                    blurRadius = (list[2] as Float?)!!,
                )
            }

            25 -> {
                val number = value as Int
                TextAlignHelper(number)
            }

            26 -> {
                val list = value as List<Any?>
                // The text is required, the style may restore to null, and the third argument is
                // always 0.
                LinkText(
                    text = (list[0] as String?)!!,
                    style = restoreOrNull(list[1], SpanStyleSavers.linkStyleHolder) as LinkStyleHolder?,
                    0,
                )
            }

            27 -> {
                val number = value as Int
                TextDecorationValue(number)
            }

            28 -> {
                val number = value as Int
                FontStyleValue(number)
            }

            else -> {
                val list = value as List<Any>
                // Builds a new list of the same size, restoring each element with the
                // annotatedRange saver; any element that restores to null fails at !!.
                List(size = list.size) {
                    (restoreOrNull(list[it], SpanStyleSavers.annotatedRange) as AnnotatedRange?)!!
                }
            }
        }
    }

    // A null value, or a false marker for savers that are not NonNullValueClassSaver, restores to null
    private fun restoreOrNull(value: Any?, saver: LambdaSaver): Any? =
        if (value == false && (saver as Any) !is NonNullValueClassSaver<*, *> || value == null) {
            // Since && binds tighter than ||, the test is (false and not a NonNullValueClassSaver)
            // or null, so a NonNullValueClassSaver still receives false in its restore call.
            null
        } else {
            // restore is cast to a function with a non-null parameter, which holds because this
            // path is reached only when value is not null.
            @Suppress("UNCHECKED_CAST")
            (saver.restore as (Any) -> Any?).invoke(value)
        }
}
