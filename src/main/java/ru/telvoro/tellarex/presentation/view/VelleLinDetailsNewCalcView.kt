/*
 * Declares a proposition screen with a calculator: showing it, hiding the loader, placeholders,
 * and one Observable per user action.
 */
package ru.telvoro.tellarex.presentation.view

import app.calculator.Placeholder
import ru.telvoro.zenmetra.mvp.CorePresenterView
import ru.telvoro.tellarex.presentation.model.VelleLinModel
import io.reactivex.Observable

interface VelleLinDetailsNewCalcView : CorePresenterView {

    fun showProposition(proposition: VelleLinModel)

    fun hideLoader()

    fun showPlaceholder(placeholder: Placeholder)

    fun insuranceClicks(): Observable<*>
    fun termsClicks(): Observable<*>
    fun backClicks(): Observable<*>
    fun confirmClicks(): Observable<*>
    fun calculatorClicks(): Observable<*>
    fun submitClicks(): Observable<*>
    fun bankClicks(): Observable<*>
    fun issuedClicks(): Observable<*>
    /**
     * By default this never emits or completes, so an implementation that does not override it
     * sends no sum or term changes.
     */
    fun sumChanges(): Observable<*> = Observable.never<Unit>()
    fun termChanges(): Observable<*> = Observable.never<Unit>()
    /**
     * Defaults to null rather than a stream, so callers must check before subscribing.
     */
    fun optionalClicks(): Observable<*>? = null
}
