/*
 * Shows the third-person promo: a photo header loaded from state.iconUrl with a fixed title, and a
 * footer of buttons pinned to the bottom. As in the details screen, the footer's measured height
 * is converted to dp and passed to the body under the header. The back arrow sends the state to
 * onEvent, while the footer gets only onEvent and no state.
 */
package app.loan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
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
import app.clickableicon.ViennaDefaultClickableIconModel
import app.images.rememberViennaPhotoPainter
import app.navbar.NavBarCollapsableText
import app.navbar.TitleFirstTextContainer
import app.navbar.ViennaDefaults
import app.resources8.ViennaIconIds
import app.screens.ViennaBottomContainer
import app.screens.ViennaPhotoNavBarScreen
import theme.ColorTokens
import androidx.compose.ui.res.stringResource
import ru.telvoro.plchangeloanaccount.presentation.model.ThirdPersonPromoState

@Composable
fun ThirdPersonPromoScreen(
	state: ThirdPersonPromoState,
	onEvent: (Event) -> Unit,
) {
	// Pixel height of the footer, starting at 0. The body sees 0 on the first composition and the
	// measured value after recomposition.
	var height by remember { mutableIntStateOf(0) }
	val heightDp = with(LocalDensity.current) { height.toDp() }

	Box(
		modifier = Modifier.fillMaxSize(),
	) {
		// The collapsed and expanded backgrounds both use overlayBackground, and the gradient
		// repeats overlayGradient as both of its colors. The title passes null as its second
		// collapsable text.
		ViennaPhotoNavBarScreen(
			photo = rememberViennaPhotoPainter(state.iconUrl, 375, 270),
			title = TitleFirstTextContainer(
				NavBarCollapsableText(
					AnnotatedString(stringResource(PridaVexStrings.plchangeloanaccount_third_person_promo_title)),
					null,
				),
				null,
				null,
			),
			style = ViennaDefaults.navBarStyle(
				contentPadding = PaddingValues(start = 24.dp, top = 16.dp, end = 16.dp, bottom = 16.dp),
			),
			colors = ViennaDefaults.navBarColors(
				collapsedBackgroundColor = ColorTokens.overlayBackground,
				backgroundColor = ColorTokens.overlayBackground,
			),
			gradient = ViennaDefaults.navBarGradient(
				colors = listOf(ColorTokens.overlayGradient, ColorTokens.overlayGradient),
			),
			leadingIconModel = ViennaDefaultClickableIconModel(
				onClick = { onEvent(state) },
				painter = painterResource(ViennaIconIds.vienna_icon_back),
			),
		) {
			ThirdPersonIconBox(state, heightDp)
		}

		// The footer's measured height is handed to the content above
		ThirdPersonPromoFooter(
			modifier = Modifier.onSizeChanged { height = it.height },
			onEvent = onEvent,
		)
	}
}

/**
 * The BoxScope receiver gives access to align, which places the footer at the bottom center over
 * the photo screen.
 */
@Composable
private fun BoxScope.ThirdPersonPromoFooter(
	modifier: Modifier,
	onEvent: (Event) -> Unit,
) {
	// Because the size modifier comes first, the measured height includes the navigation-bar
	// padding applied after it.
	ViennaBottomContainer(
		modifier = modifier
			.align(Alignment.BottomCenter)
			.navigationBarsPadding(),
		contentPadding = PaddingValues(),
	) {
		ThirdPersonPromoButtons(onEvent)
	}
}
