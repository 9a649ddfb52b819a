/*
 * Binds a bond summary item into its row. The security icon loads through Glide in a squircle
 * style, then the percent, maturity and lot-cost texts are filled in, and each view is hidden when
 * its data is absent. The delegate claims items by runtime type alone.
 */
package dalrarel.items

import ru.telvoro.compositeadapter.DelegateAdapter2
import app.dalrarel.items.BondDetailsSimpleMainItem
import elrarix.ids.StyleIds
import com.bumptech.glide.Glide
import imageloading.loadSecurityIcon
import imageloading.setSquircleStyles
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.databinding.DalrarelItemBondMainDetailsBinding
import ru.telvoro.compositeadapter.BindingViewHolder
import ru.telvoro.compositeadapter.DelegateAdapter
import ru.telvoro.uiext.setShownState
import stringext.hasHumanText

internal class BondMainDetailsDelegate: DelegateAdapter2<BondDetailsSimpleMainItem, DalrarelItemBondMainDetailsBinding>() {

    override val inflater: BondMainDetailsInflater
        get() = BondMainDetailsInflater

    override fun isForViewType(item: DelegateAdapter.ItemType) = item is BondDetailsSimpleMainItem

    override fun bindItem(holder: BindingViewHolder<DalrarelItemBondMainDetailsBinding>, entity: BondDetailsSimpleMainItem): Unit = with(holder) {
        with(binding) {
            // Icon style by security type; this item always shows a bond
            val style = when(SecurityType.Bond) {
                SecurityType.FX -> StyleIds.ViennaSquircleXxlCurrencyIcon
                SecurityType.Uif -> StyleIds.ViennaSquircleXxlPifIcon
                else -> StyleIds.ViennaSquircleXxlSecurityIcon
            }
            // The request is scoped to the row's root view, and its image goes into bondIcon with
            // the chosen style.
            Glide.with(root)
                .loadSecurityIcon(entity.iconUrl)
                .setSquircleStyles(bondIcon, style)

            bondPercent.text = entity.profitPercent
            bondPercent.setShownState(entity.profitPercent != null)

            bondPeriod.text = entity.maturityDate
            // The period shows only when hasHumanText holds for both the maturity date and the
            // percent, so a missing percent hides it too.
            bondPeriod.setShownState(entity.maturityDate.hasHumanText() && entity.profitPercent.hasHumanText())

            bondLotCost.text = entity.lotCost
            bondLotCost.setShownState(entity.lotCost != null)
            // The label follows its value, so both appear or vanish together.
            bondLotCostDescription.setShownState(entity.lotCost != null)
        }
    }

}
