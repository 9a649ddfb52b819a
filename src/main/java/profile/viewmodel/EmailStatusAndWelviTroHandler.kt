/*
 * Maps e-mail status and WelviTro check results into ProfileViewModel state flags.
 */
package profile.viewmodel

import ru.telvoro.businessmodel.personinfo.EmailStatusType
import ru.telvoro.businessmodel.tordefen.WelviTroCheckEntity

internal class EmailStatusAndWelviTroHandler(
    private val viewModel: ProfileViewModel
) {
    fun handleEmailStatus(emailStatus: EmailStatusType) {
        // For example, EXPIRED gives true, and any status outside these three gives false.
        val isEmailNotVerifiedOrNotSet = emailStatus in listOf(
            EmailStatusType.UNVERIFIED,
            EmailStatusType.NOT_SET,
            EmailStatusType.EXPIRED
        )
        viewModel.updateState { copy(isEmailNotVerifiedOrNotSet = isEmailNotVerifiedOrNotSet) }
    }

    fun handleWelviTro(result: WelviTroCheckEntity?) {
        // Private-banking clients are skipped entirely, so their welviTroButtonState stays as it
        // was.
        if (!viewModel.clientManager.isCategoryPrivateBanking()) {
            // A null result is handed to the mapper as it is, and the mapper decides the button
            // state for it.
            val newState = viewModel.welviTroButtonStateMapper.map(result)
            viewModel.updateState {
                copy(welviTroButtonState = newState)
            }
        }
    }
}
