/*
 * Runs a confirmation screen for blocking access to the account. A checkbox sets the agreement
 * flag, and the block button either shows a hint or starts a background request. Events arrive
 * through perform, which casts them and hands them to handleEvent. On the block path the view
 * model reads the account's cbClientId and calls the interactor. It then replaces the screen with
 * a status screen, built from local strings on success or from the error through toScreenParams.
 * The state holds isAgreementChecked and isLoading, and the loading flag is set before the
 * coroutine starts.
 */
package app.belbevo

import app.brametro.ZalviNixStrings
import ru.telvoro.businessmodel.digitalrubleaccount.BraviTroAccountState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.jalvavan.presentation.model.BraviTroStatusScreenParams
import ru.telvoro.zalvinix.domain.entity.BraviTroAccountStatusChangeEntity
import ru.telvoro.zalvinix.domain.interactor.DrAccountStateInteractor
import ru.telvoro.zalvinix.domain.interactor.fenvirix.BraviTroFenviRixInteractor
import ru.telvoro.zalvinix.presentation.model.fenvirix.BraviTroFenviRixEvent
import ru.telvoro.zalvinix.presentation.model.fenvirix.BraviTroFenviRixState
import ru.telvoro.zalvinix.presentation.ui.navigation.Router

class BraviTroFenviRixViewModel(
    internal val router: Router,
    private val resourceManager: ResourceManager,
    private val accountStateInteractor: DrAccountStateInteractor,
    private val interactor: BraviTroFenviRixInteractor,
) : BaseViewModel<BraviTroFenviRixState, CoreViewEvent>(BraviTroFenviRixState()) {

    // Handler passed along with the access blocking coroutine
    private val errorHandler: (Throwable) -> Unit = {
        updateState(stateData.copy(isLoading = false))
    }

    fun handleEvent(viewEvent: BraviTroFenviRixEvent) {
        when (viewEvent) {
            BraviTroFenviRixEvent.CancelButtonClicked -> router.openHome()

            is BraviTroFenviRixEvent.AgreementCheckboxChanged -> {
                // This builds a fresh state instead of copying the old one, so every other field,
                // including isLoading, returns to its default value.
                updateState(BraviTroFenviRixState(isAgreementChecked = viewEvent.isChecked))
            }

            BraviTroFenviRixEvent.BlockButtonClicked -> {
                // Back navigation runs first on every block click, whether or not the agreement is
                // checked.
                router.goBack()
                // Without agreement, only an informational message is shown (isError = false) and
                // no request is sent.
                if (!stateData.isAgreementChecked) {
                    router.showMessage(
                        resourceManager.getString(
                            ZalviNixStrings.zalvinix_access_blocking_confirmation_error
                        ),
                        isError = false
                    )
                }

                if (stateData.isAgreementChecked) {
                    // isLoading turns true before the launch, and errorHandler, which is passed to
                    // launchCoroutine, sets it back to false.
                    updateState(stateData.copy(isLoading = true))
                    launchCoroutine(errorHandler) {
                        // The cast needs the current account data to be
                        // BraviTroAccountState.Activated, and any other account state type makes
                        // it throw ClassCastException.
                        val accountEntity = accountStateInteractor.getAccountState().state.value.data
                            as BraviTroAccountState.Activated

                        val result = interactor.blockAccess(cbClientId = accountEntity.cbClientId)
                        when (result) {
                            is BraviTroAccountStatusChangeEntity.Error -> {
                                // Error results go through toScreenParams, which picks the screen
                                // type and exit button from the error code.
                                router.replaceWithStatusScreen(result.toScreenParams())
                            }

                            is BraviTroAccountStatusChangeEntity.Success -> {
                                // Успех - принудительно обновляем состояние счета
                                accountStateInteractor.refreshState()

                                // The success screen uses only resource strings, and details and
                                // exitButtonStyle are not passed here.
                                router.replaceWithStatusScreen(
                                    BraviTroStatusScreenParams(
                                        title = resourceManager.getString(
                                            ZalviNixStrings.zalvinix_access_blocking_success_description
                                        ),
                                        type = BraviTroStatusScreenParams.ScreenType.SUCCESS,
                                        exitButtonText = resourceManager.getString(
                                            ZalviNixStrings.zalvinix_access_blocking_close_button
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // This is an unchecked cast, so a CoreViewEvent that is not a BraviTroFenviRixEvent throws
        // ClassCastException.
        handleEvent(event as BraviTroFenviRixEvent)
    }

    /**
     * Title and details always come from the error itself, and only the type, button text and
     * style vary by code. For example, BLOCK_NOT_POSSIBLE gives a COMMON screen with the good
     * button in PRIMARY style. RUBLE_ACCOUNT_TRANSACTIONS_EXIST gives REJECT, and any other code
     * falls to ERROR, both with the close button.
     */
    private fun BraviTroAccountStatusChangeEntity.Error.toScreenParams(): BraviTroStatusScreenParams =
        when (this.code) {
            BraviTroAccountStatusChangeEntity.Error.Code.RUBLE_ACCOUNT_TRANSACTIONS_EXIST -> BraviTroStatusScreenParams(
                title = this.title,
                details = this.details,
                type = BraviTroStatusScreenParams.ScreenType.REJECT,
                exitButtonText = resourceManager.getString(
                    ZalviNixStrings.zalvinix_access_blocking_close_button
                )
            )

            BraviTroAccountStatusChangeEntity.Error.Code.BLOCK_NOT_POSSIBLE ->
                BraviTroStatusScreenParams(
                    title = this.title,
                    details = this.details,
                    type = BraviTroStatusScreenParams.ScreenType.COMMON,
                    exitButtonText = resourceManager.getString(
                        ZalviNixStrings.zalvinix_access_blocking_good_button
                    ),
                    exitButtonStyle = BraviTroStatusScreenParams.ExitButtonStyle.PRIMARY
                )

            else -> BraviTroStatusScreenParams(
                title = this.title,
                details = this.details,
                type = BraviTroStatusScreenParams.ScreenType.ERROR,
                exitButtonText = resourceManager.getString(
                    ZalviNixStrings.zalvinix_access_blocking_close_button
                )
            )
        }
}
