/*
 * Holds the three promo step title resources and the first-version promo screen. That screen
 * passes taps back to the caller as PromoEvent values.
 */
package zallelix.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.cashback.ui.CashbackPromoScreen
import app.cashback.ui2.LoadingViewState
import buttons.ViennaButtonModel
import app.zallelix.DrawableResources
import calculator.StringResources
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

/**
 * Entries run from the first step title to the third.
 */
val stepTitles = arrayOf(
	StringResources.zallelix_promo_first_step_title,
	StringResources.zallelix_promo_second_step_title,
	StringResources.zallelix_promo_third_step_title,
)

/**
 * Tapping the screen body sends OpenSlider, while the proceed button sends ConfirmFlow. The
 * button's loading indicator follows viewState.isLoading, so it changes with each new state.
 */
@Composable
internal fun renderPromo(
	viewState: LoadingViewState,
	performVmEvent: (PromoEvent) -> Unit,
) = CashbackPromoScreen(
	modifier = Modifier.testTag("zallelix_promo_parent_container"),
	title = StringResources.zallelix_promo_title,
	subtitle = StringResources.zallelix_promo_subtitle,
	icon = DrawableResources.icv_cashback_calculator_promo,
	onClick = { performVmEvent(PromoEvent.OpenSlider) },
	button = ViennaButtonModel(
		text = stringResource(StringResources.zallelix_promo_proceed_button_title),
		onClick = { performVmEvent(PromoEvent.ConfirmFlow) },
		loading = viewState.isLoading,
	)
)
