/*
 * Binds CertificateCreateModel.Value items to the bottom list cell for a composite delegate
 * adapter. The adapter asks isForViewType which items this delegate claims, builds views through
 * CertificateBottomItemInflater, and uses checkItemsSame to decide whether an old and a new item
 * are the same row. bindItem then writes the value's name into secondCell and sends the tapped
 * entity back to the caller through onClick.
 */
package app.certificatecreate.adapter

import app.auth.mapping.StateUpdateLambda
import ru.telvoro.certificatecreatev2.databinding.CertificatecreateListBottomItemBinding
import ru.telvoro.certificatecreatev2.presentation.model.CertificateCreateModel
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter.ItemType
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.setOnClickHandler

internal class CertificateValueDelegate(
    internal val onClick: StateUpdateLambda,
) : DelegateAdapter2<CertificateCreateModel.Value, CertificatecreateListBottomItemBinding>() {

    /**
     * The shared inflater object creates each holder's binding, detached from the parent.
     */
    override val inflater = CertificateBottomItemInflater

    /**
     * Matching is by id alone, so two values with equal ids but different names are still treated
     * as the same row.
     */
    override fun checkItemsSame(oldItem: CertificateCreateModel.Value, newItem: CertificateCreateModel.Value): Boolean
            = oldItem.id == newItem.id

    override fun isForViewType(item: ItemType): Boolean = item is CertificateCreateModel.Value

    override fun bindItem(holder: BindingViewHolder<CertificatecreateListBottomItemBinding>, entity: CertificateCreateModel.Value): Unit = with(holder) {
        binding.secondCell.apply {
            setTitle(entity.name)
            // Each bind installs a fresh handler that captures the current entity, so a recycled
            // holder reports the item it shows now.
            setOnClickHandler { onClick(entity) }
        }
    }
}
