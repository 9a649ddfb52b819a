/*
 * Builds suspend blocks for a coroutine launcher, each calling one interactor method; loading and
 * reloading both call loadUnitedForm.
 */
package forms.united

import kotlinx.coroutines.CoroutineScope

internal fun UnitedFormViewModel.loadFormBlock(): suspend CoroutineScope.() -> Unit = {
    interactor.loadUnitedForm()
}

internal fun UnitedFormViewModel.checkValidityBlock(): suspend CoroutineScope.() -> Unit = {
    interactor.checkFormsValidity()
}

internal fun UnitedFormViewModel.reloadFormBlock(): suspend CoroutineScope.() -> Unit = {
    interactor.loadUnitedForm()
}
