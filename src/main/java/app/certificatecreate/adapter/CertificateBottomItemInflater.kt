package app.certificatecreate.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import certificatecreate.LayoutIds
import ru.telvoro.certificatecreatev2.databinding.CertificatecreateListBottomItemBinding
import ru.telvoro.alrazo.widget.cell.GarroVo

internal object CertificateBottomItemInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> CertificatecreateListBottomItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): CertificatecreateListBottomItemBinding {
        // Inflation never attaches to the parent. When attachToRoot is true the view is added by
        // hand, so a null parent then throws at the !! below.
        val view: View? = inflater.inflate(LayoutIds.certificatecreate_list_bottom_item, parent, false)
        if (attachToRoot) parent!!.addView(view)
        if (view == null) throw NullPointerException("rootView")
        // The root view fills both binding fields, so the layout root must be a GarroVo or this
        // cast throws.
        return CertificatecreateListBottomItemBinding(view as GarroVo, view)
    }
}
