/*
 * Fragment that renders the sheet items through Compose. Each item's content is emitted in list
 * order inside a single compose view created in onCreateView.
 */
package ru.telvoro.universalbottomsheet.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import bottomsheetui.BottomSheetContainer
import composeview.createComposeView
import ru.telvoro.core.view.CoreFragment
import sheetmodel.UniBottomSheetModel

class UniBottomSheetFragment : CoreFragment() {

// region Variables
    var items: List<UniBottomSheetItem> = listOf()
// endregion

// region Composable
    @Composable
    fun SheetContent(model: UniBottomSheetModel) {
        // Adds 24dp padding at the start and end only; top and bottom get none.
        BottomSheetContainer(contentPadding = PaddingValues(start = 24.dp, end = 24.dp)) {
            model.content()
        }
    }
// endregion

// region Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = createComposeView {
        items.forEach { item ->
            item.content()
        }
    }
// endregion
}
