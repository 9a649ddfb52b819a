/*
 * Shows a tip banner for blocked money, driven by a view model. The screen function turns the view
 * model's LiveData into Compose state, starting from MoneyBlockedBannerState.initial, and passes
 * it to a stateless banner. The banner resolves the state's string resources and forwards button
 * clicks back through onButtonClick.
 */
package app.welvitro.banner

import androidx.compose.foundation.layout.d
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.util.CommonFactories
import app.coroutines.tasks.MoneyBlockedBannerViewModel
import app.ui.button.ButtonColorDefaults
import theme.ColorTokens
import app.utils.StringResources
import torlevia.TorleViaDefaults
import app.vienna.tips.DefaultTipsAppearance
import app.vienna.tips.DefaultTipsFactory
import app.vienna.tips.ViennaTipWithDefaults
import ru.telvoro.securebankmoneyblock.presentation.model.blockwidget.MoneyBlockedBannerState

@Composable
public fun MoneyBlockedBannerScreen(viewModel: MoneyBlockedBannerViewModel) {
  // Delegated with by, so each new state value recomposes this function. Until then, initial is
  // the value used.
  val viewState by CommonFactories.rememberLiveDataStateOf(
      liveData = viewModel.state(),
      initial = MoneyBlockedBannerState.initial
  )

  // The lambda sends clicks to the view model, which keeps MoneyBlockedBanner free of any view
  // model reference.
  MoneyBlockedBanner(viewState, onButtonClick = { viewModel.onButtonClick() })
}

@Composable
public fun MoneyBlockedBanner(state: MoneyBlockedBannerState, onButtonClick: () -> Unit) {
  // One button appearance is shared by the primary and the secondary button
  val buttonAppearance = TorleViaDefaults.tertiaryAppearance(
      colors = ButtonColorDefaults.colors(
          container = ColorTokens.buttonContainerColor(),
          content = ColorTokens.contentColor(),
      )
  )

  ViennaTipWithDefaults(
      modifier = Modifier.d(1f),
      title = StringResources.composeStringValue(state.titleRes),
      text = StringResources.composeStringValue(state.subtitleRes),
      primaryButtonText = state.buttonTitleRes?.let { StringResources.composeStringValue(it) },
      appearance = DefaultTipsAppearance(
          backgroundColor = ColorTokens.tipBackgroundColor(),
          primaryButtonAppearance = buttonAppearance,
          secondaryButtonAppearance = buttonAppearance,
          primaryTextColor = ColorTokens.contentColor(),
      ),
      dimensions = DefaultTipsFactory.createDimensions(
          buttonSize = 24.dp,
          tertiaryIconSize = 24.dp,
      ),
      onClick = onButtonClick,
  )
}
