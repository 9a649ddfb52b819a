/*
 * Handles two events of the business loan screen, and which one depends on the public constructor
 * that built the handler: a click that toggles the expandable section, or a change of loan
 * parameters. The argument arrives as Any and is cast in each branch, so a value of the wrong type
 * throws ClassCastException.
 */
package app.proposition.ui

import android.view.View
import android.widget.ImageView
import app.resources8.ViennaIconIds
import kotlin.text.g_2
import loan.binding.BusinessOpenLoanBinding
import pelrara.UiOpenLoanParamsChangeActionModel
import net.cachapa.expandablelayout.ExpandableLayout
import ru.telvoro.tellarex.presentation.ui.fragment.CommonTellaRexFragment

class ExpandHandler private constructor(
    private val kind: Int,
    private val binding: BusinessOpenLoanBinding,
    private val fragment: CommonTellaRexFragment
) : (Any) -> Unit {

    /**
     * Putting the binding first selects kind 1, the parameter-change branch, while the
     * fragment-first constructor selects kind 0, the expand click.
     */
    constructor(binding: BusinessOpenLoanBinding, fragment: CommonTellaRexFragment) : this(
        1, binding, fragment
    )

    constructor(fragment: CommonTellaRexFragment, binding: BusinessOpenLoanBinding) : this(
        0, binding, fragment
    )

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val view = value as View
                g_2.D(fragment.expandClickEvent)
                val expandableSection: ExpandableLayout = binding.expandableSection
                val arrowCalculator: ImageView = binding.badgeIcon
                val isExpanded: Boolean = expandableSection.isExpanded

                // The icon is picked from the state before the toggle below. An expanded section
                // gets the open icon as it collapses, and a collapsed one gets the hide icon as it
                // expands.
                if (isExpanded) {
                    arrowCalculator.setImageResource(ViennaIconIds.vienna_icon_select_open_classic)
                } else {
                    arrowCalculator.setImageResource(ViennaIconIds.vienna_icon_select_hide_classic)
                }

                if (isExpanded) {
                    // The second argument of setExpanded animates the change.
                    expandableSection.setExpanded(false, true)
                } else {
                    expandableSection.setExpanded(true, true)
                }
            }
            else -> {
                value as UiOpenLoanParamsChangeActionModel

                binding.actionButton.setEnabled(value.isValid)

                // Only valid parameter changes are forwarded
                if (value.isValid) {
                    fragment.paramsChangeSubject.onNext(value)
                }
            }
        }
    }
}
