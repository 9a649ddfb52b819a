/*
 * Implements the Router by wrapping each request's parameters in the matching navigation key and
 * handing it to GlobalNavigator. Text and URL requests become clipboard, PDF or deep-link actions
 * instead. The keys used here are the ones PrivilegeNavFunction registers with screen content.
 */
package app.navigation.routes2

import android.content.Context
import app.connection.StringUtils
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.qualelix.DeepLinkActions
import ru.telvoro.qualelix.PdfActions
import ru.telvoro.qualelix.domain.entity.GiftEntity
import ru.telvoro.qualelix.domain.entity.MainInfoEntity
import ru.telvoro.qualelix.presentation.model.BalanceDescriptionParams
import ru.telvoro.qualelix.presentation.model.BalanceHistoryParams
import ru.telvoro.qualelix.presentation.model.GiftParams
import ru.telvoro.qualelix.presentation.model.GiftToBuyParams
import ru.telvoro.qualelix.presentation.model.TaskParams
import ru.telvoro.qualelix.presentation.model.TasksParams
import ru.telvoro.qualelix.presentation.navigation.Router

internal class RouterImpl(
    private val navigator: GlobalNavigator,
    private val context: Context,
    private val deepLinkActions: DeepLinkActions,
    private val pdfActions: PdfActions
) : Router {

    override fun openTask(params: TaskParams) = navigator.navigateTo(Task(params), false)
    /**
     * openGiftDetails and openCycleTask both target the Gift key. The first sets gift and leaves
     * cycleTaskId null; the second sets cycleTaskId and leaves gift null.
     */
    override fun openGiftDetails(giftName: String, gift: GiftEntity) {
        navigator.navigateTo(
            Gift(params = GiftParams(title = giftName, cycleTaskId = null, gift = gift)),
            false
        )
    }
    override fun openCycleTask(id: Int, name: String?) {
        navigator.navigateTo(
            Gift(params = GiftParams(title = name, cycleTaskId = id, gift = null)),
            false
        )
    }
    /**
     * Only openPrivileges and openHome pass true to the navigator; openPrivileges also pops before
     * navigating, while openHome does not.
     */
    override fun openPrivileges() = navigator.popAndNavigate(Privileges, true)
    override fun openGiftToBuy(
        params: GiftToBuyParams
    ) = navigator.navigateTo(GiftToBuy(params), false)

    override fun openBalanceHistory(params: BalanceHistoryParams) = navigator.navigateTo(
        BalanceHistoryRoute(
            params = params
        ),
        false
    )

    override fun openBalanceDescription(params: BalanceDescriptionParams) = navigator.navigateTo(
        BalanceDescriptionRoute(
            params = params
        ),
        false
    )

    override fun navigateBack() = navigator.clearBackStack()
    override fun openMainInfo(entity: MainInfoEntity?) = navigator.navigateTo(
        TasksRoute(
            params = TasksParams(
                infoEntity = entity
            )
        ),
        false
    )

    /**
     * openMainInfo pushes TasksRoute; this method pops first and then navigates to the same kind
     * of key.
     */
    override fun openMainInfoDetails(entity: MainInfoEntity?) = navigator.popAndNavigate(
        TasksRoute(
            params = TasksParams(
                infoEntity = entity
            )
        ),
        false
    )

    override fun openMainInfoDescription(entity: MainInfoEntity.MainInfoDescriptionEntity) = navigator.navigateTo(
        MainInfoDescription(
            entity = entity
        ),
        false
    )

    /**
     * The text is copied to the clipboard rather than opened.
     */
    override fun openLink(text: String) = StringUtils.copyToClipboard(
        context = context,
        text = text
    )

    override fun openWebPage(url: String) = when {
        // A URL ending in .pdf opens as a PDF titled by its last path segment, so a/b/plan.pdf
        // gets title plan.pdf. The check is case-sensitive, so a .PDF ending or a trailing query
        // string goes to the deep-link handler instead.
        url.endsWith(".pdf") -> pdfActions.openPdf(url, url.substringAfterLast("/"))
        else -> deepLinkActions.openDeepLink(url)
    }

    override fun openDeepLink(deepLink: String) = pdfActions.openPdf(
        pdfUrl = deepLink,
        pdfTitle = deepLink.substringAfterLast("/")
    )

    override fun openHome() = navigator.navigateTo(Privileges, true)

    override fun openSupport() = navigator.navigateTo(GhostGiftRoute, false)

}
