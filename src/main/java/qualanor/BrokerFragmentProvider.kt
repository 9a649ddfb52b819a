/*
 * Builds the broker fragments and hands each one its settings as a bundle of arguments under
 * string keys. The buy screen is a QuotesFragment that carries the buy params, a non-default tab
 * style and a null source. The investor screen is a PortfolioV2Fragment whose product type comes
 * from the investor type, with the default style and the source "portfolio".
 */
package qualanor

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.bridge3.ServiceLocator2
import app.qualanor.PortfolioFeatureHolder
import ru.telvoro.elrarix.ui.TabScreenStyleImpl
import ru.telvoro.qualanor.presentation.model.ProductType
import ru.telvoro.qualanor.presentation.ui.fragment.PortfolioV2Fragment
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesFragment
import ru.telvoro.brokerromainscreen.FragmentProvider
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.broker.InvestorType

/**
 * Реализация [FragmentProvider] для broker модулей.
 */
class BrokerFragmentProvider : FragmentProvider {

    override fun createBuyFragment(params: SyviMexTabScreen.BuyParams): Fragment {
        ServiceLocator2.quotesComponent.getMainFlowRouter()
        return QuotesFragment().apply {
            arguments = bundleOf(
                "STYLE_KEY" to TabScreenStyleImpl(false),
                "PARAMS_KEY" to params,
                "SOURCE_KEY" to null
            )
        }
    }

    override fun createInvestorFragment(investorType: InvestorType): Fragment {
        PortfolioFeatureHolder.getInstance().getPortfolioRouter()
        val style = TabScreenStyleImpl.DEFAULT
        // IIS and BA both map to ProductType.Investor, and only IIA gets its own type. The when
        // has no else branch, so any new InvestorType value has to be mapped here before this
        // compiles.
        val productType = when (investorType) {
            InvestorType.IIS -> ProductType.Investor
            InvestorType.BA -> ProductType.Investor
            InvestorType.IIA -> ProductType.IIA
        }
        return PortfolioV2Fragment().apply {
            arguments = bundleOf(
                "PRODUCT_TYPE_KEY" to productType,
                "STYLE_KEY" to style,
                "SOURCE_KEY" to "portfolio"
            )
        }
    }
}
