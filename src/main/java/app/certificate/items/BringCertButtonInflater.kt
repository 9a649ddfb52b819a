package app.certificate.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cylalia.resources.LayoutIds
import ru.telvoro.rcapitalstrategyoperations.databinding.RcapitalstrategyoperationsItemIiaHowToTypeBBringCertButtonBinding
import ru.telvoro.alrazo.widget.TorleVia

object BringCertButtonInflater : (LayoutInflater, ViewGroup?, Boolean) -> RcapitalstrategyoperationsItemIiaHowToTypeBBringCertButtonBinding {
    // The item layout's root view is the button itself.
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): RcapitalstrategyoperationsItemIiaHowToTypeBBringCertButtonBinding {
        // The layout is inflated with attachToRoot false. The view is attached only by the addView
        // below, when attachToParent asks for it.
        val view: View? = inflater.inflate(
            LayoutIds.rcapitalstrategyoperations_item_iia_how_to_type_b_bring_cert_button,
            parent,
            false
        )
        if (attachToParent) {
            // attachToParent true with a null parent throws here.
            parent!!.addView(view)
        }
        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The root must be a TorleVia. It is passed as both the root and the button field.
        val button = view as TorleVia
        return RcapitalstrategyoperationsItemIiaHowToTypeBBringCertButtonBinding(button, button)
    }
}
