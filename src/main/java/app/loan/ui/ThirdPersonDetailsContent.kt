/*
 * Renders the third-person details flow from a ThirdPersonDetailsState: a loading indicator, one
 * of two error screens, or a content screen with a nav bar and a footer pinned to the bottom.
 * Every click handler passes the current state object itself to onEvent. The content screen
 * measures the footer and passes its height, converted to dp, into the body so the two can be laid
 * out together.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.garvetix.resources.PridaVexStrings
import androidx.compose.ui.res.stringResource
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.clickableicon.ViennaDefaultClickableIconModel
import app.insets.plusBottom
import app.loading.LoadingIndicator
import app.resources8.ViennaIconIds
import app.screens.ViennaBottomContainer
import app.screens.ViennaNavBarScreen
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonDetailsState

@Composable
fun ThirdPersonDetailsScreen(
	state: ThirdPersonDetailsState,
	onEvent: (Event) -> Unit,
) {
	// States other than Loading, Error and Content fall to the else branch and draw nothing.
	when (state) {
		is ThirdPersonDetailsState.Loading -> LoadingIndicator()

		is ThirdPersonDetailsState.Error -> {
			// The two error screens differ only in button text: a locked error shows the
			// back-button label and any other error shows the details-error label. In both, the
			// button and the back arrow send the error state.
			if (state.isLocked) ErrorScreen(
				title = state.title,
				text = state.subtitle,
				buttonText = stringResource(PridaVexStrings.plchangeloanaccount_error_back_button),
				onButtonClick = { onEvent(state) },
				onBackClick = { onEvent(state) },
			) else ErrorScreen(
				title = state.title,
				text = state.subtitle,
				buttonText = stringResource(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_button_error),
				onButtonClick = { onEvent(state) },
				onBackClick = { onEvent(state) },
			)
		}

		is ThirdPersonDetailsState.Content -> ThirdPersonDetailsContentScreen(state, onEvent)

		else -> Unit
	}
}

@Composable
private fun ThirdPersonDetailsContentScreen(
	state: ThirdPersonDetailsState.Content,
	onEvent: (Event) -> Unit,
) {
	// Footer height in pixels, 0 until the first measurement. Writing it from onSizeChanged
	// triggers recomposition, so the body gets the real value on the next pass.
	var height by remember { mutableIntStateOf(0) }
	val heightDp = with(LocalDensity.current) { height.toDp() }

	// The when has no else, so Confirm and Detailed are the only Content subtypes. Each picks its
	// own title string, which is used for both texts of the collapsable nav-bar title.
	val title = when (state) {
		is ThirdPersonDetailsState.Content.Confirm -> AnnotatedString(
			stringResource(PridaVexStrings.plchangeloanaccount_third_person_contacts_title)
		)
		is ThirdPersonDetailsState.Content.Detailed -> AnnotatedString(
			stringResource(PridaVexStrings.plchangeloanaccount_third_person_contacts_details_title)
		)
	}

	Box(
		modifier = Modifier.fillMaxSize(),
	) {
		ViennaNavBarScreen(
			title = TitleFirstTextContainer(NavBarCollapsableText(title, title), null, null),
			leadingIconModel = ViennaDefaultClickableIconModel(
				onClick = { onEvent(state) },
				painter = painterResource(ViennaIconIds.vienna_icon_back),
			),
			contentWindowInsets = WindowInsets.navigationBars.plusBottom(16),
			style = ViennaDefaults.navBarStyle(
				contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
			),
		) {
			ThirdPersonDetailsBox(state, heightDp, onEvent)
		}

		// The footer's measured height is handed to the content above
		ThirdPersonDetailsFooter(
			state = state,
			modifier = Modifier.onSizeChanged { height = it.height },
			onEvent = onEvent,
		)
	}
}

/**
 * The BoxScope receiver gives access to align, which places the footer at the bottom center of the
 * parent Box, drawn over the nav-bar screen declared before it.
 */
@Composable
private fun BoxScope.ThirdPersonDetailsFooter(
	state: ThirdPersonDetailsState.Content,
	modifier: Modifier,
	onEvent: (Event) -> Unit,
) {
	// onSizeChanged sits before align and navigationBarsPadding in the chain, so the reported
	// height includes the navigation-bar inset, not only the buttons.
	ViennaBottomContainer(
		modifier = modifier
			.align(Alignment.BottomCenter)
			.navigationBarsPadding(),
		contentPadding = PaddingValues(),
	) {
		ThirdPersonDetailsButtons(state, onEvent)
	}
}
