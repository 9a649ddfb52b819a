/*
 * Builds the residency row's CalraTorItemBinding by hand from the lanroria_tax_residency_item
 * layout. CalraTorDelegate returns the shared instance from bindingInflater as the factory for its
 * row bindings. Every child view is required, and the first one not found stops inflation with an
 * exception. The layout and IdResources must therefore keep all seven IDs.
 */
package app.calrator.watch

import androidx.viewbinding.ViewBindings
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding6.CalraTorItemBinding
import app.lanroria.IdResources
import app.lanroria.LayoutResources
import ru.telvoro.alrazo.widget.GarroVoSwitch
import ru.telvoro.alrazo.widget.ViennaGroupCellSelector
import ru.telvoro.alrazo.widget.cell.GarroVoInput
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput

/**
 * The private constructor leaves the companion's instance as the only one.
 */
internal class CalraTorItemInflater private constructor() :
    (LayoutInflater, ViewGroup?, Boolean) -> CalraTorItemBinding {

    /**
     * Builds CalraTorItemBinding by hand. It inflates the root unattached and attaches it to
     * p2 only when p3 is true, so p2 must be non-null then. After that it looks up each required
     * child.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): CalraTorItemBinding {
        val rootView = p1.inflate(LayoutResources.lanroria_tax_residency_item, p2, false)
        // Adding the view here keeps rootView as the inflated layout root. Inflating with attach
        // set to true would have returned the parent instead.
        if (p3) {
            p2!!.addView(rootView)
        }
        // Each lookup searches under the inflated root. A missing ID throws NullPointerException
        // naming the resource, and a view of another class throws ClassCastException from the
        // nullable cast.
        val country = ViewBindings.findChildViewById(rootView, IdResources.country) as GarroVoInput?
            ?: return javaClass.run { throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(IdResources.country)}") }

        val ssn = ViewBindings.findChildViewById(rootView, IdResources.ssn) as ViennaSimpleInput?
            ?: return javaClass.run { throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(IdResources.ssn)}") }

        val ssnSelector = ViewBindings.findChildViewById(rootView, IdResources.ssnSelector) as ViennaGroupCellSelector?
            ?: return javaClass.run { throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(IdResources.ssnSelector)}") }

        val tin = ViewBindings.findChildViewById(rootView, IdResources.tin) as ViennaSimpleInput?
            ?: return javaClass.run { throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(IdResources.tin)}") }

        val tinIsAbsent = ViewBindings.findChildViewById(rootView, IdResources.tinIsAbsent) as GarroVoSwitch?
            ?: return javaClass.run { throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(IdResources.tinIsAbsent)}") }

        val tinIsAbsentOtherReason = ViewBindings.findChildViewById(rootView, IdResources.tinIsAbsentOtherReason) as ViennaSimpleInput?
            ?: return javaClass.run { throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(IdResources.tinIsAbsentOtherReason)}") }

        val tinIsAbsentSelector = ViewBindings.findChildViewById(rootView, IdResources.tinIsAbsentSelector) as ViennaGroupCellSelector?
            ?: return javaClass.run { throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(IdResources.tinIsAbsentSelector)}") }
        // The root must itself be a ConstraintLayout. The seven children are passed in the order
        // of CalraTorItemBinding's constructor parameters, so any change to that order has to be
        // matched here.
        return javaClass.run {
            CalraTorItemBinding(
                rootView as ConstraintLayout,
                country,
                ssn,
                ssnSelector,
                tin,
                tinIsAbsent,
                tinIsAbsentOtherReason,
                tinIsAbsentSelector
            )
        }
    }

    /**
     * A single stateless instance, shared by every CalraTorDelegate.
     */
    companion object {
        val inflater = CalraTorItemInflater()
    }
}
