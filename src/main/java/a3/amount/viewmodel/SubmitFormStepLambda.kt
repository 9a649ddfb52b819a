/*
 * Submits the current form step of A3AmountViewModel and routes the result. The filled-in
 * component values, merged with locally stored values and stripped of empty strings, are sent
 * together with the draft id. The returned entity then decides whether the screen shows a new
 * form, the completed recipient, a client or server error, a provider-unavailable notice, or a
 * paid-invoice status.
 */
package a3.amount.viewmodel

import ru.telvoro.a3payment.data.network.dto.NextStepRequestDto
import ru.telvoro.a3payment.domain.entity.A3StepFormEntity
import ru.telvoro.a3payment.presentation.model.amount.A3AmountState

import app.resources8.ViennaIconIds

class SubmitFormStepLambda(
    private val owner: A3AmountViewModel,
    private val isTransfer: Boolean,
    private val isFromAmount: Boolean
) {
    suspend operator fun invoke() {
        owner.apply {
            // Throws IllegalArgumentException when no form entity is loaded.
            val formEntity = requireNotNull(model.formEntity)
            val draftId = formEntity.draftId
            val requisites = formEntity.view.requisites
            val repository = accountsInteractor.repository
            // Components without a value are dropped, and stored values are merged in with +, so
            // the stored value wins on a shared id. For example, form values {sum=100, note=""}
            // plus stored {sum=200} are sent as {sum=200}.
            val data = requisites.flatMap { it.components }
                .filter { it.model.value != null }
                .associate { it.id to requireNotNull(it.model.value) }
                .run { this + repository.localDataSet.getStoredValues() }
                // Empty string values are not sent
                .filter { !(it.value is String && (it.value as String).length <= 0) }
            when (val entity = repository.fetchNextStepForm(NextStepRequestDto(draftId, data))) {
                is A3StepFormEntity.Success.Forms -> {
                    onFormEntityLoaded(entity.form, isTransfer)
                }
                is A3StepFormEntity.Success.Completed -> {
                    onRecipientLoaded(
                        entity.completedFormEntity,
                        isFromAmount,
                        isTransfer
                    )
                }
                is A3StepFormEntity.Error.ClientServerError -> {
                    showClientServerError(
                        entity as A3StepFormEntity.Error.ClientServerError
                    )
                }
                is A3StepFormEntity.Error.InvoicePaid -> {
                    // An already paid invoice is shown as a checkmark status carrying the server's
                    // title and subtitle, not as an error.
                    val statusState = A3AmountState.StatusState(
                        icon = ViennaIconIds.vienna_icon_checkmark,
                        title = entity.title,
                        subtitle = entity.subtitle
                    )
                    state.update(statusState)
                }
                is A3StepFormEntity.Error.ProviderUnavailableError -> showProviderUnavailable(entity.unavailability)
            }
        }
    }
}
