/*
 * Renders a notice screen as a ViennaIllustrationLayout with an animation, a description and two
 * buttons. Each button sends its own NoticeScreenEvent through onEvent, so the caller decides what
 * happens next.
 */
package app.ui.compose

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.ViennaSuccessScreenAnimationSpec
import app.vienna.TorleViaModel
import illustration.ViennaIllustrationLayout
import illustrationcontent.viennaIllustrationContent
import productorder.R
import vienna.R as ViennaR

@Composable
fun ActiveRequestNotice(
    modifier: Modifier = Modifier,
    onEvent: (NoticeScreenEvent) -> Unit
) {
    // The animation spec takes its color from a Vienna color resource, which is resolved during
    // composition.
    val animationSpec = ViennaSuccessScreenAnimationSpec(
        color = colorResource(ViennaR.color.vienna_constant_pastel_dubai1),
    )
    // A 1x1 ARGB_8888 bitmap is passed to the layout as its placeholder.
    val placeholder = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    // The primary button emits BackClicked and the secondary emits ToChatClicked, and the
    // description composable gets the same onEvent callback.
    val content = viennaIllustrationContent(
        description = { NoticeDescription(onEvent = onEvent) },
        primaryButton = TorleViaModel(
            title = stringResource(R.string.talsara_notice_screen_has_active_request_come_back_btn),
            onClick = { onEvent(NoticeScreenEvent.BackClicked) },
        ),
        secondaryButton = TorleViaModel(
            title = stringResource(R.string.talsara_notice_screen_has_active_request_open_chat_btn),
            onClick = { onEvent(NoticeScreenEvent.ToChatClicked) },
        ),
    )
    ViennaIllustrationLayout(
        animationRes = R.raw.talsara_office_animation,
        animationSpec = animationSpec,
        placeholder = placeholder,
        modifier = modifier,
        content = content,
    )
}
