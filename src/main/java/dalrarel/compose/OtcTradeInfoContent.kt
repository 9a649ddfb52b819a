/*
 * Shows OTC trade info from the view model's state, collected with lifecycle awareness. Nothing is
 * drawn while the state is null; otherwise a card shows the selected product, the period rates and
 * the OTC-user flag.
 */
package dalrarel.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.chart.state.OtcTradeInfoViewModel
import app.passport.ui.ContainerCard
import app.ui.theme.ViennaColors

@Composable
internal fun OtcTradeInfoContent(viewModel: OtcTradeInfoViewModel) {
  val state = viewModel.state().collectAsStateWithLifecycle().value
  if (state != null) {
    ContainerCard(
      color = ViennaColors.colorLowerA.dynamic
    ) {
      OTCProductsInfo(
          state.selectedProduct,
          state.ratesForPeriod,
          state.isOTCUser
      )
    }
  }
}
