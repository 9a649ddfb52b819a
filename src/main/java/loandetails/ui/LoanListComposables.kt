/*
 * Renders the loan list screen from a LoanListState collected from LoanListViewModel, choosing a
 * loading placeholder, the loan list, an empty-result placeholder or an error placeholder.
 * LoanListScreen collects the state and hands it to LoanListStateView together with the view
 * model's perform function, so every user action reaches the view model as a LoanListEvent. In the
 * list, each loan is drawn by LoanCard inside a clickable box that reports that loan's id, and
 * both placeholders reuse EmptyPlaceholder with a Retry event.
 */
package loandetails.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import app.ui.layout.DescriptionFirstContent
import app.ui.layout.TextValue
import loandetails.R
import ru.telvoro.loandetails.presentation.model.LoanCardModel
import ru.telvoro.loandetails.presentation.model.LoanListEvent
import ru.telvoro.loandetails.presentation.model.LoanListState
import garrovo.ViennaSimpleCell
import garrovo.ViennaSimpleCellDimensionsFactory
import app.resources8.ViennaIconIds
import app.screen2.TopAppBarLayout
import app.ui.carddetails.LoadingPlaceholders
import viennaplaceholder.ContentBlock
import viennascreen.ScreenContent
import theme.LocalViennaTypography
import app.talvonex.loan.LoanListViewModel

/* ── LoanListComposables.kt ── */

@Composable
fun LoanCard(model: LoanCardModel) {
    // Each cell below has weight 1f, so the two amounts split the row width in equal halves.
    Row(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Zero padding in the cell dimensions keeps the two cells flush with the row edges, so the
        // spacing comes only from the enclosing layout.
        ViennaSimpleCell(
            leftSideContent = DescriptionFirstContent(
                title = TextValue(stringResource(R.string.loandetails_list_item_left_to_pay)),
                description = TextValue(model.leftToPayAmount),
            ),
            modifier = Modifier.weight(1f).testTag("loan_list_card_left_to_pay_tag"),
            dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(PaddingValues(0.dp)),
        )

        ViennaSimpleCell(
            leftSideContent = DescriptionFirstContent(
                title = TextValue(stringResource(R.string.loandetails_list_item_payment)),
                description = TextValue(model.paymentAmount),
            ),
            modifier = Modifier.weight(1f).testTag("loan_list_card_payment_tag"),
            dimensions = ViennaSimpleCellDimensionsFactory.createDefaultDimensions(PaddingValues(0.dp)),
        )
    }
}

/**
 * Both labels here come from string resources, while the amounts are shown exactly as the model's
 * pre-formatted strings.
 */
@Composable
fun LoanListContent(
    state: LoanListState.Content,
    onEvent: (LoanListEvent) -> Unit,
) {
    // The trailing lambda receives an index into state.loans, and loansCount bounds that index, so
    // both must come from the same list to avoid an out-of-range access.
    TopAppBarLayout(
        title = AnnotatedString(state.title),
        subtitle = AnnotatedString(state.description),
        subtitleStyle = LocalViennaTypography.current.description,
        toolbarDescription = AnnotatedString(state.toolbarDescription),
        contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 20.dp),
        loansCount = state.loans.size,
    ) { index ->
        val loan = state.loans[index]
        // The loan is captured for this index, so a tap on the row sends LoanClicked with that
        // row's loanId and not another's.
        Box(Modifier.clickable { onEvent(LoanListEvent.LoanClicked(loan.loanId)) }) {
            LoanCard(loan)
        }
    }
}

@Composable
fun LoanListScreen(viewModel: LoanListViewModel) {
    // Until the view model's flow emits, the screen shows the Loading state given as the initial
    // value.
    val state by viewModel.state().collectAsState(LoanListState.Loading)
    LoanListStateView(state, onEvent = viewModel::perform)
}

@Composable
fun LoanListStateView(
    state: LoanListState,
    onEvent: (LoanListEvent) -> Unit,
) {
    // Binding the state to s lets the Content branch pass it as LoanListState.Content without an
    // explicit cast.
    when (val s = state) {
        is LoanListState.Loading ->
            LoadingPlaceholders()

        is LoanListState.Content ->
            LoanListContent(
                state = s,
                onEvent = onEvent,
            )

        is LoanListState.Empty ->
            EmptyPlaceholder(
                icon = ViennaIconIds.vienna_icon_search,
                title = stringResource(R.string.loandetails_list_empty_title),
                subtitle = stringResource(R.string.loandetails_list_empty_subtitle),
                buttonText = stringResource(R.string.loandetails_list_empty_button),
                onButtonClick = { onEvent(LoanListEvent.Retry) },
            )

        is LoanListState.Error ->
            EmptyPlaceholder(
                icon = ViennaIconIds.vienna_icon_heart_broken,
                title = null,
                subtitle = stringResource(R.string.loandetails_list_error_subtitle),
                buttonText = stringResource(R.string.loandetails_list_error_button),
                onButtonClick = { onEvent(LoanListEvent.Retry) },
            )
    }
}

/**
 * The icon must be a drawable resource id, and a null title lets the error case show only a
 * subtitle and a button.
 */
@Composable
fun EmptyPlaceholder(
    @DrawableRes icon: Int,
    title: String?,
    subtitle: String,
    buttonText: String,
    onButtonClick: () -> Unit,
) {
    ScreenContent {
        ContentBlock(
            imageId = icon,
            title = title,
            subtitle = subtitle,
            buttonText = buttonText,
            onButtonClick = onButtonClick,
        )
    }
}
