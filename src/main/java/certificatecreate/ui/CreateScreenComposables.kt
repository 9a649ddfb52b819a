/*
 * Supplies composable pieces for the certificate creation screens: a default-size circular
 * progress indicator, two layouts built on ViennaTopAppBar, and a nested-scroll connection
 * remembered per hosting Android view, which DateRangeComposables attaches to its bottom sheet.
 * Two pure helpers convert scroll offsets: one clamps both floats packed into a Long against a
 * two-element scroll array, and the other rounds a float away from zero and negates it, so 2.3
 * gives -3 and -2.3 gives 3.
 */
package certificatecreate.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.j2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import app.animation.coroutines.ViennaCircularProgressDefaults
import progressview.ViennaCircularProgress
import screencontent.ScreenContentLambda
import app.ui.events.ComposableSlotContent
import app.authsettings.ui.LabelledTextComposable
import topbar.ViennaTopAppBar
import kotlin.math.ceil
import kotlin.math.floor

@Suppress("FunctionName")
internal object CreateScreenComposables {

    @Composable
    fun StatusScreen(modifier: Modifier = Modifier) {
        ViennaCircularProgress(size = ViennaCircularProgressDefaults.defaultSize, modifier = modifier)
    }

    @Composable
    fun CertificateTopBar(
        onBackClick: Function0<Unit>,
        onStatusButtonClick: Function0<Unit>,
    ) {
        // The back and status callbacks each travel inside a remembered slot lambda, and the end
        // slot stays empty.
        ViennaTopAppBar(
            modifier = j2_2.t(Modifier.fillMaxSize()),
            navigationIcon = rememberComposableLambda(260998697, true, ScreenContentLambda(onBackClick, 22)),
            content = rememberComposableLambda(-132000248, true, ScreenContentLambda(onStatusButtonClick, 23)),
            endContent = null,
        )
    }

    @Composable
    fun ResultMessage(
        resultImageResId: Int,
        title: String,
        subtitle: String,
        buttonText: String,
        onBackClick: Function0<Unit>,
    ) {
        // Both the navigation icon and the end-slot button call onBackClick, so either one leaves
        // the result message.
        ViennaTopAppBar(
            modifier = j2_2.t(Modifier.fillMaxSize()),
            navigationIcon = rememberComposableLambda(1342509667, true, ScreenContentLambda(onBackClick, 24)),
            content = rememberComposableLambda(
                380884452,
                true,
                LabelledTextComposable(resultImageResId, title, subtitle, 5, 0),
            ),
            endContent = rememberComposableLambda(-580740763, true, ComposableSlotContent(buttonText, onBackClick, 3)),
        )
    }

    // Limits each half of the packed offset to the negated scroll amount, keeping the offset's sign direction.
    fun coerceOffsetPacked(
        toScroll: IntArray,
        parentOffset: Long,
    ): Long {
        // The high 32 bits hold the first float's raw bits; with an offset of 10, toScroll[0] = 4
        // gives -4, while toScroll[0] = -20 gives 20, capped to 10.
        val parentOffsetFloat = Float.fromBits((parentOffset shr 32).toInt())
        val newParentOffsetFloat: Float = when {
            parentOffsetFloat >= 0f -> (toScroll[0] * -1f).coerceAtMost(parentOffsetFloat)
            else -> (toScroll[0] * -1f).coerceAtLeast(parentOffsetFloat)
        }
        val parentOffsetFloatY = Float.fromBits((parentOffset and 0xffffffffL).toInt())
        val newParentOffsetFloatY = run {
            when {
                parentOffsetFloatY >= 0f -> (toScroll[1] * -1f).coerceAtMost(parentOffsetFloatY)
                else -> (toScroll[1] * -1f).coerceAtLeast(parentOffsetFloatY)
            }
        }
        // Masking the second value stops the sign extension of a negative float's raw bits from
        // overwriting the first value in the high half.
        return (newParentOffsetFloat.toRawBits().toLong() shl 32) or
            (newParentOffsetFloatY.toRawBits().toLong() and 0xffffffffL)
    }

    // Rounds away from zero, then negates.
    fun negateTruncated(value: Float): Int =
        (if (value >= 0f) ceil(value) else floor(value)).toInt() * -1

    @Composable
    fun rememberViewWrapper(): ViewNestedScrollConnection {
        val view = LocalView.current
        // The remember is keyed on the view, so a new connection is built only when the hosting
        // view changes and is otherwise reused across recompositions.
        return remember(view) { ViewNestedScrollConnection(view) }
    }
}
