/*
 * Draws the body of the foreign extending document form as a lazy list: the title from the view
 * model's state, then a fixed 48 dp gap. The list redraws whenever that state changes.
 */
package jj0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose10.LazyListContent
import ru.telvoro.valnovia.presentation.viewmodel.foreignextdoc.form.ForeignExtendingDocFormViewModel
import app.composeutil.collectAsMutableState

object ForeignExtendingDocFormScreen {

    @Composable
    fun FormContent(
        contentPadding: PaddingValues,
        viewModel: ForeignExtendingDocFormViewModel,
        modifier: Modifier = Modifier,
    ) {
        // Reading through the delegate inside the list builder makes the list recompose when the
        // state's title changes.
        val state by viewModel.state.collectAsMutableState()
        LazyListContent(
            modifier = modifier,
            contentPadding = contentPadding,
        ) {
            state.let { s ->
                item {
                    Text(
                        modifier = Modifier.padding(vertical = 24.dp),
                        text = s.title,
                    )
                }

                // A fixed 48 dp spacer after the title that reserves empty space at the end of the
                // list.
                item { Spacer(modifier = Modifier.size(48.dp)) }
            }
        }
    }
}
