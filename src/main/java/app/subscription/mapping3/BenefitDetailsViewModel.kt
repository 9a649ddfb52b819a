/*
 * Runs the benefit details screen. On creation and on retry it shows Loading, fetches the details
 * for benefitId and stores the mapped model as state. A detail click logs an optional analytics
 * name and then opens a web page, shows a PDF dialog, or, for a web request, subscribes to
 * success-screen events and, for insurance connection, calls the repository. During that call
 * every detail button shows loading through setButtonsLoading. The success path clears it after
 * the success screen is shown, and the handler from insuranceErrorHandler clears it on failure.
 * collectJob holds the single active success-screen subscription, which each web-request click
 * replaces.
 */
package app.subscription.mapping3

import androidx.lifecycle.viewModelScope
import app.coroutine4.ErrorConsumer
import app.subscription.mappers.BenefitActionMapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.telvoro.businessmodel.successscreen.SuccessScreenEvent
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.BaseViewModel
import ru.telvoro.core.mvvm.ConsumerForAll
import ru.telvoro.core.mvvm.CoreViewEvent
import ru.telvoro.galrodex.AmplitudeActions
import ru.telvoro.galrodex.SuccessScreenActions
import ru.telvoro.galrodex.domain.entity.SubscriptionBenefitDetailsEntity.ItemActionTypeEntity
import ru.telvoro.galrodex.domain.interactor.GalroDexBenefitsDetailsInteractor
import ru.telvoro.galrodex.domain.repo.GalroDexRepository
import ru.telvoro.galrodex.presentation.model.BenefitActionType
import ru.telvoro.galrodex.presentation.model.BenefitDetailModel
import ru.telvoro.galrodex.presentation.model.BenefitDetailsViewEvent
import ru.telvoro.galrodex.presentation.model.BenefitDetailsViewState
import ru.telvoro.galrodex.presentation.navigation.Router

/**
 * Вью Модель для экрна деталей подписки.
 * Обработка ошибок, логика взаимодействия и начальная загрузка состояния - вот основные задачи.
 *
 * @param benefitId ID выбранного нами бенефита.
 */
