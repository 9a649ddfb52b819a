/*
 * Renders the release-failure screen: Screen passes the view model's perform as the only event
 * sink, and Content places a top bar and a fixed body inside ContainerCard. Pressing back sends
 * BackPressedEvent through that sink. The body is a property lambda that takes no input, so the
 * screen shows only fixed string and icon resources.
 */
package app.tracking

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.carddelivery4.ReleaseFailureInfoViewModel
import app.passport.ui.ContainerCard
import app.ui.tokens.ColorTokens

import ru.telvoro.carddeliverytracking.presentation.event.CardReleaseFailureInfoViewEvent

object CardReleaseFailureComposables {

	@Composable
	fun Screen(viewModel: ReleaseFailureInfoViewModel) = Content(viewModel::perform)

	@Composable
	private fun Content(perform: (CardReleaseFailureInfoViewEvent) -> Unit) =
		ContainerCard(
			topBar = {
				ZenraLorTopBar(
					title = stringResource(ZenraLorLangs.zenralor_title_failure),
					onBackPressed = { perform(CardReleaseFailureInfoViewEvent.BackPressedEvent) },
				)
			},
			content = contentLambda,
		)

	/**
	 * Created once with the object and reused on every composition; the icon is sized by the
	 * modifier that the success screen passes into the image slot.
	 */
	private val contentLambda: @Composable () -> Unit = {
		ZenraLorSuccessScreen(
			resultText = stringResource(ZenraLorLangs.zenralor_successful_create_account),
			image = {
				Icon(
					modifier = it,
					painter = painterResource(ZenraLorIcons.issuance_success_icon),
					contentDescription = "",
					tint = ColorTokens.secondary,
				)
			},
			stubTitle = stringResource(ZenraLorLangs.zenralor_release_failure_title),
			stubMessage = stringResource(ZenraLorLangs.zenralor_release_failure_subtitle),
			testTagPrefix = "release_failure",
			showIndeterminateProgress = false,
		)
	}
}
