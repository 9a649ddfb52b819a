/*
 * Supplies the amount-input feature with its API, which a ServiceFactory creates from the core
 * dependencies. The factory and the API are each created on first use and then reused.
 */
package app.forms.components

import app.providers4.ServiceFactory
import ru.telvoro.torretec.api.AmountInputApi
import ru.telvoro.torretec.di.AmountInputComponent
import ru.telvoro.torretec.presentation.model.amountinput.AmountInputInitialParamsEntity
import ru.telvoro.core.di.CoreComponent

internal class AmountInputComponentImpl(
    private val coreDependencies: CoreComponent,
    private val amountInputInitialParamsEntity: AmountInputInitialParamsEntity,
) : AmountInputComponent {

    private val factory by lazy { ServiceFactory() }

    /**
     * The first getAmountInputApi call creates the factory and then this API.
     */
    private val amountInputApi: AmountInputApi by lazy {
        factory.getFormsService(coreDependencies)
    }

    private val interactor by lazy {
        AmountInputInteractorImpl(amountInputApi, amountInputInitialParamsEntity)
    }

    override fun getAmountInputApi(): AmountInputApi = amountInputApi
}
