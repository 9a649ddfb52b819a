/*
 * Wires the calculator feature, taking its API from provideCalculatorApi and building an
 * interactor and a mapper from the same initial parameters. Each piece is created lazily once.
 */
package app.forms.components

import app.amountinput.flow.CalculatorViewModel
import app.calculator.params.CalculatorInitialParamsEntity
import ru.telvoro.torretec.api.CalculatorApi
import ru.telvoro.torretec.di.CalculatorComponent
import ru.telvoro.torretec.domain.interactor.calculator.CalculatorInteractor
import ru.telvoro.core.mapper.CoreMapper

internal class CalculatorComponentImpl(
    calculatorInitialParamsEntity: CalculatorInitialParamsEntity,
) : CalculatorComponent {

    private val api: CalculatorApi by lazy {
        provideCalculatorApi()
    }

    private val interactor: CalculatorInteractor by lazy {
        CalculatorInteractorImpl(calculatorInitialParamsEntity)
    }

    private val mapper: CoreMapper by lazy {
        CalculatorMapperImpl(calculatorInitialParamsEntity)
    }

    override fun getCalculatorApi(): CalculatorApi = api

    /**
     * Each call returns a new view model, but all of them share one interactor and one mapper.
     */
    override fun getCalculatorDeps(): CalculatorViewModel {
        return CalculatorViewModel(interactor, mapper)
    }
}
