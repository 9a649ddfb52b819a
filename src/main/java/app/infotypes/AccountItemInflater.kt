/*
 * Inflates the account item layout into its binding for the delegate adapters that use it as
 * `inflater`. The root is inflated detached, attached by hand if requested, then cast to a
 * ViennaSquircleCell that is passed twice to the binding.
 */
package app.infotypes

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.TelraTecLayout
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.telvoro.telratec.databinding.TelratecItemAccountBinding
import ru.telvoro.alrazo.widget.cell.ViennaSquircleCell

object AccountItemInflater : Function3<LayoutInflater, ViewGroup?, Boolean, TelratecItemAccountBinding> {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TelratecItemAccountBinding {
        val view = inflater.inflate(TelraTecLayout.telratec_item_account, parent, false)
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, since the !! throws
            // otherwise.
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        val cell = view as ViennaSquircleCell
        return TelratecItemAccountBinding(cell, cell)
    }
}
