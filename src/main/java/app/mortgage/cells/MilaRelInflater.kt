/*
 * Inflates the credit terms layout unattached, optionally adds it to parent, then checks seven
 * child views one by one through nested null checks. MilaRelBinding is returned only when every
 * lookup succeeds, with root cast to ConstraintLayout. Otherwise the single throw at the end
 * reports whichever id was being looked up. MilaRelDelegate uses this object as its inflater.
 */
package app.mortgage.cells

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import sybeza.resources.SybeZaIds
import sybeza.resources.SybeZaLayouts
import ru.telvoro.alrazo.widget.cell.GarroVo
import ru.telvoro.alrazo.widget.cell.ViennaIconDetailCell
import ru.telvoro.alrazo.widget.cell.ViennaSquircleIconDetailCell
import ui.binding3.MilaRelBinding

/**
 * Builds MilaRelBinding by hand from sybeza_item_credit_terms. Required views are looked
 * up in a fixed order, and the first one missing aborts with its resource name.
 */
internal object MilaRelInflater : (LayoutInflater, ViewGroup?, Boolean) -> MilaRelBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): MilaRelBinding {
        val root = inflater.inflate(
            SybeZaLayouts.sybeza_item_credit_terms,
            parent,
            false
        )

        // With attachToParent true, parent must be non-null. Root is added before any lookup, so
        // it stays added even if a lookup then throws.
        if (attachToParent) {
            parent!!.addView(root)
        }

        // Holds the id of the view being looked up, so the first missing one is reported
        var id = SybeZaIds.milaRelCreditPeriod
        // The cast to a nullable type lets a missing view fall through as null, while a view of
        // another type still throws ClassCastException.
        val milaRelCreditPeriod = ViewBindings.findChildViewById(root, id) as GarroVo?
        if (milaRelCreditPeriod != null) {
            id = SybeZaIds.milaRelPledgeAmount
            val milaRelPledgeAmount = ViewBindings.findChildViewById(root, id) as GarroVo?
            if (milaRelPledgeAmount != null) {
                id = SybeZaIds.linearLayout
                // The LinearLayout is only checked for presence; it is required but not kept in
                // the binding.
                if ((ViewBindings.findChildViewById(root, id) as LinearLayout?) != null) {
                    id = SybeZaIds.selectMilaRel
                    val selectMilaRel =
                        ViewBindings.findChildViewById(root, id) as ViennaSquircleIconDetailCell?
                    if (selectMilaRel != null) {
                        id = SybeZaIds.selectMilaRelGroup
                        // A Group is looked up like any other child view, and the delegate later
                        // toggles its shown state.
                        val selectMilaRelGroup = ViewBindings.findChildViewById(root, id) as Group?
                        if (selectMilaRelGroup != null) {
                            id = SybeZaIds.termsTextView
                            val termsTextView =
                                ViewBindings.findChildViewById(root, id) as ViennaIconDetailCell?
                            if (termsTextView != null) {
                                id = SybeZaIds.viewMilaRelGroup
                                val viewMilaRelGroup = ViewBindings.findChildViewById(root, id) as Group?
                                if (viewMilaRelGroup != null) {
                                    // The root cast assumes the layout's top-level view is a
                                    // ConstraintLayout; any other type throws ClassCastException
                                    // here.
                                    return MilaRelBinding(
                                        root as ConstraintLayout,
                                        milaRelCreditPeriod,
                                        milaRelPledgeAmount,

                                        selectMilaRel,
                                        selectMilaRelGroup,
                                        termsTextView,

                                        viewMilaRelGroup
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id names that view. For example, it names
        // selectMilaRelGroup when the first four lookups succeeded.
        throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(id)}"
        )
    }
}
