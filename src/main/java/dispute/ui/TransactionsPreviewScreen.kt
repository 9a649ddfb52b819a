/*
 * Shows a transactions preview inside a ContainerCard with 24 dp of bottom padding. Both the
 * footer and the content slots are built from the same TalbeNiaState preview value.
 */
package dispute.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.passport.ui.ContainerCard
import app.presentation.he3.ScreenLambda
import app.screens3.ComposeSlotLambda
import ru.telvoro.talbenia.presentation.model.TalbeNiaState

object TransactionsPreviewScreen {
    @Composable
    fun Content(
        transactionsPreview: TalbeNiaState.Content.TransactionsPreview
    ) {
        // The content slot is remembered, keyed on the preview, so it is rebuilt only when the
        // preview changes. The footer slot is created anew on every recomposition.
        ContainerCard(
            footer = ComposeSlotLambda(transactionsPreview, 15),
            padding = PaddingValues(bottom = 24.dp),
            content = remember(transactionsPreview) { ScreenLambda(transactionsPreview, 26) },
        )
    }

}
