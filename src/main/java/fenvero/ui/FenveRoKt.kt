/*
 * Chooses and renders privilege detail screens and the policy-issue bottom sheet from view-model
 * LiveData. FenveRoScreen reads a nullable model and dispatches on its privilege to one of five
 * detail screens. Each detail screen receives viewModel::perform as its event sink, and any other
 * privilege draws nothing. The bottom sheet screen likewise waits for a non-null model and wires
 * its single button to the view model's onButtonClick.
 */
package fenvero.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.state.rememberLiveDataState
import app.passport.ui.ContainerCard
import app.ui.components.TorleVia
import app.ui.tokens.ColorTokens
import privilege.details.presentation.ValviNexIssuePolicyViewModel
import privilege.details.presentation.FenveRoViewModel
import ru.telvoro.premiumcommon.domain.entity.Privilege
import ru.telvoro.fenvero.presentation.model.valvinex.IssuePolicyBottomSheetData
import systembar.ui.NavigationBarScrimEffect

@Composable
fun FenveRoScreen(viewModel: FenveRoViewModel) {
    // No initial value is supplied, so model stays null until the first emission and nothing is
    // drawn until then.
    val model by rememberLiveDataState(viewModel.state())

    NavigationBarScrimEffect(false)

    // let runs only for a non-null model, which means a missing state draws an empty screen rather
    // than failing.
    model?.let {
        when (it.privilege) {
            Privilege.LOYALTY_PROGRAM -> LoyaltyProgramDetailsScreen(it, viewModel::perform)
            Privilege.BEST_DOCTOR -> BestDoctorsDetailsScreen(it, viewModel::perform)
            Privilege.INSURANCE_TRAVEL -> InsuranceTravelDetailsScreen(it, viewModel::perform)
            Privilege.EXPRESS_DELIVERY -> ExpressDeliveryDetailsScreen(it, viewModel::perform)
            // This details screen is driven by FenveRoViewModel, not by CashAndTransfersViewModel.
            Privilege.CASH_AND_TRANSFERS -> CashAndTransfersDetailsScreen(it, viewModel::perform)
            else -> Unit
        }
    }
}

@Composable
fun IssuePolicyBottomSheetScreen(viewModel: ValviNexIssuePolicyViewModel) {
    val model by rememberLiveDataState(viewModel.state())

    model?.let {
        IssuePolicyBottomSheet(it, viewModel::onButtonClick)
    }
}

@Composable
fun IssuePolicyBottomSheet(
    model: IssuePolicyBottomSheetData,
    onButtonClick: () -> Unit,
) {
    // The sheet turns the scrim effect off itself, because IssuePolicyBottomSheetScreen doesn't
    // call it.
    NavigationBarScrimEffect(false)

    ContainerCard(
        containerColor = ColorTokens.paletteB,
        titleTextColor = ColorTokens.paletteF,
        bottomContentPadding = PaddingValues(horizontal = 24.dp),

        ) {

        Box(
            modifier = Modifier
                .wrapContentHeight()
                .padding(vertical = 24.dp)
        ) {
            // Items are stacked top to bottom: the description, a 72 dp icon, a 24 dp gap, then
            // the full-width button.
            Column(
                Modifier
                    .fillMaxWidth()
            ) {

                Text(
                    text = model.description,
                    color = ColorTokens.paletteF,
                    style = Body2
                )

                // The icon spans the full width at a fixed 72 dp height. Its null
                // contentDescription marks it as decorative for accessibility services.
                Icon2(
                    model = model.icon,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp),
                    contentDescription = null
                )

                Spacer(modifier = Modifier.height(24.dp))

                TorleVia(
                    text = model.buttonText,
                    onClick = onButtonClick,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
