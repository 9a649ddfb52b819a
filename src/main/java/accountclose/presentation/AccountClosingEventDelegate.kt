/*
 * Maps account-close screen events to one analytics event followed by one router call. Each
 * handled event first sends its fixed event name through the private String.trackEvent extension
 * and then navigates. The account given at construction supplies the chat URL argument and the
 * target of both transfer routes. Any event not listed falls into an empty branch and does
 * nothing.
 */
package accountclose.presentation

import accountclose.presentation2.AccountCloseStringIds
import ru.telvoro.accountclose.infrastructure.AnalyticsEventHandler
import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent
import ru.telvoro.accountclose.presentation.navigation.Router
import ru.telvoro.accountclose.presentation.viewmodel.AccountClosingEventVMDelegate
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class AccountClosingEventDelegate(
    private val sourceAccount: Account,
    private val router: Router,
    private val resources: ResourceManager,
    private val analyticsEventHandler: AnalyticsEventHandler
) : AccountClosingEventVMDelegate {
    
    /**
     * BackClick, OnCancel and KeepAccountClick share one event name and one route.
     * TryToCloseLaterClick and OkClick also go to the cards screen, but each sends its own event
     * name.
     */
    override fun handleEvent(event: AccountCloseViewEvent) {
        when (event) {
            AccountCloseViewEvent.BackClick,
            AccountCloseViewEvent.OnCancel,
            AccountCloseViewEvent.KeepAccountClick -> {
                "Account_Closing_Stopped".trackEvent()
                router.openCardsScreen()
            }
            
            AccountCloseViewEvent.CopyAndGoToChatButtonClick -> {
                "Account_Closing_Continue_In_Chat".trackEvent()
                // The URL comes from a formatted string resource with the account's cba as its
                // only argument, so the link that opens depends on that resource's format.
                router.openUrl(
                    url = resources.getFormattedString(
                        resId = AccountCloseStringIds.accountclose_across_chat_with_message_clipboard_format,
                        sourceAccount.cba
                    )
                )
            }
            
            AccountCloseViewEvent.ToChatButtonClick -> {
                "Account_Closing_Error_Continue_In_Chat".trackEvent()
                router.openOtpScreen()
            }
            
            AccountCloseViewEvent.ToTransferReplenishClick -> {
                "Account_Closing_Top_Up".trackEvent()
                router.openAccountClose(sourceAccount)
            }
            
            AccountCloseViewEvent.ToTransferWithdrawClick -> {
                "Account_Closing_Move_Money".trackEvent()
                router.openSavingAccountClose(sourceAccount)
            }
            
            AccountCloseViewEvent.FindBranchClick -> {
                "Account_Closing_Find_Branch".trackEvent()
                router.openSuccessScreen()
            }
            
            AccountCloseViewEvent.TryToCloseLaterClick -> {
                "Account_Closing_Try_Later".trackEvent()
                router.openCardsScreen()
            }
            
            AccountCloseViewEvent.OkClick -> {
                "Account_Closing_Error_Ok_By_User".trackEvent()
                router.openCardsScreen()
            }
            else -> {}
        }
    }
    
    /**
     * The receiver string is the event name, and it is sent with no other parameters.
     */
    private fun String.trackEvent() {
        analyticsEventHandler.sendEvent(
            eventName = this,
        )
    }
}
