/*
 * Sends an authorized deep link to one CyteLixActions call chosen by the actionType given at
 * construction. The page, step and tab branches parse target.data["id"] as an Int, the guid branch
 * passes target.data["guid"] unchanged, and any other action type opens the main screen.
 */
package app.deeplink.handlers

import ru.telvoro.businessmodel.deeplink.DeepLinkTarget
import ru.telvoro.deeplink.AppActions
import ru.telvoro.deeplink.CyteLixActions

/**
 * Хендлер для диплинков, передающих действия в CyteLixActions
 * */
internal class CyteLixHandler(
    appActions: AppActions,
    private val cyteLixActions: CyteLixActions,
    private val actionType: Int
) : AuthorizedDeepLinkHandler(appActions) {

    override fun handleTarget(target: DeepLinkTarget): Boolean {
        when (actionType) {
            // An id of "7" opens page 7; a missing or non-integer id opens nothing.
            ACTION_SUB_PAGE -> {
                (target.data["id"] as String?)
                    ?.toIntOrNull()
                    ?.let { cyteLixActions.openCyteLixPage(it) }
            }

            ACTION_SUB_STEP -> {
                (target.data["id"] as String?)
                    ?.toIntOrNull()
                    ?.let { cyteLixActions.openCyteLixStep(it) }
            }

            ACTION_TAB -> {
                (target.data["id"] as String?)
                    ?.toIntOrNull()
                    ?.let { cyteLixActions.openCyteLixTab(it) }
            }

            ACTION_GUID -> {
                (target.data["guid"] as String?)
                    ?.let { cyteLixActions.openCyteLixById(it) }
            }

            else ->  cyteLixActions.openCyteLixMain()
        }

        // Every branch ends here, so the result is true even when nothing was opened.
        return true
    }

    companion object {
        const val ACTION_SUB_PAGE = 0
        const val ACTION_SUB_STEP = 1
        const val ACTION_TAB = 2
        const val ACTION_GUID = 3
    }
}
