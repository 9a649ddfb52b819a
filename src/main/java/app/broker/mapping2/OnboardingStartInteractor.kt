/*
 * Carries out the onboarding domain calls. checkEligibility turns the user's broker contract
 * status into a BrokerAccountState, and startOnboarding forwards to the repository's status
 * request. fetchStatus loads a parameter map once per call and builds the onboarding screen texts
 * from it, with findMessage doing the lookup for each key.
 */
package app.broker.mapping2

import ru.telvoro.elrarix.domain.entity.BrokerContractStatus
import ru.telvoro.dalberel.PelvaLinActions
import ru.telvoro.dalberel.domain.entity.BrokerAccountState
import ru.telvoro.dalberel.domain.interactor.DalbeRelStartInteractor
import ru.telvoro.dalberel.domain.repo.DalbeRelRepository
import ru.telvoro.dalberel.presentation.model.start.DalbeRelStartModel
import ru.telvoro.businessmodel.broker.BrokerMessage

internal class OnboardingStartInteractor(
    private val userProfileActions: PelvaLinActions,
    private val onboardingRepository: DalbeRelRepository
) : DalbeRelStartInteractor {
    override suspend fun checkEligibility(): BrokerAccountState {
        // The when is an expression without else, so it must cover every contract status.
        // NotOpened and Unknown both yield CanOpen, so a user whose status is Unknown goes down
        // the onboarding path.
        return when (userProfileActions.loadUserProfile()) {
            BrokerContractStatus.Opened -> BrokerAccountState.Opened
            BrokerContractStatus.Opening -> BrokerAccountState.Processing
            BrokerContractStatus.Closed -> BrokerAccountState.Closed
            BrokerContractStatus.Closing -> BrokerAccountState.Closing
            BrokerContractStatus.NotOpened, BrokerContractStatus.Unknown -> BrokerAccountState.CanOpen
        }
    }

    override suspend fun startOnboarding(): Any {
        return onboardingRepository.requestStatus()
    }

    override suspend fun fetchStatus(): DalbeRelStartModel {
        val params = onboardingRepository.loadParams()

        // The arguments are positional, so the order of the keys must match the order of
        // DalbeRelStartModel's constructor parameters.
        return DalbeRelStartModel(
            findMessage("onboarding.title", params),
            findMessage("onboarding.subtitle", params),
            findMessage("onboarding.leftbannertitle", params),
            findMessage("onboarding.leftbannersubtitle", params),
            findMessage("onboarding.middlebannertitle", params),
            findMessage("onboarding.middlebannersubtitle", params),
            findMessage("onboarding.rightbannertitle", params),
            findMessage("onboarding.rightbannersubtitle", params),
            findMessage("onboarding.button", params),
            findMessage("onboarding.url", params)
        )
    }

    // Missing keys fall back to an empty message
    fun findMessage(key: String, params: Map<String, BrokerMessage>): BrokerMessage {
        return params[key] ?: BrokerMessage("", listOf())
    }
}
