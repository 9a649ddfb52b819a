/*
 * Inflates the tips layout into a binding and passes the root view twice, so the root and the tip
 * widget are one object.
 */
package app.ubs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.capital.resources.CapitalLayouts
import ru.telvoro.rcapitalcommon.databinding.RcapitalcommonItemUbsTipsBinding
import ru.telvoro.alrazo.widget.ViennaTips

object TipsInflater : (LayoutInflater, ViewGroup?, Boolean) -> RcapitalcommonItemUbsTipsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RcapitalcommonItemUbsTipsBinding {
        // Inflates detached, then adds the view itself when asked; attachToParent true with a null
        // parent throws at parent!!.
        val view = inflater.inflate(CapitalLayouts.rcapitalcommon_item_ubs_tips, parent, false).apply {
            if (attachToParent) parent!!.addView(this)
        } ?: throw NullPointerException("rootView")
        return (view as ViennaTips).let { RcapitalcommonItemUbsTipsBinding(it, it) }
    }
}
