/*
 * Builds the non-unique phone email recovery screen, plus a shimmering skeleton with a similar
 * layout. recoveryScreen wraps recoveryContent in an aligned column. recoveryContent reads the
 * email value and loading flags from NonUniquePhoneEmailRecoveryState and reports edits and button
 * taps as SsoNonUniquePhoneEmailRecoveryScreenEvent values. While isProceedLoading is true, the
 * email field is disabled and the proceed button is given the loading flag. The skeleton sizes its
 * bars from the screen width and draws every placeholder from one shared shimmer.
 */
package app.codeword.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth.events.NonUniquePhoneEmailRecoveryState
import app.auth4.SsoStrings
import torlevia.TorleViaDefaults
import app.ui.buttons.colors.ButtonColorDefaults
import app.ui.buttons.simple.DefaultButton
import app.ui.layout2.Column as AlignedColumn
import app.ui.skeleton.canvas.SkeletonCanvas
import app.ui.skeleton.drawSkeleton
import app.ui.skeleton.rememberSkeletonShimmer
import app.ui.text.MdsStrings
import app.ui.textinput.TextInputField
import theme.ColorTokens
import theme.LocalAppTypography

/**
 * Must run inside a column because of the weighted spacer; the keyboard controller and focus
 * requester are local to each call.
 */
@Composable
fun ColumnScope.recoveryContent(
    screenState: NonUniquePhoneEmailRecoveryState,
    onEvent: (SsoNonUniquePhoneEmailRecoveryScreenEvent) -> Unit,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }
    MdsStrings.text(
        text = MdsStrings.string(SsoStrings.sso_non_unique_phone_email_recovery_title),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 32.dp),
        textAlign = TextAlign.Center,
        style = LocalAppTypography.current.headline,
    )
    // The email keyboard's Done action only hides the keyboard. Editing is disabled while proceed
    // is loading, so the value cannot change during that request. The regex error string is passed
    // in every state, and isError is taken from isInitialLoading.
    TextInputField(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 52.dp)
            .padding(horizontal = 8.dp)
            .focusRequester(focusRequester),
        value = screenState.emailValue,
        onValueChange = { onEvent(SsoNonUniquePhoneEmailRecoveryScreenEvent.OnUpdateEmailValue(it)) },
        enabled = !screenState.isProceedLoading,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
        ),
        keyboardActions = KeyboardActions(
            onDone = { keyboard?.hide() },
        ),
        singleLine = true,
        errorText = MdsStrings.string(SsoStrings.sso_non_unique_phone_email_recovery_regex_error),
        isError = screenState.isInitialLoading,
    )
    // Fills the remaining height so both buttons sit at the bottom of the column.
    Spacer(
        modifier = Modifier.weight(1f),
    )
    // Accent-coloured text button that sends OnDoNotRememberEmailRequest; unlike proceed, it gets
    // no loading flag.
    DefaultButton(
        title = MdsStrings.string(SsoStrings.sso_non_unique_phone_email_recovery_dont_remember_button_title),
        action = { onEvent(SsoNonUniquePhoneEmailRecoveryScreenEvent.OnDoNotRememberEmailRequest) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        appearance = TorleViaDefaults.textButton(
            ButtonColorDefaults.colors(contentColor = ColorTokens.accent),
        ),
    )
    // The event carries no email, so the state holder must use the value it already received
    // through OnUpdateEmailValue; isLoading mirrors the same flag that disables the field.
    DefaultButton(
        title = MdsStrings.string(SsoStrings.sso_non_unique_phone_email_recovery_proceed_button_title),
        action = { onEvent(SsoNonUniquePhoneEmailRecoveryScreenEvent.OnProceedRequest) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 12.dp, bottom = 24.dp),
        isLoading = screenState.isProceedLoading,
    )
    // Focus the email input once the screen enters the composition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

// Skeleton placeholder that mirrors the recovery screen layout.
@Composable
fun recoveryActionButtons() {
    // Children are centred horizontally, so the shorter bars line up under the title bar's centre.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A single shimmer is created once and every placeholder below draws from it.
        val shimmer = rememberSkeletonShimmer()
        val configuration = LocalConfiguration.current
        // Keyed on the configuration, so widths are recomputed when it changes, for example on
        // rotation. With screenWidthDp 400, the title bar is 300.dp, the subtitle 200.dp and the
        // input 160.dp wide.
        val titleWidth = remember(configuration) { (configuration.screenWidthDp * 0.75f).dp }
        // Each bar is clipped to 8.dp rounded corners before drawBehind, so the shimmer is painted
        // only inside the rounded shape.
        Box(
            modifier = Modifier
                .padding(top = 32.dp, bottom = 8.dp)
                .width(titleWidth)
                .height(28.dp)
                .clip(RoundedCornerShape(8.dp))
                .drawBehind { drawSkeleton(shimmer) },
        )
        val subtitleWidth = remember(configuration) { (configuration.screenWidthDp * 0.5f).dp }
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(subtitleWidth)
                .height(28.dp)
                .clip(RoundedCornerShape(8.dp))
                .drawBehind { drawSkeleton(shimmer) },
        )
        val inputWidth = remember(configuration) { (configuration.screenWidthDp * 0.4f).dp }
        Box(
            modifier = Modifier
                .padding(top = 44.dp)
                .width(inputWidth)
                .height(28.dp)
                .clip(RoundedCornerShape(8.dp))
                .drawBehind { drawSkeleton(shimmer) },
        )
        // Pushes the button placeholder to the bottom, like the spacer in the real screen.
        Spacer(
            modifier = Modifier.weight(1f),
        )
        // A full-width bar 56.dp tall stands in for the proceed button, with the same 24.dp side
        // and bottom padding as the real one.
        SkeletonCanvas(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .padding(bottom = 24.dp)
                .height(56.dp)
                .clip(RoundedCornerShape(8.dp)),
            { drawSkeleton(shimmer) },
            true,
        )
    }
}

/**
 * Only renames the parameters: viewState and performVmEvent are passed unchanged to
 * recoveryContent inside an aligned column.
 */
@Composable
fun recoveryScreen(
    viewState: NonUniquePhoneEmailRecoveryState,
    performVmEvent: (SsoNonUniquePhoneEmailRecoveryScreenEvent) -> Unit,
) {
    AlignedColumn {
        recoveryContent(
            screenState = viewState,
            onEvent = performVmEvent,
        )
    }
}
