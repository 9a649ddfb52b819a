/*
 * Renders the credit card insurance display for each of its three view states and turns clicks
 * into view events passed to onEvent. Loading shows only a full-size box holding a back button.
 * Error shows a finish button with a bottom sheet, titled from a string resource. A completed load
 * hands both the state and onEvent to LoadingDataCompleteView.
 */
package cydetra.display

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import backbutton.BackButton
import bottomsheet2.FinishButtonWithBottomSheet
import ccinsurancecontent.LoadingDataCompleteView
import ru.telvoro.ralrator.R
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewEvent
import ru.telvoro.ralrator.presentation.model.CreditCardInsuranceDisplayViewState

@Composable
internal fun CreditCardInsuranceDisplay(
    state: CreditCardInsuranceDisplayViewState,
    onEvent: (CreditCardInsuranceDisplayViewEvent) -> Unit,
) {
    when (state) {
        CreditCardInsuranceDisplayViewState.Loading -> {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                BackButton(
                    onClickAction = { onEvent(CreditCardInsuranceDisplayViewEvent.BackButtonClicked) },
                    null
                )
            }
        }
        CreditCardInsuranceDisplayViewState.Error -> {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The result action reuses BackButtonClicked, so leaving the error sheet is
                // handled like pressing back; only the negative-reason action sends its own
                // ErrorReasonClicked event.
                FinishButtonWithBottomSheet(
                    null,
                    title = stringResource(R.string.ralrator_error_title_text),
                    onNegativeReasonClick = { onEvent(CreditCardInsuranceDisplayViewEvent.ErrorReasonClicked) },
                    onResultAction = { onEvent(CreditCardInsuranceDisplayViewEvent.BackButtonClicked) }
                )
            }
        }
        is CreditCardInsuranceDisplayViewState.LoadingDataComplete -> {
            LoadingDataCompleteView(state = state, onEvent = onEvent)
        }
    }
}
