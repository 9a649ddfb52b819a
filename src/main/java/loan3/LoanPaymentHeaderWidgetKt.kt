/*
 * Shows the loan payment header centered across the full width: the payment string in large title
 * type once content is ready, or a single skeleton block while loading. headerWidget chooses
 * between paymentText and loadingIndicator by the state type.
 */
package loan3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.utils.StringResources
import ru.telvoro.loandetails.presentation.model.widgets.LoanPaymentHeaderWidgetState
import skeleton.SkeletonItem
import vienna.skeleton.SkeletonSingleModel
import vienna.skeleton.SkeletonStyles
import theme.LocalViennaTypography

@Composable
fun paymentText(text: String) {
    StringResources.text(text, style = LocalViennaTypography.current.largeTitle)
}

@Composable
fun headerWidget(
    state: LoanPaymentHeaderWidgetState,
    modifier: Modifier
) = Column(
    modifier = modifier.fillMaxWidth(),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    when (state) {
        is LoanPaymentHeaderWidgetState.Content -> paymentText(state.payment)
        is LoanPaymentHeaderWidgetState.Loading -> loadingIndicator()
    }
}

@Composable
fun loadingIndicator() {
    // Occupies a 145 by 44 dp block with 12 dp corners and no padding in place of the payment
    // text.
    SkeletonItem(
        SkeletonSingleModel(
            padding = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
            width = 145.dp,
            height = 44.dp,
            cornerRadius = 12.dp,
            style = SkeletonStyles.defaultSkeletonStyle(),
            false,
            false
        )
    )
}
