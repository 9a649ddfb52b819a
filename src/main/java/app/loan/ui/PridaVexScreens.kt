/*
 * Builds the loan account error screens in Compose. ErrorScreen and ErrorContent both hand their
 * text and callbacks to FooterScaffold, which uses a ThreeSlotContainer padded by the system bar
 * insets to show a back button on top, an icon with title and subtitle in the middle and a footer
 * button at the bottom. ErrorContent reads everything from a PridaVexState.Error and turns clicks
 * into PridaVexEvent values, while ErrorScreen takes plain strings and lambdas from its caller.
 */
package app.loan.ui

import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import torlevia.TorleViaDefaults
import app.garvetix.resources.PridaVexStrings
import app.chat.ui2.EventEmitter
import app.common.ui.ThreeSlotContainer
import app.resources8.ViennaIconIds
import app.squircle.compose.DefaultViennaSquircleColors
import theme.ColorTokens
import app.utils.StringResources
import brivilix.preview.CallbackInvoker
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexEvent
import ru.telvoro.plchangeloanaccount.presentation.model.PridaVexState
import ru.telvoro.alrazo.compose.widget.button.textButton.TorleViaAppearance
import ru.telvoro.alrazo.compose.widget.squircle.v3.ViennaSquircleColors
import androidx.compose.foundation.layout.CurrentWindowInsets

/**
 * Unless the caller overrides it, the footer button shows the error back-button text; icon, colors
 * and button appearance always come from the FooterScaffold defaults.
 */
@Composable
fun ErrorScreen(
    title: String,
    onBackClick: () -> Unit,
    onFooterButtonClick: () -> Unit,
    subtitle: String?,
    footerText: String? = StringResources.stringResource(
        PridaVexStrings.plchangeloanaccount_error_back_button
    )
) {
    FooterScaffold(
        title = title,
        subtitle = subtitle,
        onFooterButtonClick = onFooterButtonClick,
        onBackClick = onBackClick,
        footerText = footerText
    )
}

/**
 * The defaults give a broken-heart icon with squircle colors from the theme's color tokens and the
 * default text-button appearance; footerText has no default and is passed to ButtonWithIcon as
 * given, null included.
 */
@Composable
fun FooterScaffold(
    title: String,
    subtitle: String?,
    onFooterButtonClick: () -> Unit,
    onBackClick: () -> Unit,
    icon: Int = ViennaIconIds.vienna_icon_heart_broken,
    iconColors: ViennaSquircleColors = DefaultViennaSquircleColors(
        ColorTokens.squircleBackgroundColor(),
        ColorTokens.squircleIconColor(),
        ColorTokens.squircleBorderColor(),
        ColorTokens.squircleShadowColor(),
    ),
    footerButtonAppearance: TorleViaAppearance =
        TorleViaDefaults.appearanceWithStyle(),
    footerText: String?
) {
    ThreeSlotContainer(
        // Keeps the content clear of the window insets at the top and bottom
        containerModifier = Modifier.padding(
            top = CurrentWindowInsets.systemBars().asPaddingValues().calculateTopPadding(),
            bottom = CurrentWindowInsets.systemBars().asPaddingValues().calculateBottomPadding()
        ),
        topContent = {
            BackButton(
                onClick = onBackClick
            )
        },
        midContent = {
            ResultContent(
                text = title,
                subText = subtitle,
                leftIconId = icon,
                iconColors = iconColors
            )
        },
        bottomContent = {
            ButtonWithIcon(
                buttonText = footerText,
                onButtonClick = onFooterButtonClick,
                appearance = footerButtonAppearance
            )
        }
    )
}

@Composable
fun ErrorContent(
    state: PridaVexState.Error,
    onEvent: (PridaVexEvent) -> Unit
) {
    val title = state.title
    val subtitle = state.subtitle
    // A state with isThirdPersonAvailable true labels the footer with the third-person no-account
    // text; a false one gets the same back-button text ErrorScreen uses by default.
    val footerText = if (state.isThirdPersonAvailable) {
        StringResources.stringResource(
            PridaVexStrings.plchangeloanaccount_third_person_no_account_button
        )
    } else {
        StringResources.stringResource(
            PridaVexStrings.plchangeloanaccount_error_back_button
        )
    }
    // Each callback is remembered so recomposition reuses it: the footer callback is rebuilt when
    // state or onEvent changes, the back callback only when onEvent changes.
    FooterScaffold(
        title = title,
        subtitle = subtitle,
        footerText = footerText,
        onFooterButtonClick = remember(state, onEvent) { CallbackInvoker(7, state, onEvent) },
        onBackClick = remember(onEvent) { EventEmitter(23, onEvent) }
    )
}
