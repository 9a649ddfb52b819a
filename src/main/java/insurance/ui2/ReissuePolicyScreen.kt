/*
 * Shows the insurance policy reissue card by observing ReissuePolicyViewModel and passing its
 * perform method down as the event sink. Of the observed state, only isLoading is used, and it
 * drives the button's loading flag. Colors come from canReissue alone.
 */
package insurance.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import app.compose.livedata.rememberLiveDataStateOf
import app.insurance.retail.ReissuePolicyViewModel
import app.passport.ui.ViennaCard
import ru.telvoro.insurancepolicy.presentation.model.ReissuePolicyViewEvent
import ru.telvoro.insurancepolicy.presentation.model.ReissuePolicyViewState
import ru.telvoro.insurancepolicy.presentation.ui.compose.InsuranceColors

@Composable
fun ReissuePolicyScreen(canReissue: Boolean, viewModel: ReissuePolicyViewModel) {
    // A default ReissuePolicyViewState stands in until the LiveData first emits.
    val viewState by viewModel.state().rememberLiveDataStateOf(ReissuePolicyViewState())

    // Colors are recomputed from canReissue and do not depend on the view state.
    val colors = createInsuranceColors(canReissue = canReissue)

    ReissuePolicyContent(
        colors = colors,
        onViewEvent = viewModel::perform,
        isLoading = viewState.isLoading,
    )
}

@Composable
fun ReissuePolicyContent(
    colors: InsuranceColors,
    onViewEvent: (ReissuePolicyViewEvent) -> Unit,
    isLoading: Boolean,
) {
    // The padding leaves the top edge at zero and 24 dp on the start, end and bottom edges.
    ViennaCard(
        contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 24.dp),
        containerColor = colors.containerColor,
        contentColor = colors.contentColor,
    ) {
        ReissuePolicyState(
            colors = colors,
            onEvent = onViewEvent,
            isButtonLoading = isLoading,
        )
    }
}
