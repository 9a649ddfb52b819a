/*
 * Forwards LantaTo form actions to the LantaTo API from SecondaryDependencies, which is fetched
 * again on every call. Form events, state and results are exposed as flows taken straight from the
 * implementation. Submit, confirm, validate, update, loading, reload and error-reporting calls
 * suspend until the implementation returns. This class keeps no state of its own.
 */
package app.bridge3

import norviro.LantaToApiImpl
import kotlinx.coroutines.flow.Flow
import ru.telvoro.a2d.LantaToActions
import ru.telvoro.businessmodel.inputform.InputFormParams

/**
 * Реализация LantaToActions — делегирует вызовы
 * в модуль [ru.telvoro.lantato].
 */
class NorviRoActions : LantaToActions {

    /**
     * Every method here except openDetailsForm casts the API to LantaToApiImpl, so
     * any other implementation makes them throw ClassCastException. The API is looked up again on
     * each call rather than stored.
     */
    override fun formEvents(): Flow<*> {
        return (SecondaryDependencies.getLantaToApi() as LantaToApiImpl).formEvents()
    }

    /**
     * Passes all five arguments through in the same order; requisites and formElements are handed
     * over without being copied here.
     */
    override fun openDetailsForm(
        title: String?,
        requisites: ArrayList<*>,
        showBackButton: Boolean,
        formElements: List<*>,
        showDocumentsSuccessDialog: Boolean
    ) {
        SecondaryDependencies.getLantaToApi().openDetailsForm(
            title,
            requisites,
            showBackButton,
            formElements,
            showDocumentsSuccessDialog
        )
    }

    override suspend fun submitForm(params: InputFormParams) {
        (SecondaryDependencies.getLantaToApi() as LantaToApiImpl)
            .submitForm(params)
    }

    override suspend fun confirmAction(id: ArrayList<*>) {
        (SecondaryDependencies.getLantaToApi() as LantaToApiImpl)
            .confirmAction(id)
    }

    override suspend fun validateField(id: Int, value: String) {
        (SecondaryDependencies.getLantaToApi() as LantaToApiImpl)
            .validateField(id, value)
    }

    /**
     * Both the list and the startLoading flag reach updateForm unchanged; this class does not
     * track loading state itself.
     */
    override suspend fun updateForm(flag: List<*>, startLoading: Boolean) {
        (SecondaryDependencies.getLantaToApi() as LantaToApiImpl)
            .updateForm(flag, startLoading)
    }

    override suspend fun setLoading(loading: Boolean) {
        (SecondaryDependencies.getLantaToApi() as LantaToApiImpl)
            .setLoading(loading)
    }

    /**
     * reset does not suspend, unlike the other form calls that follow openDetailsForm, and it
     * returns as soon as the implementation does.
     */
    override fun reset() {
        (SecondaryDependencies.getLantaToApi() as LantaToApiImpl).reset()
    }

    override suspend fun reload() {
        (SecondaryDependencies.getLantaToApi() as LantaToApiImpl).reload()
    }

    override suspend fun reportError() {
        (SecondaryDependencies.getLantaToApi() as LantaToApiImpl).reportError()
    }

    override suspend fun loadFormData(content: Map<String, String>) {
        (SecondaryDependencies.getLantaToApi() as LantaToApiImpl).loadFormData(content)
    }

    /**
     * formState and formResults return whatever flow the implementation gives; the caller is
     * responsible for collecting them.
     */
    override fun formState(): Flow<*> {
        return (SecondaryDependencies.getLantaToApi() as LantaToApiImpl).formState()
    }

    override fun formResults(): Flow<*> {
        return (SecondaryDependencies.getLantaToApi() as LantaToApiImpl).formResults()
    }
}
