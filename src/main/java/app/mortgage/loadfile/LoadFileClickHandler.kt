/*
 * Turns callbacks from the mortgage file-upload screen into actions, chosen by the mode fixed at
 * construction. Modes 0 to 6 either send a LoadFileEvent to the fragment's view model or navigate
 * back. Where an event needs it, the argument is cast to a file item or a file list. Any other
 * mode treats the argument as a list and hands it to the screen's CompositeAdapter.
 */
package app.mortgage.loadfile

import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.sybeza.presentation.model.loadfile.FileItemTypes
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileEvent
import ru.telvoro.sybeza.presentation.ui.fragment.loadfile.MortgageLoadFileFragment

class LoadFileClickHandler(
    private val fragment: MortgageLoadFileFragment,
    private val mode: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                fragment.viewModel.handleEvent(LoadFileEvent.Continue)
            }
            1 -> {
                fragment.navigateBack()
            }
            2 -> {
                fragment.viewModel.handleEvent(LoadFileEvent.CancelLoadFile(data as FileItemTypes.FileItem))
            }
            3 -> {
                fragment.viewModel.handleEvent(LoadFileEvent.DeleteFile(data as FileItemTypes.FileItem))
            }
            4 -> {
                fragment.viewModel.handleEvent(LoadFileEvent.ReloadAction(data as FileItemTypes.FileItem))
            }
            5 -> {
                fragment.viewModel.handleEvent(LoadFileEvent.DescriptionLinkClicked)
            }
            6 -> {
                // An empty selection is dropped, and no LoadFiles event is sent.
                val files = data as List<Nothing>
                if (files.isNotEmpty()) {
                    fragment.viewModel.handleEvent(LoadFileEvent.LoadFiles(files))
                }
            }
            else -> {
                val adapter =
                    fragment.viewBinding.recyclerView.adapter as CompositeAdapter
                adapter.setItems(data as List<Nothing>)
            }
        }
    }
}
