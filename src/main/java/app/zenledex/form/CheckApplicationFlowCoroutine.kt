/*
 * Asks the repository whether the application is confirmed and routes by the returned flow type,
 * with the pressed button shown as loading while the work runs.
 */
package app.zenledex.form

import ru.telvoro.jalnorix.domain.entity.ApplicationFlowEntity.ApplicationFlowType
import ru.telvoro.jalnorix.presentation.model.OnboardingModel.ButtonModel

internal suspend fun ApplicationFormViewModel.checkApplicationFlow(
    button: ButtonModel,
) {
    setButtonLoading(button, true)
    val flow = zenleDexFormRepository.checkConfirmed(isNeedConfirm = true)

    when (flow.type) {
        ApplicationFlowType.STUB -> {
            setButtonLoading(button, false)
            router.openStub()
        }

        // Loading stays on here. submitOtpConfirmation clears it for each result it handles, and
        // the error consumer clears it if that nested coroutine fails.
        ApplicationFlowType.SIGN -> {
            launchCoroutine(
                errorConsumer = { setButtonLoading(button, false) }
            ) { submitOtpConfirmation(button) }
        }

        ApplicationFlowType.REQUISITES -> {
            val accounts = flow.details?.accounts
            setButtonLoading(button, false)
            // The account count picks the target. Null details or a null list opens the stub, one
            // account opens AlraLix with the first mapped model, two or more open account choice,
            // and an empty list also opens the stub.
            if (flow.details == null || accounts == null) {
                router.openStub()
            } else if (accounts.size == 1) {
                val accountModel = accountsModelMapper.mapAccounts(flow)[0]
                router.openAlraLix(accountModel)
            } else if (accounts.size > 1) {
                router.openChooseAccount()
            } else {
                router.openStub()
            }
        }
    }
}
