/*
 * Sells the given amount through the sale interactor and handles the result. On success it
 * restyles the returned success screen parameters with the ATM withdraw animation, an ATM icon and
 * a go-to-main-screen button, then shows the screen and tracks the sale. On failure it logs the
 * cause. Loading is turned off at the end whatever the result, including results that are neither
 * Success nor Failed.
 */
package app.cardless.flow

import app.logging2.LoggerHolder
import app.resources8.ViennaColorIds
import app.resources8.ViennaIconIds
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.businessmodel.successscreen.SuccessScreenParams
import cardless.impl.CardlessStrings

/**
 * Coroutine for currency sale and its OTP result processing.
 */
internal class OtpSuccessCoroutine(
    private val owner: CurrencySaleViewModel,
    private val amount: Long
) {
    suspend operator fun invoke() {
        val result = owner.currencySaleInteractor.sellCurrency(amount)

        if (result is OtpConfirmationResult.Success) {
            // A Success result without screen parameters shows nothing and tracks no event.
            result.successScreenParams?.apply {
                // The amount line falls back to the title when the content has no amount, and the
                // subtitle is cleared so only title and amount remain.
                val amountText = content.amount ?: content.title
                val screenParams = copy(
                    visualContent = SuccessScreenParams.VisualContent.Animation.ViennaSuccessScreenAnimation(
                        SuccessScreenParams.ViennaSuccessAnimation.ATM_WITHDRAW
                    ),
                    content = content.copy(
                        title = content.title,
                        subtitle = null,
                        amount = amountText,
                        mainButton = SuccessScreenParams.MainButton.FirstButton.GoToMainScreenFirstButton(
                            titleResId = CardlessStrings.cardless_success_screen_button_text
                        ),
                        icon = SuccessScreenParams.ContentIcon.IconResContentIcon(
                            iconResId = ViennaIconIds.vienna_icon_atm_cash_1,
                            backgroundColorResId = ViennaColorIds.vienna_background_tertiary,
                            tintResId = ViennaColorIds.vienna_text_and_icons_primary
                        )
                    ),
                    backFinishStrategy = SuccessScreenParams.BackFinishStrategy.OPEN_MAIN_SCREEN
                )
                owner.successScreenActions.showSuccessScreen(screenParams)
                owner.analyticsEventHandler.trackSaleStarted()
            }
        }

        if (result is OtpConfirmationResult.Failed) {
            LoggerHolder.logError(result.cause)
        }

        owner.setLoading(false)
    }
}
