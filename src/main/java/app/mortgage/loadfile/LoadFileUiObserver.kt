/*
 * Updates the load-file screen from observed values according to mode. Modes 0 and 1 resolve a
 * string resource id into the continue button title and the template title. Any other mode drives
 * the description link from a nullable LoadFileDescriptionModel.
 */
package app.mortgage.loadfile

import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileDescriptionModel
import ru.telvoro.sybeza.presentation.ui.fragment.loadfile.MortgageLoadFileFragment
import ru.telvoro.uiext.setShownState
import ui.binding3.LoadFileViews

class LoadFileUiObserver(
    private val binding: LoadFileViews,
    private val fragment: MortgageLoadFileFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                binding.continueButton.setTitle(fragment.getString(data as Int))
            }
            1 -> {
                binding.simpleScreenTemplate.setTitle(fragment.getString(data as Int))
            }
            else -> {
                val model = data as LoadFileDescriptionModel?
                val textRes = model?.textResId
                val link = binding.descriptionViennaLink
                // The link is hidden when the model or its text id is null. Setting the text
                // clears the link text first, so no stale link text remains when linkResId is
                // null.
                setShownState(link, textRes != null)
                if (textRes != null) {
                    link.setText(fragment.getString(textRes))
                    link.setLinkText("")
                }
                val linkRes = model?.linkResId
                if (linkRes != null) {
                    link.setLinkText(fragment.getString(linkRes))
                    // Mode 5 of the handler sends DescriptionLinkClicked to the view model.
                    link.setOnLinkClickListener(LoadFileClickHandler(fragment, 5))
                }
            }
        }
    }
}