class BenefitDetailsViewModel(
    internal val offerId: Int,
    internal val benefitId: Int,
    internal val router: Router,
    private val mapper: BenefitActionMapper,
    private val repository: GalroDexRepository,
    internal val interactor: GalroDexBenefitsDetailsInteractor,
    private val amplitudeActions: AmplitudeActions,
    private val successScreenActions: SuccessScreenActions,
    internal val resourceManager: ResourceManager,
) : BaseViewModel() {
    // Подписка на события экрана успеха, отменяется перед каждой новой подпиской
    private var collectJob: Job? = null

    init {
        updateState(BenefitDetailsViewState.Loading)
        // benefitId is turned into a string for the repository; failures go to ErrorConsumer
        // together with this view model.
        launchCoroutine(ErrorConsumer(this, 24)) {
            // Ниже загружаем сами данные для подписки из репозитория
            val benefitDetails = repository.fetchBenefitsDetails(benefitId.toString())
            // Мапим данные из репозитория в модель для слоя UI
            val uiModelData = mapper.mapDetails(benefitDetails)
            // Передаем модель экрана в стейт
            updateState(uiModelData)
        }
    }

    // При получении события от верстки
    fun onViewEvent(viewEvent: BenefitDetailsViewEvent) {
        when (viewEvent) {
            is BenefitDetailsViewEvent.BackClick -> {
                router.openHome()
            }
            is BenefitDetailsViewEvent.DetailClick -> {
                val actionType = viewEvent.actionType
                // Actions without an analytics name are handled without sending an event.
                actionType.amplitudeName?.let {
                    amplitudeActions.sendEvent(
                        "Subscription_Extra_Details_View",
                        mapOf(
                            "type" to it,
                        ),
                    )
                }
                when (actionType) {
                    is BenefitActionType.WebRequest -> {
                        val type = actionType.type
                        // A missing value becomes an empty string, which is passed to
                        // connectInsurance as is.
                        val value = actionType.value.orEmpty()
                        // Cancelling the previous collector keeps a single subscription, so
                        // repeated clicks do not route the same success event more than once.
                        collectJob?.cancel()
                        // Collection runs in viewModelScope and starts before the request, so it
                        // is already active when the success screen opens below.
                        collectJob =
                            successScreenActions.getSuccessFlow()
                                .onEach {
                                    // type is captured when the click happens; only
                                    // CONNECT_INSURANCE reacts, sending the first button to help
                                    // and a closed screen to home, while other events and types
                                    // are ignored.
                                    when (type) {
                                        ItemActionTypeEntity.CONNECT_INSURANCE -> {
                                            when (it) {
                                                SuccessScreenEvent.FirstButtonClick -> router.openHelp()
                                                SuccessScreenEvent.SuccessScreenClosed -> router.openHome()
                                                else -> Unit
                                            }
                                        }
                                        else -> Unit
                                    }
                                }.launchIn(viewModelScope)
                        when (type) {
                            ItemActionTypeEntity.CONNECT_INSURANCE -> {
                                // Buttons switch to loading before the coroutine starts; the
                                // success path turns them off at the end, and
                                // insuranceErrorHandler turns them off if any step throws.
                                setButtonsLoading(true)
                                launchCoroutine(
                                    insuranceErrorHandler(
                                        ItemActionTypeEntity.CONNECT_INSURANCE,
                                        this,
                                    ),
                                ) {
                                    val useCaseResponse =
                                        repository.connectInsurance(value)
                                    // Runs only after connectInsurance returns, so benefits are
                                    // reset only for a successful connection.
                                    interactor.resetBenefits()
                                    // The success screen is built from the response: its title,
                                    // its subtitle as the description, and one deeplink button
                                    // with its text and URL.
                                    val content =
                                        SuccessScreenParams.Content(
                                            title = useCaseResponse.title,
                                            firstButton =
                                                SuccessScreenParams.MainButton.FirstButton.DeeplinkFirstButton(
                                                    0,
                                                    buttonText = useCaseResponse.buttonText,
                                                    deeplink = useCaseResponse.deeplinkUrl,
                                                ),
                                            description = useCaseResponse.subtitle,
                                        )
                                    val successScreenParams =
                                        SuccessScreenParams(
                                            content = content,
                                        )
                                    successScreenActions.showSuccessScreen(successScreenParams)
                                    setButtonsLoading(false)
                                }
                            }
                            else -> Unit
                        }
                    }

                    is BenefitActionType.WebResource.WebPage -> {
                        router.openWebPage(actionType.link)
                    }

                    is BenefitActionType.WebResource.Pdf -> {
                        router.showDialog(
                            link = actionType.link,
                            fileTitle = actionType.toFileName(),
                            openButtonDescription = actionType.displayName,
                        )
                    }
                }
            }
            is BenefitDetailsViewEvent.Retry -> {
                updateState(BenefitDetailsViewState.Loading)
                // Retry repeats the initial load, returning the screen to Loading first.
                launchCoroutine(ErrorConsumer(this, 24)) {
                    // Ниже загружаем сами данные для подписки из репозитория
                    val benefitDetails = repository.fetchBenefitsDetails(benefitId.toString())
                    // Мапим данные из репозитория в модель для слоя UI
                    val uiModelData = mapper.mapDetails(benefitDetails)
                    // Передаем модель экрана в стейт
                    updateState(uiModelData)
                }
            }
        }
    }

    /**
     * Expects only BenefitDetailsViewEvent; any other event type fails the cast.
     */
    override fun perform(event: CoreViewEvent) {
        onViewEvent(event as BenefitDetailsViewEvent)
    }

    /**
     * Переключает состояние загрузки у всех кнопок в деталях.
     *
     * @param isLoading Показывать ли загрузку на кнопках.
     */
    fun setButtonsLoading(isLoading: Boolean) {
        // Does nothing unless the state is Data; for example, while Loading the call returns
        // without changing state.
        val currentState = stateData as? BenefitDetailsViewState.Data ?: return
        // Only Button items are copied with the new flag, and other items keep their identity and
        // order; for example, a list of one non-button item and one button keeps the first item
        // and copies the second with isLoading = true.
        val newDetails =
            currentState.details.map { item ->
                if (item is BenefitDetailModel.Button) {
                    item.copy(isLoading = isLoading)
                } else {
                    item
                }
            }
        val newState = currentState.copy(details = newDetails)
        updateState(newState)
    }

    /**
     * Builds a failure consumer that ignores the exception itself and, for CONNECT_INSURANCE,
     * turns off button loading on bdvm; any other type leaves state untouched.
     */
    fun insuranceErrorHandler(
        it: ItemActionTypeEntity,
        bdvm: BenefitDetailsViewModel,
    ) = ConsumerForAll { exception ->
        when (it) {
            ItemActionTypeEntity.CONNECT_INSURANCE -> {
                bdvm.setButtonsLoading(false)
            }

            else -> Unit
        }
    }
}
