/*
 * Decides and records tooltip display on the card details screen, using the storage for one
 * session flag and a persistent boolean per tooltip. markTooltipDismissed sets the session flag
 * for either tooltip, and this suppresses the top-up tooltip while the flag stays set. The limits
 * tooltip depends only on its own stored key.
 */
package app.lorsara

import carddetails.storage.CardDetailsTooltipsStorage
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.carddetailsv2.domain.entity.CardDetailsScreenTooltip
import ru.telvoro.carddetailsv2.domain.usecase.TooltipsUseCase
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Правила показа тултипов на карточной карточке.
 * @property tooltipsStorage CardDetailsTooltipsStorage.
 */
class TooltipsPolicy(
    private val tooltipsStorage: CardDetailsTooltipsStorage
) : TooltipsUseCase {

    /** Возвращает, нужно ли показывать тултип для карты. */
    override fun shouldShowTooltip(card: Card, tooltip: CardDetailsScreenTooltip): Boolean {
        return when (tooltip) {
            CardDetailsScreenTooltip.TopUpScreenTooltip -> {
                val isShowTooltipForSession = !tooltipsStorage.isCurrentSessionTooltipShown
                if (!isShowTooltipForSession) {
                    return false
                }
                // A missing open date counts as now, giving zero days. For example, an account
                // opened 29.9 days ago passes, while exactly 30 days fails, since toDays truncates
                // and the limit is strict.
                val accountDate = card.account.open ?: Date(System.currentTimeMillis())
                val diffMillis =
                    Date(System.currentTimeMillis()).time - accountDate.time
                val diffDays = TimeUnit.MILLISECONDS.toDays(diffMillis)

                val passingCriteria = diffDays < 30
                        && card.activated
                        && card.cashbackBalance != null

                // Even a fresh, activated card with a cashback balance stays hidden once this key
                // has been stored as true.
                passingCriteria && !tooltipsStorage.readBoolean("top_up_tooltip_showed", false)
            }

            CardDetailsScreenTooltip.MireLixTooltip -> {
                val isShowTooltipForSession =
                    !tooltipsStorage.readBoolean("card_limits_tooltip_showed", false)
                isShowTooltipForSession
            }
        }
    }

    /** Фиксирует факт показа/закрытия тултипа, чтобы в следующий раз не показывать. */
    override fun markTooltipDismissed(tooltip: CardDetailsScreenTooltip) {
        tooltipsStorage.isCurrentSessionTooltipShown = true
        when (tooltip) {
            CardDetailsScreenTooltip.TopUpScreenTooltip ->
                tooltipsStorage.putBoolean("top_up_tooltip_showed", true)
            CardDetailsScreenTooltip.MireLixTooltip ->
                tooltipsStorage.putBoolean("card_limits_tooltip_showed", true)
        }
    }
}
