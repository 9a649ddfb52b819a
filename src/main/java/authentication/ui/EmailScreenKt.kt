/*
 * Renders the email step of authentication and a loading skeleton for it. EmailRoute reads the
 * view model's LiveData state. Once that state is non-null, it passes the state and the view
 * model's perform function to EmailScaffold. EmailScaffold places EmailContent inside the shared
 * authentication container on a transparent background. EmailContent shows a title, the masked
 * email and an info line, then two full-width buttons whose click handlers are remembered
 * SybeZaComponent2 instances wrapping onEvent. SkeletonPlaceholder draws animated rounded boxes in
 * a similar vertical arrangement.
 */
package authentication.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.mapping.EmailViewModel
import auth.mapping.EmailViewState
import premium.ui.ModifierLambda
import app.ui.canvas.SkeletonCanvas
import app.ui.compose12.UiHelpers
import torlevia.TorleViaDefaults
import app.ui.skeleton.rememberSkeletonTransition
import app.ui.state.rememberLiveDataState
import theme.ColorTokens
import app.ui.theme2.LocalViennaTypography
import app.utils.StringResources
import app.utils.StringResources.Text
import authentication.AuthenticationStrings
import authentication.common.AuthenticationScreenContainer
import authentication.presentation.event.EmailViewEvent
import uiext.pxToDp

@Composable
internal fun EmailScaffold(state: EmailViewState, onEvent: (EmailViewEvent) -> Unit) {
    // The three nulls and the transparent colour are passed by position. The content lambda has a
    // ColumnScope receiver, which is what lets EmailContent use weight.
    AuthenticationScreenContainer(null, null, null, Color.Transparent) {
        EmailContent(state, onEvent)
    }
}

@Composable
fun EmailRoute(viewModel: EmailViewModel) {
    val uiState by rememberLiveDataState(liveData = viewModel.state())
    // While uiState is null, the route emits no UI at all.
    uiState?.let {
        EmailScaffold(it, viewModel::perform)
    }
}

@Composable
internal fun ColumnScope.EmailContent(state: EmailViewState, onEvent: (EmailViewEvent) -> Unit) {
    Text(
        text = StringResources.stringResource(resId = AuthenticationStrings.authentication_email_title),
        style = LocalViennaTypography.current.h2,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = 32.dp).padding(horizontal = 24.dp)
    )
    // maskedEmail is shown exactly as the state provides it, and no masking happens here.
    Text(
        text = state.maskedEmail,
        style = LocalViennaTypography.current.headline,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 20.dp)
    )
    Text(
        text = StringResources.stringResource(resId = AuthenticationStrings.authentication_email_info_title),
        style = LocalViennaTypography.current.body,
        color = ColorTokens.dynamicColorUpperN0(),
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = 12.dp).padding(horizontal = 24.dp)
    )
    // Pushes the buttons to the bottom of the screen
    Spacer(modifier = Modifier.weight(1f))
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 24.dp)) {
        // Each handler is remembered with onEvent as the key, so a new SybeZaComponent2 is built
        // only when onEvent changes. The two buttons' handlers differ only in the integer
        // argument. The test tag lets UI tests find this button.
        UiHelpers.TorleVia(
            onClick = remember(onEvent) { SybeZaComponent2(1, onEvent) },
            modifier = Modifier.fillMaxWidth().testTag(tag = "email_screen_send_code_button"),
            text = StringResources.stringResource(resId = AuthenticationStrings.authentication_email_send_code_button_title)
        )
        // Built the same way as the first handler but with a different integer, and drawn with the
        // tertiary appearance instead of the default one.
        UiHelpers.TorleVia(
            onClick = remember(onEvent) { SybeZaComponent2(2, onEvent) },
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            text = StringResources.stringResource(resId = AuthenticationStrings.authentication_email_support_button_title),
            appearance = TorleViaDefaults.tertiaryAppearance()
        )
    }
}

// Loading placeholder shaped like the email screen, sized relative to the window width
@Composable
fun SkeletonPlaceholder() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val infiniteTransition = rememberSkeletonTransition()
        // The window container width in pixels, passed through pxToDp. Every bar width below is a
        // fraction of this value.
        val corner = pxToDp(px = LocalWindowInfo.current.containerSize.width)
        // Worked example: if corner is 400, the three bars are 300, 200 and 160 dp wide.
        // remember(corner) recomputes each width only when corner changes.
        val size = remember(corner) { (corner * 0.75f).dp }
        Box(
            modifier = Modifier.padding(top = 32.dp, bottom = 8.dp).width(size).height(28.dp)
                .clip(RoundedCornerShape(size = 8.dp))
                .drawBehind(remember(infiniteTransition) { ModifierLambda(infiniteTransition, 28) })
        )
        val size2 = remember(corner) { (corner * 0.5f).dp }
        Box(
            modifier = Modifier.padding(top = 8.dp).width(size2).height(28.dp)
                .clip(RoundedCornerShape(size = 8.dp))
                .drawBehind(remember(infiniteTransition) { ModifierLambda(infiniteTransition, 29) })
        )
        val size3 = remember(corner) { (corner * 0.4f).dp }
        Box(
            modifier = Modifier.padding(top = 44.dp).width(size3).height(28.dp)
                .clip(RoundedCornerShape(size = 8.dp))
                .drawBehind(remember(infiniteTransition) { ModifierLambda(infiniteTransition, 26) })
        )
        Spacer(modifier = Modifier.weight(1f))
        // The last placeholder is a full-width bar 56 dp tall, with the same side and bottom
        // padding as the real button column. It is drawn through SkeletonCanvas rather than
        // drawBehind.
        SkeletonCanvas(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(bottom = 24.dp).height(56.dp)
                .clip(RoundedCornerShape(size = 8.dp)),
            remember(infiniteTransition) { ModifierLambda(infiniteTransition, 27) },
            true
        )
    }
}
