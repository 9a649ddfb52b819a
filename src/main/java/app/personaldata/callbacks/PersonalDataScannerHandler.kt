/*
 * Wires the large form's continue button and passport scanner cell to the personal data view
 * model. The branch fixed at construction chooses the role: 0 for continue, 1 for cell setup, and
 * any other value for the popover.
 */
package app.personaldata.callbacks

import android.view.View
import ui.binding3.LargeFormBinding
import sybeza.resources.SybeZaStringIds
import ru.telvoro.sybeza.presentation.model.personaldata.PersonalDataEvent
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PersonalDataFragment
import ru.telvoro.uiext.isVisible
import ru.telvoro.uiext.setOnClickHandler
import ru.telvoro.uiext.setShownState
import app.tasks4.TaskRunnable
import app.resources8.ViennaIconIds
import viewactions.RootViewAction

// Handles the continue button (branch 0), the passport scanner cell (branch 1) and its popover (other branches).
class PersonalDataScannerHandler(
    private val binding: LargeFormBinding,
    private val fragment: PersonalDataFragment,
    private val branch: Int,
) : (Any?) -> Unit {

    /**
     * Takes the arguments in the opposite order and fixes branch 0, the continue button handler.
     */
    constructor(fragment: PersonalDataFragment, binding: LargeFormBinding) : this(binding, fragment, 0)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                value as View
                // The continue event carries a RootViewAction built from the binding's root view.
                fragment.viewModel.handleEvent(
                    viewEvent = PersonalDataEvent.ContinueClick(RootViewAction(binding.root, 1)),
                )
            }
            1 -> {
                val visible = value as Boolean
                binding.detailCell.apply {
                    // Visibility is applied first. The click handler, texts and icon are then set
                    // again on each emission, whether the cell is shown or hidden.
                    setShownState(visible)
                    setOnClickHandler(PersonalDataActionHandler(fragment, 1))
                    setTitle(fragment.getString(SybeZaStringIds.sybeza_passport_scanner_cell_title))
                    setDescription(fragment.getString(SybeZaStringIds.sybeza_passport_scanner_cell_description))
                    setIcon(ViennaIconIds.vienna_icon_camera_photo)
                }
            }
            else -> {
                val detailCell = binding.detailCell
                val isVisible = value as Boolean
                // Both the incoming flag and the cell's current visibility must be true, so
                // nothing is scheduled or reported while the cell is hidden.
                if (isVisible && detailCell.isVisible) {
                    // The task runs on the view's UI thread after 300 milliseconds, while the
                    // event below is sent at once, before the task runs.
                    detailCell.postDelayed(TaskRunnable(binding, 7), 300L)
                    fragment.viewModel.handleEvent(
                        viewEvent = PersonalDataEvent.SetMiteBexPopoverShowed,
                    )
                }
            }
        }
    }
}
