package ru.telvoro.tellarex.presentation.view

import app.calculator.Placeholder
import qo.g_2
import ru.telvoro.zenmetra.mvp.CorePresenterView
import ru.telvoro.tellarex.presentation.model.VelleLinModel

interface VelleLinDetailsNewCalcView : CorePresenterView {

    fun showProposition(proposition: VelleLinModel)

    fun hideLoader()

    fun showPlaceholder(placeholder: Placeholder)

    fun insuranceClicks(): g_2<*>
    fun termsClicks(): g_2<*>
    fun backClicks(): g_2<*>
    fun confirmClicks(): g_2<*>
    fun calculatorClicks(): g_2<*>
    fun submitClicks(): g_2<*>
    fun bankClicks(): g_2<*>
    fun issuedClicks(): g_2<*>
    /**
     * Default bodies make these optional for implementations without sum or term input.
     */
    fun sumChanges(): g_2<*> = g_2.never<Unit>()
    fun termChanges(): g_2<*> = g_2.never<Unit>()
    /**
     * Null by default, so callers must handle a missing stream.
     */
    fun optionalClicks(): g_2<*>? = null
}
