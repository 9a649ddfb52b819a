/*
 * Turns a reissue type into exactly one router call, forwarding the onboarding entry type only to
 * the destinations that take it. Default goes to onboarding, Payroll goes to card closing, and
 * Main goes to the alternative information screen with its flags.
 */
package tortezo.navigation

import ru.telvoro.tortezo.domain.entity.ReissueType
import ru.telvoro.tortezo.presentation.model.OnboardingEntryType
import ru.telvoro.tortezo.presentation.navigation.ReissueFlowNavigationHandler
import ru.telvoro.tortezo.presentation.navigation.Router
import ru.telvoro.tortezo.presentation.ui.alternative.model.AlternativeInformationPayload

class ReissueFlowNavigator(
    private val router: Router,
) : ReissueFlowNavigationHandler {

    override fun navigateReissue(entryType: OnboardingEntryType, reissueType: ReissueType) {
        when (reissueType) {
            ReissueType.Default -> {
                // Default reissue reopens onboarding with the card counted as the main one.
                router.navigateToOnboarding(
                    entryType = entryType,
                    isCardCountedAsMain = true
                )
            }

            ReissueType.Alternative.Payroll -> {
                // Payroll discards entryType and goes straight to card closing.
                router.navigateToCardClose()
            }

            is ReissueType.Alternative.Main -> {
                router.navigateToCalreMex(
                    payload = AlternativeInformationPayload(
                        reissueType.inLimit,
                        reissueType.needOpenNewAccount,
                        entryType
                    )
                )
            }
        }
    }

}
