/*
 * Adapts a one-argument lambda to an NdflFragment action chosen by actionId. The argument is cast
 * to the type that action expects and sent to the view model as an NdflLoadFileEvent. For id 5 it
 * becomes the list shown by the rvFiles adapter. Ids 0 to 6 each have a branch, and any other id
 * deletes a file, so the id fixes both the event and the argument type callers must pass.
 */
package app.forms.ui2

import android.net.Uri
import android.view.View
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.teldedex.presentation.model.ndfl.NdflFileItemTypes
import ru.telvoro.teldedex.presentation.model.ndfl.NdflLoadFileEvent
import ru.telvoro.teldedex.presentation.ui.fragment.NdflFragment

class NdflFragmentActionHandler(
    private val fragment: NdflFragment,
    private val actionId: Int
) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any = when (actionId) {
        0 -> {
            // Each branch casts its argument. A value of the wrong type throws ClassCastException
            // when the lambda is invoked.
            val p1 = p1 as View
            with(NdflFragment) {
                fragment.viewModel.perform(NdflLoadFileEvent.CloseEvent)
            }
        }

        1 -> {
            val p1 = p1 as NdflFileItemTypes.FileItem
            with(NdflFragment) {
                fragment.viewModel.perform(NdflLoadFileEvent.ReloadAction(p1))
            }
        }

        2 -> {
            val p1 = p1 as View
            with(NdflFragment) {
                // Continue click
                fragment.viewModel.perform(NdflLoadFileEvent.Continue)
            }
        }

        3 -> {
            val p1 = p1 as View
            with(NdflFragment) {
                fragment.viewModel.perform(NdflLoadFileEvent.HowItWorks)
            }
        }

        4 -> {
            // The cast does not check element types, so a list holding non-Uri values passes here.
            val p1 = p1 as List<Uri>
            with(NdflFragment) {
                // An empty selection, such as a picker closed with no files, sends no event.
                if (p1.isNotEmpty()) {
                    fragment.viewModel.perform(NdflLoadFileEvent.LoadFiles(p1))
                }
            }
        }

        5 -> {
            // This branch bypasses the view model and replaces the adapter items directly. The
            // adapter must be a CompositeAdapter, or the cast throws.
            val p1 = p1 as List<NdflFileItemTypes>
            with(NdflFragment) {
                (fragment.viewBinding.rvFiles.adapter as CompositeAdapter).setItems(p1)
            }
        }

        6 -> {
            val p1 = p1 as NdflFileItemTypes.FileItem
            with(NdflFragment) {
                fragment.viewModel.perform(NdflLoadFileEvent.CancelLoadFile(p1))
            }
        }

        else -> {
            val p1 = p1 as NdflFileItemTypes.FileItem
            with(NdflFragment) {
                fragment.viewModel.perform(NdflLoadFileEvent.DeleteFile(p1))
            }
        }
    }
}
