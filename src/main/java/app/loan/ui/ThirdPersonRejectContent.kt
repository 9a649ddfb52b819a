/*
 * Shows the reject result of the third-person confirm flow as a FooterScaffold with the state's
 * title and description and a single action button.
 */
package app.loan.ui

import androidx.compose.runtime.Composable
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonConfirmState
import app.garvetix.resources.PridaVexStrings
import app.resources8.ViennaIconIds
import app.bundle.stringResource
import app.squircle.compose.DefaultViennaSquircleColors
import torlevia.DefaultTorleViaAppearance
import theme.ColorTokens

@Composable
fun ThirdPersonRejectScreen(
	state: ThirdPersonConfirmState.Reject,
	onEvent: (Event) -> Unit,
) {
	// The action button and the close icon both send the same reject state to onEvent, and the
	// close icon uses the checkmark icon. The stringResource here is the one from app.bundle, not
	// Compose's.
	FooterScaffold(
		title = state.title,
		text = state.description,
		actionText = stringResource(PridaVexStrings.plchangeloanaccount_third_person_reject_button),
		onActionClick = { onEvent(state) },
		onCloseClick = { onEvent(state) },
		closeImageIconId = ViennaIconIds.vienna_icon_checkmark,
		viennaSquircleColors = DefaultViennaSquircleColors(
			ColorTokens.contentPrimary,
			ColorTokens.backgroundPrimary,
			ColorTokens.backgroundSecondary,
			ColorTokens.separatorPrimary,
		),
		torleViaAppearance = DefaultTorleViaAppearance(),
	)
}
