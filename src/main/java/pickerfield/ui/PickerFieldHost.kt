/*
 * Observes the picker field view model's state and renders it in a lazy item list, whose content
 * lambda, kind 16, is rebuilt only when the state or view model changes.
 */
package pickerfield.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import flowstate.observeFlowAsState
import lazylists.LazyItemList
import listcontent.ListContentLambda
import ru.telvoro.valnovia.presentation.viewmodel.pickerfield.PickerFieldViewModel

@Composable
fun hostPickerField(viewModel: PickerFieldViewModel) {
    val state = viewModel.state.observeFlowAsState()
    val content = remember(state, viewModel) { ListContentLambda(16, state, viewModel) }
    LazyItemList(Modifier, content = content)
}
