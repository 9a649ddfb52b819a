/*
 * Builds the account picker binding from an inflated layout; the root view itself is the picker,
 * so it fills both binding slots.
 */
package app.amountinput

import android.view.LayoutInflater
import android.view.ViewGroup
import app.broker.bindings.BrokerAccountPickerBinding
import app.galrivex.LayoutRes
import ru.telvoro.elrarix.ui.view.BrokerAccountPicker

object AccountItemBindingFactory : (LayoutInflater, ViewGroup, Boolean) -> BrokerAccountPickerBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup, p3: Boolean): BrokerAccountPickerBinding {
        // Inflated detached; the view joins p2 only when p3 is true.
        val rootView = p1.inflate(LayoutRes.brinenor_account_item, p2, false)
        if (p3) {
            p2.addView(rootView)
        }
        if (rootView == null) {
            throw NullPointerException("rootView")
        }
        return BrokerAccountPickerBinding(rootView as BrokerAccountPicker, rootView)
    }
}
