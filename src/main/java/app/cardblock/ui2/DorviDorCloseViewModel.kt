/*
 * Runs the account-closing screen as a small state machine on screenType. It starts on
 * NEED_CLOSE_ACCOUNT_SCREEN, and the primary button calls closeAccount, then switches to
 * CLOSE_ACCOUNT_SUCCESS or CLOSE_ACCOUNT_ERROR with a matching icon, description and button text.
 * The same button then acts per screen: after success it opens the main screen, and after an error
 * it copies a formatted text with the account number tail to the clipboard. Every update copies
 * the current stateData, so fields not named in a copy keep their earlier values.
 */
package app.cardblock.ui2

import android.content.ClipData
import android.content.ClipboardManager
import app.cardblock3.CardBlockStrings
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.cardblockV2.AppActions
import ru.telvoro.cardblockV2.domain.interactor.CardBlockInteractor
import ru.telvoro.cardblockV2.presentation.model.DorviDorCloseEvent
import ru.telvoro.cardblockV2.presentation.model.DorviDorCloseState
import ru.telvoro.cardblockV2.presentation.model.ScreenType
import ru.telvoro.cardblockV2.presentation.navigation.Router
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent

/**
 * All initial texts are resolved through resourceManager once, when the view model is constructed,
 * and the title is never replaced later.
 */
class DorviDorCloseViewModel(
    private val router: Router,
    private val interactor: CardBlockInteractor,
    internal val resourceManager: ResourceManager,
    private val clipboardManager: ClipboardManager,
    private val appActions: AppActions,
    private val account: Account
) : BaseViewModel<DorviDorCloseState, CoreViewEvent>(
    initialState = DorviDorCloseState(
        screenType = ScreenType.NEED_CLOSE_ACCOUNT_SCREEN,
        iconId = ViennaIconIds.vienna_icon_info_ring,
        title = resourceManager.getString(CardBlockStrings.cardblock_v2_title_need_close_account),
        description = resourceManager.getString(CardBlockStrings.cardblock_v2_description_need_close_account),
        buttonText = resourceManager.getString(CardBlockStrings.cardblock_v2_button_text_need_close_account),
        isLoadingButton = false
    )
) {

    /**
     * Any event that is not a DorviDorCloseEvent throws ClassCastException here.
     */
    override fun perform(event: CoreViewEvent) {
        handleCloseEvent(event as DorviDorCloseEvent)
    }

    private fun handleCloseEvent(viewEvent: DorviDorCloseEvent) {
        when (viewEvent) {
            // Back goes to the main screen whatever the current screenType is.
            DorviDorCloseEvent.BackClick -> {
                router.showMainScreen()
            }
            DorviDorCloseEvent.PrimaryButtonClick -> {
                // The button's action is chosen from the state current at click time, so the same
                // event does different things on each screen.
                when((stateData as DorviDorCloseState).screenType) {
                    ScreenType.NEED_CLOSE_ACCOUNT_SCREEN -> {
                        // The errorHandler resets isLoadingButton but keeps NEED_CLOSE_ACCOUNT_SCREEN.
                        // After an exception, the same button therefore sends the request again.
                        updateState((stateData as DorviDorCloseState).copy(isLoadingButton = true))
                        launchCoroutine(
                            errorHandler = {
                                updateState((stateData as DorviDorCloseState).copy(isLoadingButton = false))
                            }
                        ) {
                            // When cba is null, the empty string literal is sent as the account
                            // number.
                            val success = interactor.closeAccount(accountNumber = account.cba ?: "")
                            // Only screenType, icon, description, button text and isLoadingButton
                            // change. The title keeps its initial value on both outcomes.
                            updateState(
                                if (success) {
                                    (stateData as DorviDorCloseState).copy(
                                        screenType = ScreenType.CLOSE_ACCOUNT_SUCCESS,
                                        iconId = ViennaIconIds.vienna_icon_success_circle_filled,
                                        description = resourceManager.getString(CardBlockStrings.cardblock_v2_description_close_account_success),
                                        buttonText = resourceManager.getString(CardBlockStrings.cardblock_v2_button_text_close_account_success_main),
                                        isLoadingButton = false
                                    )
                                } else {
                                    (stateData as DorviDorCloseState).copy(
                                        screenType = ScreenType.CLOSE_ACCOUNT_ERROR,
                                        iconId = ViennaIconIds.vienna_er_general_error,
                                        description = resourceManager.getString(CardBlockStrings.cardblock_v2_description_close_account_error),
                                        buttonText = resourceManager.getString(CardBlockStrings.cardblock_v2_button_text_close_account_error_main),
                                        isLoadingButton = false
                                    )
                                }
                            )
                        }
                    }
                    // After success the button only navigates, so no closing request is sent
                    // again.
                    ScreenType.CLOSE_ACCOUNT_SUCCESS -> {
                        router.showMainScreen()
                    }
                    ScreenType.CLOSE_ACCOUNT_ERROR -> {
                        // takeLast(7) keeps the last seven characters, so ABCDEFGHIJ gives
                        // DEFGHIJ, and a shorter value is kept whole.
                        val accountNumber = account.cba.takeLast(7)
                        // The formatted chat text containing that tail becomes the primary clip
                        // and replaces whatever the clipboard held.
                        clipboardManager.setPrimaryClip(
                            ClipData.newPlainText(
                                "",
                                resourceManager.getFormattedString(
                                    CardBlockStrings.cardblock_v2_chat_text_close_account,
                                    accountNumber
                                )
                            )
                        )
                        appActions.showMessage("")
                    }
                }
            }
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
