/*
 * Shows the cashback reward calculated from a spending amount and reacts to screen events. At
 * creation it parses the amount, asks RewardInteractor for the reward with the subscription
 * switched off, and publishes a state with both sums formatted for the ru-RU locale. Toggle events
 * flip the subscription flag, recompute the reward and replace all three fields in one state
 * update. Other events close the screen, open a full-screen bottom sheet with the amount and the
 * current flag, or open an offer deep link.
 */
package app.events10

import app.argument.ComposeFragmentContent2
import app.bundle.BundleFactory
import app.cashback.state2.BackArrowEvent
import app.cashback.state2.BackButtonEvent
import app.cashback.state2.BackEvent
import app.cashback.state2.CashbackRewardState
import app.cashback.state2.CloseEvent
import app.cashback.state2.Subscription
import app.cashback.state2.ToggleSubscriptionEvent
import cashback.router.CashbackRouter
import app.zallelix.StringResources
import app.util.BundleCompat
import ru.telvoro.zallelix.domain.interactor.RewardInteractor
import ru.telvoro.zallelix.presentation.ui.cashbackreward.model.CashbackRewardEvent
import ru.telvoro.core.mvvm.typed.BaseViewModel
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.core.view.ComposeFragment
import java.math.BigDecimal
import java.math.BigInteger
import java.text.NumberFormat
import java.util.Locale

class CashbackRewardViewModel(
    private val router: CashbackRouter,
    val spendingAmount: String,
    private val rewardInteractor: RewardInteractor,
) : BaseViewModel<CashbackRewardState, CashbackRewardEvent>() {

    /**
     * Parsed once at construction, so a non-numeric amount throws NumberFormatException before any
     * state is set.
     */
    private val spendingValue = BigDecimal(spendingAmount)

    /**
     * Shows two fraction digits when the value has a non-zero fraction and none otherwise. For
     * example, 1500.50 strips to 1500.5, so it keeps two digits and gives "1 500,50", while
     * 1500.00 strips to scale -3 and gives "1 500".
     */
    private fun formatAmount(value: BigDecimal): String {
        // Убираем лишние нули после запятой
        val stripped = if (value.signum() == 0) {
            // Zero gets an explicit scale of 0, so fractionDigits comes out as 0 for every zero
            // input.
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            value.stripTrailingZeros()
        }

        val fractionDigits = stripped.scale().takeIf { it > 0 } ?: 0
        // Caps the digit count at 2 so it matches maximumFractionDigits.
        val maxFractionDigits = value.scale().coerceAtMost(2)

        val format = NumberFormat.getNumberInstance(Locale("ru", "RU")).apply {
            maximumFractionDigits = 2
            minimumFractionDigits = if (fractionDigits > 0) maxFractionDigits else 0
        }

        return format.format(value)
    }

    init {
        // The first calculation always assumes the subscription is off, which matches isEnabled =
        // false below.
        val reward = rewardInteractor.calculateReward(spendingValue, isSubscriptionEnabled = false)
        val description = rewardInteractor.getSettings().basic.descriptionDetail
        // The subscription row exists only when the settings enable it. In that case its
        // description must be present, or requireNotNull throws IllegalArgumentException.
        val subscription =
            if (rewardInteractor.getSettings().subscription.isEnabled) Subscription(
                description = requireNotNull(rewardInteractor.getSettings().subscription.descriptionDetail),
                isEnabled = false,
            ) else null

        updateState(
            CashbackRewardState(
                basicDescription = description,
                subscription = subscription,
                monthlyAmount = formatAmount(reward.monthlyValue),
                totalAmount = formatAmount(reward.annualValue),
            )
        )
    }

    override fun perform(viewEvent: CashbackRewardEvent) {
        when (viewEvent) {
            BackArrowEvent,
            BackButtonEvent -> router.closeScreen()

            // Toggling requires the subscription row built in init. The new flag drives both the
            // recalculation and the state copy, so the sums and the switch stay in step.
            ToggleSubscriptionEvent -> {
                val subscription = requireNotNull(stateData.subscription)
                val newSubscriptionEnabled = subscription.isEnabled.not()
                val newReward =
                    rewardInteractor.calculateReward(spendingValue, newSubscriptionEnabled)
                updateState {
                    copy(
                        subscription = subscription.copy(isEnabled = newSubscriptionEnabled),
                        monthlyAmount = formatAmount(newReward.monthlyValue),
                        totalAmount = formatAmount(newReward.annualValue),
                    )
                }
            }

            BackEvent -> {
                // With no subscription row, false is passed to the sheet.
                val isSubscriptionEnabled = stateData.subscription?.isEnabled ?: false
                val args = BundleFactory.createBundle(
                    "calculate_info_v2_spending_amount" to spendingAmount,
                    "calculate_info_v2_subscription_availability" to isSubscriptionEnabled,
                )
                BundleCompat.putContent(args, ComposeFragmentContent2(1))
                BundleCompat.putTitle(args, "")
                // The bundle carries the raw spending string and the current toggle state into the
                // full-screen sheet.
                router.navigator.showBottomSheet(
                    ComposeFragment().apply {
                        arguments = args
                    },
                    BottomDialogParams(isFullScreen = true)
                )
            }

            // Opens the subscription offer deep link taken from a string resource instead of
            // closing the screen.
            CloseEvent -> {
                val subscriptionsOfferUrl =
                    router.context.getString(StringResources.zallelix_subscription_deeplink_url)

                router.deepLinkActions.openOffer(subscriptionsOfferUrl)
            }
        }
    }
}
