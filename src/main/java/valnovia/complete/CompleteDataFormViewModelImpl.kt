/*
 * Backs the complete-data form with a state flow that starts in Idle and turns the current state
 * into one flat list of form fields. Launching form coroutines and opening a chain screen are
 * handed straight to the CompleteDataViewModel delegate. The companion lists the ids of three
 * foreign-form fields.
 */
package valnovia.complete

import app.biometrics.form.BiometricsFieldsHolder
import app.biometrics.form.DadataValidatorHolder
import app.biometrics.form.LiveCountryFieldFactory
import app.valnovia.fields.UserDataFieldMapper
import app.flow.FlowUtils
import app.flow.MutableStateFlow2
import app.ui5.SharedHolder
import app.util.Wrapper
import completedata.CompleteDataViewModel
import data.flows.ChainFieldsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.telvoro.valnovia.presentation.model.base.ViewModelDelegate
import ru.telvoro.valnovia.presentation.model.complete.CompleteFormFlowType
import ru.telvoro.valnovia.presentation.model.complete.form.CompleteDataFormState
import ru.telvoro.valnovia.presentation.model.complete.form.ForeignCompleteDataFormField
import ru.telvoro.valnovia.presentation.viewmodel.complete.form.CompleteDataFormViewModel
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.ExceptionConsumer
import ru.telvoro.notification.NotificationInteractor

class CompleteDataFormViewModelImpl(
    fieldsChainKey: String,
    val delegate: CompleteDataViewModel,
    fieldsUiMapper: UserDataFieldMapper,
    val resourceManager: ResourceManager,
    val completeType: CompleteFormFlowType,
    val fieldChainSession: ChainFieldsStore,
    fieldsFactory: Wrapper,
    val notificationInteractor: NotificationInteractor,
    cybeLorFieldFactory: SharedHolder,
    foreignIdFieldsFactory: BiometricsFieldsHolder,
    liveCountryFieldFactory: LiveCountryFieldFactory,
    val foreignRegistrationFieldsFactory: DadataValidatorHolder,
) : CompleteDataFormViewModel, ViewModelDelegate {

    /**
     * Starts as Idle, so buildFields returns an empty list until something sets a Foreign or Local
     * state.
     */
    override val state: MutableStateFlow2<CompleteDataFormState> = FlowUtils.stateFlow(
        CompleteDataFormState.Idle
    )

    /**
     * Reads state.value once and branches on it; for Foreign the order is id fields, then
     * registration fields (null counts as empty), then completable fields, so 2 id fields, null
     * registration and 3 completable fields give 5 items in that order.
     */
    fun buildFields(): List<Any?> {
        return when (val state = state.value) {
            is CompleteDataFormState.Foreign -> {
                (state.idFields +
                        (state.registrationFields ?: emptyList()) +
                        state.completableFields)
            }

            is CompleteDataFormState.Local -> {
                state.fields
            }

            CompleteDataFormState.Idle -> {
                emptyList()
            }
        }
    }

    override fun launchFormCoroutine(
        handleAction: ExceptionConsumer,
        function: suspend CoroutineScope.() -> Unit
    ): Job {
        // Returns the delegate's Job unchanged, so cancelling it cancels the delegate's coroutine.
        return delegate.launchFormCoroutine(handleAction, function)
    }

    override fun openChainScreen(initialFieldId: String, chainKey: String) {
        delegate.openChainScreen(initialFieldId, chainKey)
    }

    companion object {

        /**
         * Holds the ids of the foreign expiration-date, document-type and country-of-tax-residence
         * fields, in that fixed order.
         */
        val chainFieldIds = listOf(
            ForeignCompleteDataFormField.EXPIRATION_DATE.id,
            ForeignCompleteDataFormField.DOC_TYPE.id,
            ForeignCompleteDataFormField.COUNTRY_OF_TAX_RESIDENCE.id,
        )
    }
}
