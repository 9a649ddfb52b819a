/*
 * Holds the colors, delay and haptic switches for the success screen animation, and lays out three
 * children in one custom Layout: a bitmap, an overlay image and the success screen box. A
 * remembered measure policy places the children by their layout ids. The animated values are read
 * inside the content lambda, so their current values decide whether the bitmap is shown and which
 * background color is drawn.
 */
package app.compose.lambdas

import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import animation.d_2
import animation.p1_2
import app.lottie.x_2
import ru.telvoro.alrazo.compose.screens.success.v4.ViennaSuccessScreenStyle
import ru.telvoro.alrazo.compose.screens.success.v4.content.ViennaSuccessScreenContentModel
import ru.telvoro.alrazo.compose.screens.success.v4.topInfo.ViennaSuccessScreenTopInfoModel
import viennasuccess.ViennaSuccessScreenContent
import viennasuccess.ViennaSuccessScreenTopInfo
import graphics.paint.BasePainter

/**
 * Only the first background color and the delay are required: secondBackgroundColor may be null,
 * and both haptic flags default to true.
 */
internal data class ViennaSuccessScreenAnimationSpec(
    val initialBackgroundColor: Color,
    val secondBackgroundColor: Color? = null,
    val animationsDelayMillis: Long,
    val hasHapticFeedback: Boolean = true,
    val hasOverlayHapticFeedback: Boolean = true,
)

// Animated content of the success screen: the bitmap (only while its alpha is non-zero), the overlay and
// the success screen itself, placed by their layout ids.
@Composable
internal fun AnimatedVisibilityScope.ViennaSuccessScreenAnimatedContent(
    bitmapAlpha: d_2<Float, *>,
    bitmap: Bitmap,
    style: ViennaSuccessScreenStyle,
    overlayPainter: x_2,
    backgroundColor: d_2<Color, *>,
    imagePainter: BasePainter,
    animationState: p1_2,
    topInfoModel: ViennaSuccessScreenTopInfoModel,
    contentModel: ViennaSuccessScreenContentModel,
) {
    /**
     * Remembered without keys, so the policy is built once with the first bitmapAlpha passed in; a
     * different bitmapAlpha object on a later recomposition is not handed to it.
     */
    val measurePolicy = remember { ViennaSuccessScreenMeasurePolicy(bitmapAlpha, 0) }
    Layout(
        content = {
            if (bitmapAlpha.d() != 0f) {
                // When the alpha is zero this child is left out entirely, so the measure policy
                // gets no child with the "image" id and must place the rest without it.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.layoutId("image"),
                )
            }
            Image(
                painter = overlayPainter,
                contentDescription = null,
                modifier = b3_2.n(style.imageSize, Modifier).layoutId("overlay"),
                contentScale = androidx.compose.ui.layout.m.c,
            )
            Box(
                modifier = Modifier
                    .layoutId("successScreen")
                    .fillMaxSize()
                    .background(backgroundColor.d(), RectangleShape)
            ) {
                // This image sits inside the success screen box, apart from the overlay. It uses
                // the same style.imageSize and content scale as the overlay and carries the test
                // tag for locating it.
                Image(
                    painter = imagePainter,
                    contentDescription = null,
                    modifier = b3_2.n(style.imageSize, Modifier).testTag("ViennaSuccessScreen.IMAGE"),
                    contentScale = androidx.compose.ui.layout.m.c,
                )
                // Top info and content share the same animationState and, as later Box children,
                // are drawn over the image.
                ViennaSuccessScreenTopInfo(animationState, topInfoModel)
                ViennaSuccessScreenContent(animationState, contentModel)
            }
        },
        modifier = Modifier.fillMaxSize(),
        measurePolicy = measurePolicy,
    )
}
