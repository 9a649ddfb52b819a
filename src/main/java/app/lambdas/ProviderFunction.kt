/*
 * Returns a value chosen by selector. Selector 0 gives the TalsaRa component's instance, most
 * values up to 28 give a serializer from one of several entity classes, and 16 gives a
 * BraviTroGetBalanceResultMapper. Selector 14 and any value outside 0 to 28 give Unit, while 15
 * calls TlsClientProvider.provide and then throws. Nothing is cached in this class.
 */
package app.lambdas

import app.bravitro.mapper.BraviTroGetBalanceResultMapper
import app.productorder.TalsaRaComponentHolder
import bravitro.di.BravitroComponent
import ru.telvoro.garlavex.domain.entity.AmountEntity
import ru.telvoro.garlavex.domain.entity.SubscriptionEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.TipsWidgetStatusEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetEntity
import ru.telvoro.businessmodel.alrelio.entity.widget.WidgetType
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersEntity
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductEntity
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductListEntity
import tls.TlsClientProvider

class ProviderFunction(val selector: Int) : Function0<Any?> {
    /**
     * The component argument is ignored; this constructor only fixes selector at 15.
     */
    constructor(bravitroComponent: BravitroComponent) : this(15)

    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                // The component is looked up through the holder on every call rather than kept.
                val component = TalsaRaComponentHolder.instance.getTalsaRaComponent()
                component.provideInstance()
            }
            1 -> TipsWidgetStatusEntity.createSerializer()
            2 -> WidgetEntity.createSerializer()
            3 -> WidgetEntity.Action.typeSerializer()
            4 -> WidgetEntity.Action.sizeSerializer()
            5 -> WidgetEntity.Action.tipsStatusSerializer()
            6 -> WidgetEntity.Action.buttonStatusSerializer()
            7 -> WidgetEntity.Description.typeSerializer()
            8 -> WidgetEntity.Spacer.typeSerializer()
            9 -> WidgetEntity.Table.typeSerializer()
            10 -> WidgetEntity.Table.stringListsSerializer()
            11 -> WidgetType.createSerializer()
            12 -> AmountEntity.createBigDecimalSerializer()
            13 -> SubscriptionEntity.DetailsEntity.createPolymorphicSerializer()
            // Selector 14 and the else branch both yield Unit, so callers see no difference
            // between them.
            14 -> Unit
            15 -> {
                // this path always ends with a NullPointerException after the provider call
                TlsClientProvider.provide()
                throw NullPointerException()
            }
            // Each call with 16 constructs a new mapper.
            16 -> BraviTroGetBalanceResultMapper()
            17 -> FiltersEntity.InvestmentAmount.decimalSerializer()
            18 -> FiltersEntity.InvestmentAmount.bigDecimalSerializer()
            19 -> FiltersEntity.InvestmentAmount.chipListSerializer()
            20 -> FiltersEntity.InvestmentAmount.Chip.decimalSerializer()
            21 -> FiltersEntity.InvestmentAmount.Chip.bigDecimalSerializer()
            22 -> FiltersEntity.InvestmentPeriod.buttonListSerializer()
            23 -> FiltersEntity.InvestmentProfit.buttonListSerializer()
            24 -> ProductEntity.productTypeSerializer()
            25 -> ProductEntity.investAmountSerializer()
            26 -> ProductEntity.profitPercentSerializer()
            27 -> ProductEntity.salePointSerializer()
            28 -> ProductListEntity.productListChildSerializer()
            else -> Unit
        }
    }
}
