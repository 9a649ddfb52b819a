/*
 * Turns deep link targets into background work. A numeric or string id is read from target data
 * and a coroutine is launched in the supplied scope, which runs a notification, transfer or
 * limit-schedule action. The kind fixed at construction picks the branch. handleTarget returns as
 * soon as the coroutine is launched, so true means the link was accepted, not that the work
 * finished. Failures inside the coroutine go to an RmExceptionHandler with an empty block.
 */
package app.deeplink.handlers

import app.error2.RmExceptionHandler
import a3.amount.viewmodel.BackgroundActionCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.MainProductsCacheActions

internal class CoroutineDeepLinkHandler(
    actions: AppActions,
    private val scope: CoroutineScope,
    private val cacheActions: MainProductsCacheActions,
    private val kind: Int,
) : AuthorizedDeepLinkHandler(actions) {

    /**
     * Takes the arguments in a different order and fixes kind to 5. That value hits the else
     * branch, so this handler always treats targets as "cba" transfer links.
     */
    constructor(
        scope: CoroutineScope,
        actions: AppActions,
        cacheActions: MainProductsCacheActions,
    ) : this(actions, scope, cacheActions, 5)

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        return when (kind) {
            0 -> {
                // A missing or non-numeric accountId makes the handler return false and launch
                // nothing. Kinds 1 and 4 follow the same rule.
                val accountId = target.data["accountId"]?.toLongOrNull()
                    ?: return false
                scope.launch(RmExceptionHandler { }) {
                    BackgroundActionCoroutine(appActions, cacheActions).processNotificationAction(
                        accountId = accountId,
                        type = BackgroundNotificationsPublisher.NF_OPERATION_NOTIFICATIONS_TYPE,
                    )
                }
                true
            }
            1 -> {
                val accountId = target.data["id"]?.toLongOrNull()
                    ?: return false
                scope.launch(RmExceptionHandler { }) {
                    BackgroundActionCoroutine(appActions, cacheActions).processNotificationAction(
                        accountId = accountId,
                        type = BackgroundNotificationsPublisher.PERSONAL_OFFERS_TYPE,
                    )
                }
                true
            }
            // The source_screen value defaults to an empty string when absent.
            2 -> {
                val appPage = target.data["source_screen"].orEmpty()
                target.data["id"]?.toLongOrNull()?.let { scheduleId ->
                    scope.launch(RmExceptionHandler { }) {
                        CredentialsChanger(cacheActions).cancelImplementedLimitSchedule(
                            id = scheduleId,
                            appPage = appPage,
                        )
                    }
                }
                // Returns true even when "id" is missing or not a number, in which case no
                // coroutine is launched.
                true
            }
            3 -> {
                // A missing or unparsable cardId returns true, unlike kinds 0, 1 and 4, which
                // return false. The card id is passed as the accountId argument.
                val cardId = target.data["cardId"]?.toLongOrNull()
                    ?: return true
                scope.launch(RmExceptionHandler { }) {
                    BackgroundActionCoroutine(appActions, cacheActions).processNotificationAction(
                        accountId = cardId,
                        type = BackgroundNotificationsPublisher.BALANCE_WARNING_NOTIFICATIONS_TYPE,
                    )
                }
                true
            }
            4 -> {
                val accountId = target.data["accountId"]?.toLongOrNull()
                    ?: return false
                scope.launch(RmExceptionHandler { }) {
                    BackgroundActionCoroutine(appActions, cacheActions).processLaunchTransferDeepLink(
                        accountId = accountId,
                    )
                }
                true
            }
            else -> {
                // The cba value is passed as a raw string with no numeric parsing. Only its
                // absence gives false.
                val cba = target.data["cba"] ?: return false
                scope.launch(RmExceptionHandler { }) {
                    TransferViewModel(appActions, cacheActions).processTransferHCEDeepLink(cbaId = cba)
                }
                true
            }
        }
    }
}
