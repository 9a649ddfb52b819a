/*
 * Renders the email recovery step: a title, the masked email from the view state, an info caption,
 * and two buttons that turn taps into view-model events sent through a callback.
 * EmailRecoveryScreen places that content inside SsoScreenScaffold, whose content lambda must
 * supply a ColumnScope because EmailRecoveryContent extends ColumnScope. EmailRecoverySkeleton
 * follows the same vertical order with shimmering blocks, and its block widths are derived from
 * the screen width. No state is held here; everything comes in through viewState.
 */
package app.codeword.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.AppButton
import buttonstyles.secondaryButtonStyle
import placeholder.ShimmerPlaceholder
import shimmer.drawShimmer
import shimmer.rememberShimmer
import sso.R
import ssoui.SsoScreenScaffold
import text.AppText
import uikit.localizedString
import app.auth.state2.UniquePhoneEmailRecoveryState
import theme.LocalViennaTypography
import viennatheme.ViennaColors
import app.ui.theme2.ViennaTypography

/**
 * The ColumnScope receiver is required so the Spacer below can use Modifier.weight, which only
 * exists inside a Column.
 */
@Composable
internal fun ColumnScope.EmailRecoveryContent(
    viewState: UniquePhoneEmailRecoveryState,
    onEvent: (UniquePhoneViewModel.Event) -> Unit,
) {
    val titleText = localizedString(R.string.sso_unique_phone_email_recovery_title)
    val typography: ViennaTypography = LocalViennaTypography.current
    AppText(
        text = titleText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 32.dp)
            .padding(horizontal = 24.dp),
        textAlign = TextAlign.Center,
        style = typography.h2,
    )
    // The email text is shown exactly as given, and no masking happens in this function.
    AppText(
        text = viewState.maskedEmail,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 20.dp),
        textAlign = TextAlign.Center,
        style = typography.b1Medium,
    )
    val sendCodeEmailText = localizedString(R.string.sso_unique_phone_email_recovery_info_title)
    AppText(
        text = sendCodeEmailText,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .padding(horizontal = 24.dp),
        color = ViennaColors.textSecondary,
        textAlign = TextAlign.Center,
        style = typography.caption,
    )
    // Pushes the action buttons to the bottom of the screen
    Spacer(modifier = Modifier.weight(1f))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(bottom = 24.dp),
    ) {
        // The button's loading indicator follows viewState.isLoading, and the test tag lets UI
        // tests find this button.
        AppButton(
            text = localizedString(R.string.sso_unique_phone_email_recovery_send_code_button_title),
            onClick = { onEvent(UniquePhoneViewModel.Event.SendEmailCode) },
            modifier = Modifier
                .fillMaxWidth()
                .testTag("email_recovery_screen_send_code_button"),
            isLoading = viewState.isLoading,
        )
        // This lambda sends ContactSupport without checking isLoading, so the event is forwarded
        // while a code request is still loading.
        AppButton(
            text = localizedString(R.string.sso_unique_phone_email_recovery_support_button_title),
            onClick = { onEvent(UniquePhoneViewModel.Event.ContactSupport) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            style = secondaryButtonStyle(),
        )
    }
}

// Shimmering placeholder layout of the recovery screen
@Composable
fun EmailRecoverySkeleton() {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A single remembered shimmer feeds every placeholder block, so all blocks draw from the
        // same shimmer state.
        val shimmer = rememberShimmer()
        val configuration = LocalConfiguration.current
        // The width is recomputed only when the configuration changes. For example, a 400dp-wide
        // screen gives a 300dp title bar.
        val titleWidth = remember(configuration) { (configuration.screenWidthDp * 0.75f).dp }
        // Clip comes before drawBehind, so the shimmer is painted inside the rounded 8dp corners.
        Spacer(
            modifier = Modifier
                .padding(top = 32.dp, bottom = 8.dp)
                .width(titleWidth)
                .height(28.dp)
                .clip(RoundedCornerShape(8.dp))
                .drawBehind { drawShimmer(shimmer) },
        )
        // At half the screen width, a 400dp screen gives a 200dp bar where the masked email will
        // appear.
        val emailWidth = remember(configuration) { (configuration.screenWidthDp * 0.5f).dp }
        Spacer(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(emailWidth)
                .height(28.dp)
                .clip(RoundedCornerShape(8.dp))
                .drawBehind { drawShimmer(shimmer) },
        )
        // At 0.4 of the screen width, a 400dp screen gives a 160dp bar for the info caption.
        val infoWidth = remember(configuration) { (configuration.screenWidthDp * 0.4f).dp }
        Spacer(
            modifier = Modifier
                .padding(top = 44.dp)
                .width(infoWidth)
                .height(28.dp)
                .clip(RoundedCornerShape(8.dp))
                .drawBehind { drawShimmer(shimmer) },
        )
        // As in the real content, the weighted spacer pushes the button placeholder to the bottom
        // of the column.
        Spacer(modifier = Modifier.weight(1f))
        // This 56dp-tall full-width block stands in for the action buttons and uses the same 24dp
        // side and bottom padding as the real button column.
        ShimmerPlaceholder(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
                .height(56.dp)
                .clip(RoundedCornerShape(8.dp)),
            onDraw = { drawShimmer(shimmer) },
            enabled = true,
        )
    }
}

/**
 * This public entry point passes performVmEvent through unchanged as the content's onEvent
 * callback.
 */
@Composable
fun EmailRecoveryScreen(
    viewState: UniquePhoneEmailRecoveryState,

    performVmEvent: (UniquePhoneViewModel.Event) -> Unit
) {
    SsoScreenScaffold {
        EmailRecoveryContent(
            viewState = viewState,
            onEvent = performVmEvent
        )
    }
}
