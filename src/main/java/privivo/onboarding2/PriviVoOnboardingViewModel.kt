/*
 * Drives the onboarding screen for account arrests and penalties. At creation it fetches arrest
 * and penalty info one after the other and maps both into Content; a failure shows Error instead.
 * It keeps the fetched entities so that later clicks can route with them. Each view event is cast
 * to OnboardingEvent, and each click becomes router navigation, a URL opened from a string
 * resource, or an analytics call.
 */
package privivo.onboarding2

import ru.telvoro.privivo.infrastructure.analytics.PriviVoEventHandler
import privivo.mapper.PriviVoOnboardingMapper
import ru.telvoro.privivo.domain.entity.PriviVoInfoEntity
import ru.telvoro.privivo.domain.entity.AccountPenaltyInfoEntity
import ru.telvoro.privivo.domain.interactor.PriviVoInteractor
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingEvent
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingModel
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingState
import ru.telvoro.privivo.presentation.navigation.Router
import ru.telvoro.businessmodel.transaction.TransactionOperationSubtype
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.mvvm.CoreViewEvent
import peldeno.PriviVoStrings

class PriviVoOnboardingViewModel(
    internal val interactor: PriviVoInteractor,
    private val router: Router,
    internal val onboardingModelMapper: PriviVoOnboardingMapper,
    private val resourceManager: ResourceManager,
    internal val priviVoEventHandler: PriviVoEventHandler,
) : BaseViewModel<OnboardingState, CoreViewEvent>(OnboardingState.Loading) {

    /**
     * Stays null until the fetch in init returns non-null arrest info; card and question clicks
     * read it.
     */
    internal var arrestInfo: PriviVoInfoEntity? = null

    /**
     * Like arrestInfo, this is set only from a non-null penalty fetch.
     */
    internal var penaltyInfo: AccountPenaltyInfoEntity? = null

    init {
        updateState { OnboardingState.Loading }
        // launchCoroutine is given a lambda that switches the state to Error, so the screen does
        // not stay on Loading.
        launchCoroutine({ updateState { OnboardingState.Error } }) {
            val arrestInfo = interactor.getPriviVoInfo()
            // The local val shadows the property, so the this@ label is needed to store the value
            // in the field.
            arrestInfo?.apply {
                this@PriviVoOnboardingViewModel.arrestInfo = this
            }

            val penaltyInfo = interactor.getAccountPenaltyInfo()
            penaltyInfo?.apply {
                this@PriviVoOnboardingViewModel.penaltyInfo = this
            }
            // The mapper receives the local values, so a null fetch result reaches it as null.
            updateState {
                OnboardingState.Content(
                    onboardingModel = onboardingModelMapper.map(
                        arrestInfo = arrestInfo,
                        penaltyInfo = penaltyInfo,
                    ),
                )
            }
        }
    }

    override fun perform(event: CoreViewEvent) {
        // Any event that is not an OnboardingEvent makes this cast throw ClassCastException.
        handleEvent(event as OnboardingEvent)
    }

    private fun handleEvent(viewEvent: OnboardingEvent) {
        when (viewEvent) {
            is OnboardingEvent.CardClick -> when (viewEvent.cardType) {
                // A click on an arrest or penalty card does nothing until the matching info has
                // loaded.
                OnboardingModel.CardModel.Type.ARREST -> arrestInfo?.let { router.openArrestInfo(it) }
                OnboardingModel.CardModel.Type.PENALTY -> penaltyInfo?.let { router.openPenaltyInfo(it) }
                OnboardingModel.CardModel.Type.DEFAULT -> router.openBack()
            }

            OnboardingEvent.BackClick -> router.openMain()
            OnboardingEvent.GoToMainClick -> router.close()
            OnboardingEvent.LinkFsspClick -> {
                router.openUrl(resourceManager.getString(PriviVoStrings.privivo_config_url_fssp))
                // The link is opened first and the click is tracked afterwards, under a fixed
                // label.
                priviVoEventHandler.trackArrestClick("FSSP_LINK")
            }

            OnboardingEvent.LinkEsiaClick -> {
                router.openUrl(resourceManager.getString(PriviVoStrings.privivo_config_url_esia))
                priviVoEventHandler.trackArrestClick("IXBERIX")
            }

            OnboardingEvent.QuestionAnswersClick -> {
                // Arrests take priority: if there are both arrests and penalties, only the ARREST
                // operation opens. If both lists are null or empty, the click does nothing.
                when {
                    arrestInfo?.arrests?.isNotEmpty() == true -> {
                        router.openOperation(TransactionOperationSubtype.ARREST)
                    }

                    penaltyInfo?.penalties?.isNotEmpty() == true -> {
                        router.openOperation(TransactionOperationSubtype.PENALTY)
                    }
                }
            }
        }
    }
}
