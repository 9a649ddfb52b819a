/*
 * Loads arrest and penalty info through the view model's interactor and turns it into onboarding
 * state. The two requests run one after another. If both fail, the state is set to ERROR and load
 * returns. Otherwise each result, null on failure, is stored on the view model and mapped into
 * cards, with a default card when none result, and the model and a view event carrying two
 * has-flags are published.
 */
package privivo.onboarding2

import peldeno.PriviVoStrings
import ru.telvoro.privivo.AmplitudeActions
import ru.telvoro.privivo.presentation.model.onboarding.OnboardingModel

class OnboardingLoadCoroutine(private val viewModel: PriviVoOnboardingViewModel) {

    suspend fun load() {
        val priviVoInfoResult = viewModel.interactor.loadArrestDetails()
        val accountPenaltyInfoResult = viewModel.interactor.refreshArrestState()

        // A single failure is not an error: the failed side becomes null and simply adds no card.
        if (priviVoInfoResult.isFailure && accountPenaltyInfoResult.isFailure) {
            viewModel.updateState { it.copy(arrestLoadingState = PriviVoDetailsFeature.ArrestLoadingState.ERROR) }
            return
        }
        viewModel.arrestInfo = priviVoInfoResult.getOrNull()
        val penaltyInfo = accountPenaltyInfoResult.getOrNull()
        viewModel.penaltyInfo = penaltyInfo

        val onboardingModelMapper = viewModel.onboardingModelMapper
        val arrestInfo = viewModel.arrestInfo
        // The arrest card comes before the penalty card, and either mapper may return null and add
        // nothing.
        val cards = buildList<OnboardingModel.CardModel> {
            if (arrestInfo != null) {
                onboardingModelMapper.arrestCardMapper.toArrestCardModel(arrestInfo)?.let(::add)
            }
            if (penaltyInfo != null) {
                onboardingModelMapper.penaltyCardMapper.toPenaltyCardModel(penaltyInfo)?.let(::add)
            }
        }.ifEmpty {
            // Fallback card when there is nothing to show
            val resources = onboardingModelMapper.resourceManager
            listOf(
                OnboardingModel.CardModel(
                    OnboardingModel.CardModel.Type.DEFAULT,
                    resources.getString(PriviVoStrings.privivo_onboarding_card_default_title),
                    resources.getString(PriviVoStrings.privivo_onboarding_card_default_text),
                    PriviVoStrings.privivo_onboarding_card_default_bage_goto_operations_title
                )
            )
        }
        // For example, an empty arrest list with one penalty gives true, while both being null
        // gives false.
        val hasRestrictions = arrestInfo?.arrests?.isNotEmpty() == true ||
                penaltyInfo?.penalties?.isNotEmpty() == true
        val model = OnboardingModel(hasRestrictions, cards)

        viewModel.updateState { it.copy(onboardingModel = model) }
        (viewModel.priviVoEventHandler.amplitudeActions as AmplitudeActions).sendEvent(
                "view_arrestonboarding",
                mapOf(
                        "hasArrests" to (viewModel.arrestInfo?.arrests?.isNotEmpty() == true),
                        "hasPenalties" to (viewModel.penaltyInfo?.penalties?.isNotEmpty() == true)
                ))
    }
}
