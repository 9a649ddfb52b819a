/*
 * Implements EltaVoApi by resolving each dependency through its DependencyGetter on every call and
 * casting the result to the expected type. getValidationForm returns the resolved form, and
 * updatePassportData writes the series and number to the cache state, then navigates back.
 */
package app.componentholder

import app.galvevia.di.DependencyGetter
import ru.telvoro.eltavo.EltaVoApi
import ru.telvoro.eltavo.domain.repo.PassportCacheState
import ru.telvoro.eltavo.presentation.navigation.Router
import ru.telvoro.ui.view.materialedittext.validator.UiValidationForm

class EltaVoImpl(
    private val router: DependencyGetter,
    private val uiValidationForm: DependencyGetter,
    private val passportCacheState: DependencyGetter
) : EltaVoApi { //по сути тут мы просто опреденляем реализацию api того модуля который вызвали

    override fun getValidationForm(): UiValidationForm = uiValidationForm.invoke() as UiValidationForm

    /**
     * Each invoke() resolves the cache state again; if a getter returns another type, the cast
     * throws ClassCastException.
     */
    override fun updatePassportData(series: String?, number: String?) {
        (passportCacheState.invoke() as PassportCacheState).setSeries(series)
        (passportCacheState.invoke() as PassportCacheState).setNumber(number)
        (router.invoke() as Router).navigateBack()
    }
}
