/*
 * Builds and serves a strategy contract details screen. The init block assembles, once, a list of
 * display items from the contract and publishes it as StrategyDynamicsState; nothing later changes
 * that state. Incoming view events reach perform, which hands them to handleEvent: closing
 * navigates through the router, and a hint event opens a confirmation screen from inside a
 * coroutine whose errors are logged. Optional rows depend on whether the contract has messages and
 * whether the new-design config flag is on.
 */
package core.events

import app.capture.formatDateLong
import app.capture.formatDayMonth
import app.capture.isCurrentYear
import app.investments.res.StringRes2
import app.prinerix.StrategyContractItem
import app.ui.compose9.formatMoneyAmount
import app.dispatch9.CoroutinesDispatcherProvider
import calnoro.CalnoRoItem
import app.logging2.LoggerHolder
import app.resources8.ViennaColorIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.rcapitalcommon.domain.entity.strategy.StrategyContractEntity
import ru.telvoro.torravan.ConfigActions
import ru.telvoro.torravan.presentation.navigation.StrategyRouter
import ru.telvoro.uiext.Spacing
import ui.cells.IconDetailCellItem
import ui.cells.TipsCarouselItem
import ui.spacing.VerticalSpaceItem

class EldaDexViewModel(
    private val contract: StrategyContractEntity,
    private val resourceManager: ResourceManager,
    private val router: StrategyRouter,
    private val configActions: ConfigActions,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel(dispatcher = dispatcherProvider) {

    /**
     * Обработчик [viewEvent]
     */
     fun handleEvent(viewEvent: BaseViewEvent)
     {
          // Only these two event types have an effect; any other BaseViewEvent passes through
          // without doing anything.
          when (viewEvent)
          {
              is CloseEvent -> router.openStrategyContract(contract)

              is ShowHintEvent -> {
                  // An exception thrown while building or opening the hint screen goes to
                  // OnErrorReference, which logs it through LoggerHolder.LOGGER instead of
                  // propagating.
                  launchCoroutine(onError = OnErrorReference(LoggerHolder  .LOGGER)) {
                      // The title, description and hint text come straight from the event's hint;
                      // only the button label is read from resources.
                      router.confirmStrategy(
                          title = viewEvent.hint.title,
                          description = viewEvent.hint.text,
                          hint = viewEvent.hint.message,
                          confirmButton =
                              resourceManager.getString(StringRes2.privoria_strategy_details_message_details_ok_button)
                      )
                  }
              }
          }
     }

    /**
     * The list order is the on-screen order. For a contract with messages and the flag on, it is:
     * spacer 8, tips carousel, contract card, spacer S4, CalnoRoItem, then the date, invested and
     * withdrawn cells.
     */
    init {
        updateState(StrategyDynamicsState(
            ArrayList<Any>().apply {
                // The spacer and the carousel are added together and only when the message list is
                // non-empty, so an empty list leaves no leading gap.
                contract.messages
                    .takeIf { it.isNotEmpty() }
                    ?.let { messages ->
                        addAll(
                            listOf(
                                VerticalSpaceItem(8),
                                TipsCarouselItem(
                                    messages = messages
                                )
                            )
                        )
                    }

                add(StrategyContractItem(contract))

                add(VerticalSpaceItem(Spacing.S4))

                // The config flag is read only here, so changing it later does not alter an
                // already built screen.
                if (configActions.isNewDesignEnabled()) {
                    add(CalnoRoItem.item)
                }

                //Дата заключения
                add(
                    IconDetailCellItem(
                        title = resourceManager.getString(StringRes2.privoria_strategy_details_conclusion_date_title),
                        text = contract.costDate.run {
                            // A date in the current year shows only day and month; a date in any
                            // other year uses the long format, which keeps the year visible.
                            if (isCurrentYear()) formatDayMonth() else formatDateLong()
                        },
                        titleColor = ViennaColorIds.vienna_text_and_icons_primary
                    )
                )

                //Вложено
                add(
                    IconDetailCellItem(
                        title = resourceManager.getString(StringRes2.privoria_strategy_details_invested_title),
                        text = contract.totalInvestment.formatMoneyAmount(),
                        titleColor = ViennaColorIds.vienna_text_and_icons_primary
                    )
                )

                //Выведено
                add(
                    IconDetailCellItem(
                        title = resourceManager.getString(StringRes2.privoria_strategy_details_withdrawn_title),
                        text = contract.totalWithdrawn.formatMoneyAmount(),
                        titleColor = ViennaColorIds.vienna_text_and_icons_primary
                    )
                )
            }
        ))
    }

    /**
     * The cast throws ClassCastException for an event that is not a BaseViewEvent.
     */
    override fun perform(event: CoreViewEvent) {
        handleEvent(event as BaseViewEvent)
    }
}
