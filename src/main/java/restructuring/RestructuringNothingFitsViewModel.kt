/*
 * Builds the card list shown when none of the restructuring options fit, once, when the view model
 * is created. A feature flag picks the data source: either saving the selected option for an
 * application, or fetching offers for a flow. The result must be a CARD_LIST screen. It is mapped,
 * logged as a screen view and published as Content. Every failure, including missing ids and any
 * other screen type, is shown as a failure notification and leaves the state unchanged. Back
 * returns to the restructuring start, and selecting a card logs the click and opens that card's
 * deep link.
 */
package restructuring

import analytics15.AmplitudeEventLogger
import restructuring.mapping.RestructuringCardListMapper
import ru.telvoro.businessmodel.loan.LoanType
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.elvaria.ConfigActions
import ru.telvoro.elvaria.domain.entity.RestructuringFlowEntity
import ru.telvoro.elvaria.domain.repo.RestructuringRepository
import ru.telvoro.elvaria.presentation.model.RestructuringNothingFitsEvent
import ru.telvoro.elvaria.presentation.model.RestructuringNothingFitsState
import ru.telvoro.elvaria.presentation.navigation.Router

class RestructuringNothingFitsViewModel(
    private val flowId: String?,
    private val applicationId: String?,
    private val restructuringId: String?,
    private val loanType: LoanType?,
    private val restructuringRepository: RestructuringRepository,
    private val cardListMapper: RestructuringCardListMapper,
    private val router: Router,
    private val notificationInteractor: NotificationInteractor,
    private val resourceManager: ResourceManager,
    private val analytics: AmplitudeEventLogger,
    private val configActions: ConfigActions,
) : BaseViewModel<RestructuringNothingFitsState, RestructuringNothingFitsEvent>() {

    init {
        launchCoroutine(exceptionConsumer = { error ->
            notificationInteractor.notifyFailure(
                isInMainFlow = false,
                message = error.message.orEmpty()
            )
        }) {
            // With the flag on, applicationId and restructuringId must be non-null; with it off,
            // flowId must be. requireNotNull throws, and that exception reaches exceptionConsumer,
            // so a null id ends as a notification.
            val flowEntity = if (configActions.isFeatureEnabled()) {
                val productId = requireNotNull(applicationId)
                restructuringRepository.saveSelectedOption(
                    applicationId = productId,
                    restructuringId = requireNotNull(restructuringId)
                )
            } else {
                restructuringRepository.getRestructuringOffers(
                    flowId = requireNotNull(flowId)
                )
            }
            when (flowEntity.type) {
                RestructuringFlowEntity.ScreenType.CARD_LIST -> {
                    val cardListModel = cardListMapper.toCardListModel(flowEntity)
                    // The third argument is passed by position as null. The loan type is logged
                    // only when one was supplied.
                    analytics.logScreenView(
                        screen = cardListModel.screenId,
                        loanType = loanType?.type,
                        null
                    )
                    updateState(RestructuringNothingFitsState.Content(model = cardListModel))
                }

                else -> error("nothingFits should return only CARD_LIST screenType")
            }
        }
    }

    override fun perform(event: RestructuringNothingFitsEvent) = when (event) {
        is RestructuringNothingFitsEvent.BackClicked -> {
            router.openRestructuringStart()
        }

        is RestructuringNothingFitsEvent.TableCardSelected -> with(event) {
            // The click is logged with the card's id as text and its deep link as the source,
            // before navigation to that deep link.
            analytics.logItemClick(
                item = model.id.toString(),
                screen = screenId,
                loanType = loanType?.type,
                source = model.deepLink
            )
            router.openProgramDetails(model.deepLink)
        }
    }
}
