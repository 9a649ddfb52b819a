/*
 * Holds the rename-accrual screen state and turns its events into state updates, navigation or a
 * rename. The mapper builds the initial state from the entity's current name, marked as not valid.
 * Input changes are folded into the state by the mapper. A save click reads the current state,
 * does nothing while an error text is present, and hands a trimmed non-empty name to
 * RenameAccrualCoroutine.
 */
package accruals.viewmodel

import accruals.mapper.RenameAccrualStateMapper
import app.account.ErrorDispatcher
import app.utils.g_2
import androidx.compose.ui.text.input.TextFieldValue
import ru.telvoro.accruals.domain.entity.RenameAccrualEntity
import ru.telvoro.accruals.domain.interactor.AccrualsInteractor
import ru.telvoro.accruals.presentation.model.RenameAccrualViewEvent
import ru.telvoro.accruals.presentation.model.RenameAccrualViewState
import ru.telvoro.accruals.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.notification.NotificationInteractor

class RenameAccrualViewModel(
    val interactor: AccrualsInteractor,
    val router: Router,
    val mapper: RenameAccrualStateMapper,
    val renameAccrualEntity: RenameAccrualEntity,
    val resourceManager: ResourceManager,
    val notificationInteractor: NotificationInteractor,
) : BaseViewModel(
    // the input starts with the current name and the cursor at its end
    mapper.createViewState(
        nameInputValue = TextFieldValue(
            4,
            g_2.f(renameAccrualEntity.name.length, renameAccrualEntity.name.length),
            renameAccrualEntity.name,
        ),
        isNameInputValid = false,
    ),
) {

    override fun perform(event: CoreViewEvent) {
        // The cast throws ClassCastException if an event of another type is passed in.
        handleViewEvent(event as RenameAccrualViewEvent)
    }

    fun handleViewEvent(event: RenameAccrualViewEvent) {
        when (event) {
            is RenameAccrualViewEvent.InputValueChangeViewEvent -> {
                updateState { mapper.copyViewState(viewState = this, viewEvent = event) }
            }

            is RenameAccrualViewEvent.SaveClickViewEvent -> {
                // The state is read as nullable, so a missing state yields an empty name below and
                // the click falls through to openAddAccrual.
                val s = state().value as RenameAccrualViewState?
                if (s?.errorText != null) {
                    return
                }

                val newName = s?.nameTextValue?.a
                    ?.p?.trim()?.toString().orEmpty()

                // For example, an input of three spaces trims to an empty string, takes the
                // openAddAccrual branch and renames nothing.
                if (newName.isNotEmpty()) {
                    launchCoroutine(ErrorDispatcher(this, 17)) {
                        RenameAccrualCoroutine(this@RenameAccrualViewModel, newName)()
                    }
                } else {
                    router.openAddAccrual()
                }
            }
        }
    }
}
