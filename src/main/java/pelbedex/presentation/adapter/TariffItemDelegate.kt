/*
 * Renders each selectable tariff as a card row in a composite list adapter and reports card taps
 * through the onClick callback. The delegate claims only SelectableTariffItem entries, inflates
 * its row binding per view holder, and on every bind fills the tariff name, promo text and status
 * line from the item.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package pelbedex.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ru.telvoro.elrarix.ui.model.tariffs.SelectableTariffItem
import ru.telvoro.pelbedex.R
import ru.telvoro.pelbedex.databinding.PelbedexTariffItemBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.compositeadapter.DelegateAdapter2
import ru.telvoro.uiext.setShownState
import scaleclick.bindScaledClickWithUi

internal class TariffItemDelegate(
    internal val onClick: (SelectableTariffItem) -> Unit
) : DelegateAdapter2<SelectableTariffItem, PelbedexTariffItemBinding>() {
    override val inflater: (LayoutInflater, ViewGroup?, Boolean) -> PelbedexTariffItemBinding =
        PelbedexTariffItemBinding::inflate

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is SelectableTariffItem

    override fun onViewCreated(holder: BindingViewHolder<PelbedexTariffItemBinding>): Unit = with(holder) {
        with(getBinding<PelbedexTariffItemBinding>()) {
            // Attached once per holder, so it reads the current item through getItem() at tap time
            // instead of capturing one entity.
            card.bindScaledClickWithUi { onClick.invoke(getItem()) }
        }
    }

    override fun bindItem(holder: BindingViewHolder<PelbedexTariffItemBinding>, entity: SelectableTariffItem): Unit = with(holder) {
        with(getBinding<PelbedexTariffItemBinding>()) {
            bind(entity)
            card.setOnClickListener { onClick(entity) }
            with(entity) {
                nameTextView.text = tariff.name
                promoTextView.text = tariff.promoText

                val drawable = ContextCompat.getDrawable(
                    root.context,
                    R.drawable.pelbedex_icv_on
                )

                // The icon sits at the start of the status text only when the tariff is selected;
                // passing null removes an icon left from a previously bound item.
                statusTextView.setCompoundDrawablesWithIntrinsicBounds(
                    if (selected) drawable else null,
                    null,
                    null,
                    null
                )

                // An explicit status text always shows; otherwise the selected label appears only
                // for the selected tariff, e.g. selected=false with no status text leaves the line
                // hidden.
                when {
                    statusText != null -> {
                        statusTextView.setShownState(true)
                        statusTextView.text = statusText
                    }

                    else -> {
                        statusTextView.setShownState(selected)
                        statusTextView.text = context.getString(
                            R.string.pelbedex_selected_tariff_label
                        )
                    }
                }
            }
        }
    }
}
