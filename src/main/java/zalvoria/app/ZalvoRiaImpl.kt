/*
 * Implements ZalvoRiaApi by forwarding each call to a dependency obtained by calling invoke() on
 * its ComponentPropertyReference at call time. Navigation goes to the Router, errors go to the
 * ErrorLogger, and openBrokerScreen first maps a screen key and optional parameters to a screen
 * through BrokerScreenMapper.
 */
package zalvoria.app

import ru.telvoro.elrarix.domain.mapper.BrokerScreenMapper
import ru.telvoro.zalvoria.ZalvoRiaApi
import ru.telvoro.zalvoria.infrastructure.logger.ErrorLogger
import ru.telvoro.zalvoria.presentation.navigation.Router
import ru.telvoro.businessmodel.broker.SyviMexTabScreen
import ru.telvoro.businessmodel.broker.BrokerScreen
import ru.telvoro.businessmodel.broker.InvestorType
import transactionhistory.di.ComponentPropertyReference

class ZalvoRiaImpl(
    private val zalvoRiaInteractor: ComponentPropertyReference<*>,
    private val router: ComponentPropertyReference<Router>,
    private val errorLogger: ComponentPropertyReference<ErrorLogger>,
    private val brokerScreenMapper: ComponentPropertyReference<BrokerScreenMapper>,
): ZalvoRiaApi {

    override fun navigateToScreen(screen: BrokerScreen?) {
        // A null screen is passed on to the router as is.
        router.invoke().openBrokerScreen(screen)
    }

    override fun logError(throwable: Throwable) {
        errorLogger.invoke().logError(throwable)
    }

    override fun openBrokerScreen(
        screenKey: String,
        iic: String,
        type: InvestorType,
        addParam: Map<String?, String>?,
    ) {
        val nextScreen = brokerScreenMapper.invoke().buildScreen(screenKey, addParam)
        // When the mapper returns null for the key, the portfolio tab is opened for the given iic
        // and investor type.
        router.invoke().openScreen(iic, nextScreen ?: SyviMexTabScreen.PortfolioTab(), type)
    }

}
