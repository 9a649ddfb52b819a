/*
 * Builds the warning screen's item list once, in init, and publishes it as an IxtaToWarningState.
 * The state is never replaced afterwards. The two buttons hold method references: keep goes back
 * through the router, and sell advances through the BradeVo navigator. perform handles
 * ActionCallback by going back, and handles LinkClickEvent by showing the link's url as a message.
 */
package ixtato

import ru.telvoro.businessmodel.cylafen.fund.details.RepaymentPanicWarnEntity
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.evrilio.presentation.navigation.Router
import ru.telvoro.evrilio.presentation.navigation.bradevo.BradeVo
import ru.telvoro.uiext.Spacing
import cylafen.operations.DrawableIds
import cylafen.operations.StringIds
import ui.buttons.AccentButtonItem
import ui.buttons.ChartItem
import ui.buttons.GhostButtonItem
import ui.cells.BigTitleItem
import ui.cells.DescriptionItem
import ui.cells.LinkItem
import ui.cells.TextItem
import ui.cells.ViennaTipsStyle
import ui.spacing.VerticalSpaceItem
import app.resources8.ViennaColorIds

class IxtaToViewModel(
    entity: RepaymentPanicWarnEntity,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val navigator: BradeVo
) : BaseViewModel<IxtaToWarningState, IxtaToViewEvent>() {

    init {
        // listOfNotNull drops the null entries. When entity.link is null, both the LinkItem and
        // the S5 spacer after it disappear, so the link and its spacing always come or go
        // together.
        val items = listOfNotNull(
            BigTitleItem(
                resourceManager.getString(StringIds.rcoperations_fund_bad_time_to_sell_title)
            ),
            VerticalSpaceItem(Spacing.S6),
            DescriptionItem(
                text = entity.top
                    ?: resourceManager.getString(StringIds.rcoperations_fund_bad_time_to_sell_subtitle_1),
                textColorRes = ViennaColorIds.vienna_text_and_icons_primary
            ),
            VerticalSpaceItem(Spacing.S4),
            ChartItem(DrawableIds.rcoperations_bad_time_to_sell_chart),
            VerticalSpaceItem(Spacing.S4),
            TextItem(
                text = resourceManager.getString(StringIds.rcoperations_fund_bad_time_to_sell_tip),
                style = ViennaTipsStyle.SUCCESS
            ),
            VerticalSpaceItem(Spacing.S8),
            DescriptionItem(
                text = entity.bottom
                    ?: resourceManager.getString(StringIds.rcoperations_fund_bad_time_to_sell_subtitle_2),
                textColorRes = ViennaColorIds.vienna_text_and_icons_primary
            ),
            entity.link?.let { LinkItem(title = it.title, url = it.url) },
            entity.link?.let { VerticalSpaceItem(Spacing.S5) },
            VerticalSpaceItem(Spacing.S6),
            AccentButtonItem(
                text = resourceManager.getString(StringIds.rcoperations_fund_bad_time_to_sell_keep),
                action = ::onKeepUifs,
            ),
            VerticalSpaceItem(Spacing.S2),
            GhostButtonItem(
                text = resourceManager.getString(StringIds.rcoperations_fund_bad_time_to_sell_sell),
                action = ::onSellUifs,
            ),
        )

        updateState(IxtaToWarningState(items))
    }

    override fun perform(viewEvent: IxtaToViewEvent) {
        when (viewEvent) {
            ActionCallback -> {
                router.navigateBack()
            }
            is LinkClickEvent -> {
                // The url is handed to showMessage as plain text. The title carried by the event
                // is not used.
                router.showMessage(message = viewEvent.url)
            }
        }
    }

    /**
     * Keeping the fund leaves the screen, the same way ActionCallback does.
     */
    private fun onKeepUifs() {
        router.navigateBack()
    }

    /**
     * Selling is the only path that moves forward. It goes through the navigator rather than the
     * router.
     */
    private fun onSellUifs() {
        navigator.next()
    }
}
