package mortgage.directory

import androidx.activity.OnBackPressedCallback
import app.support2.NavigationHelper
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.sybeza.presentation.ui.fragment.searchfromdirectory.MortgageSearchFromDirectoryFragment

class DirectoryFragmentCallback(
    private val fragment: MortgageSearchFromDirectoryFragment<*, *>,
    private val kind: Int, // 0 - submit list to the adapter, otherwise - navigate back
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Kind 0 expects a List and a CompositeAdapter on rvContentList; any other kind expects a
        // OnBackPressedCallback. A value of the wrong type throws ClassCastException.
        when (kind) {
            0 -> {
                with(fragment) {
                    (binding.rvContentList.adapter as CompositeAdapter).setItems(value as List<Any>)
                }
            }

            else -> {
                (value as OnBackPressedCallback)
                // The cast above only checks the type and its result is unused; navigation runs
                // once it passes.
                with(fragment) {
                    NavigationHelper.findNavController(this).navigateUp()
                }
            }
        }
    }

}
