/*
 * Subscribes the screen's account in one of two modes fixed by type. Type 0 subscribes and then
 * navigates back at once. Any other type shows the save button loader while subscribing, then
 * builds and opens a success screen whose buttons depend on whether the QR model has a redirect
 * URL. Failures from subscribeAccount are not caught here, so they reach the caller and skip every
 * step after the call.
 */
package zalsavan.existedsub

import zalsavan.ZalsaVanDrawables
import zalsavan.ZalsaVanStrings

import ru.telvoro.businessmodel.successscreen.SuccessScreenParams

internal class ExistedSubSubmitCoroutine(
    private val viewModel: ExistedSubViewModel,
    private val type: Int
) {

    suspend fun submit() {
        val initParams = viewModel.initParams
        when (type) {
            0 -> {
                viewModel.subscriptionsActions.subscribeAccount(
                    qrcId = initParams.qrSubModel.qrcId,
                    cba = viewModel.stateData.accountInfo.cba,
                    subToken = initParams.subToken,
                )
                viewModel.router.navigateBack()
            }
            else -> {
                // The loader is turned on before the suspending call and off after it. If
                // subscribeAccount throws, the reset below is skipped and the flag stays true
                // unless the caller's error handling clears it.
                viewModel.updateState { it.copy(isSaveButtonLoading = true) }

                viewModel.subscriptionsActions.subscribeAccount(
                    qrcId = initParams.qrSubModel.qrcId,
                    cba = viewModel.stateData.accountInfo.cba,
                    subToken = initParams.subToken,
                )

                viewModel.updateState { it.copy(isSaveButtonLoading = false) }

                // The top block has an empty title, the local logo at size 32 and the legal name
                // as subtitle. The formatted main title goes into the content below.
                val topInfo = SuccessScreenParams.TopInfo(
                    title = "",
                    icon = SuccessScreenParams.IconResource.Local(ZalsaVanDrawables.zalsavan_logo_sbp),
                    subtitle = initParams.qrSubModel.legalName,
                    iconSize = 32
                )
                val title = viewModel.resources.getFormattedString(
                    ZalsaVanStrings.zalsavan_existed_sub_linked_title,
                    viewModel.stateData.accountInfo.name
                )
                val subscriptionServiceName = initParams.qrSubModel.subscriptionServiceName
                // Без ссылки на сервис экран просто закрывается, иначе ведёт по ссылке
                val firstButton: SuccessScreenParams.MainButton.FirstButton =
                    if (initParams.qrSubModel.redirectUrl == null) {
                        SuccessScreenParams.MainButton.FirstButton.CloseFlowFirstButton()
                    } else {
                        val redirectText = viewModel.resources.getFormattedString(
                            ZalsaVanStrings.zalsavan_existed_sub_redirect_text,
                            initParams.qrSubModel.brandName
                        )
                        SuccessScreenParams.MainButton.FirstButton.DeeplinkFirstButton(
                            0,
                            deeplink = initParams.qrSubModel.redirectUrl,
                            text = redirectText
                        )
                    }
                // A second button appears only with the deeplink button, so without a URL the
                // screen has just the close button.
                val secondButton = if (initParams.qrSubModel.redirectUrl != null) {
                    SuccessScreenParams.MainButton.SecondButton(
                        ZalsaVanStrings.zalsavan_existed_sub_linked_ready_button_text,
                        SuccessScreenParams.ButtonFinishStrategy.FINISH_AFFINITY
                    )
                } else {
                    null
                }
                val content = SuccessScreenParams.Content(
                    title,
                    firstButton,
                    subscriptionServiceName,
                    secondButton = secondButton
                )
                // Opened after the loader is cleared, so the save button is back to normal if the
                // user returns to this screen.
                viewModel.successScreenActions.showSuccessScreen(SuccessScreenParams(content, topInfo))
            }
        }
    }
}
