/*
 * Bundles one statement state and its event callback into three composable lambdas for a sheet
 * host and a scaffold. All three read the state given at construction and report user actions
 * through the same onEvent, so a host needs a new instance to show a new state. sheetContent and
 * content hand off to StatementBottomSheet and StatementScreenContent. scaffoldContent builds a
 * scrolling column of details, language/export options and an order button.
 */
package actions2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.salaryaccount3.SalaryAccountStringIds
import ru.telvoro.salaryaccount.presentation.model.SalaryAccountStatementState
import torlevia.TorleVia

class StatementSheetContent(
    private val state: SalaryAccountStatementState,
    private val onEvent: (SalaryAccountStatementEvent) -> Unit
) {
    /**
     * Receiver is ColumnScope so the lambda fits a bottom sheet slot that lays its content out in
     * a column.
     */
    val sheetContent: @Composable ColumnScope.() -> Unit = {
        StatementBottomSheet(state, onEvent)
    }

    /**
     * The PaddingValues argument is accepted to match the slot type but is not passed on to
     * StatementScreenContent.
     */
    val content: @Composable (PaddingValues) -> Unit = {
        StatementScreenContent(state, onEvent)
    }

    /**
     * The scaffold's padding is applied after verticalScroll, so it insets the content inside the
     * scrolling area.
     */
    val scaffoldContent: @Composable (PaddingValues) -> Unit = { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(padding)
        ) {
            StatementDetails(
                state = state,
                onEvent = onEvent
            )
            LanguageAndExportSection(
                state = state,
                onEvent = onEvent
            )
            Spacer(
                modifier = Modifier.weight(1f)
            )
            // The order button shows its loading state while isFileDownloading is true and sends
            // StatementOrderFileClicked when tapped.
            TorleVia(
                label = stringResource(SalaryAccountStringIds.salaryaccount_statement_order_text),
                onClick = {
                    onEvent(SalaryAccountStatementEvent.StatementOrderFileClicked)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 8.dp),
                isLoading = state.isFileDownloading
            )
        }
    }
}
