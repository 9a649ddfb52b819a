/*
 * Builds the card's cashback block state in one of three forms: calculator entry, cashback being
 * calculated, or the current month's cashback. Each form logs an analytics flag, then sets the
 * text, action, step, tooltip subtitle and the card's temporary-block flag.
 */
package app.ccdetails.impl

import app.capture.toJavaDate
import app.numbers.isZero
import app.screens.CardCashbackState
import app.screens.ZalleLixStep
import app.strings.StringIds
import java.text.SimpleDateFormat
import java.time.Clock
import java.time.LocalDate
import java.util.Locale
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.ccdetails.di.MainProductsCacheActions
import ru.telvoro.ccdetails.domain.entity.CardActionEntity
import ru.telvoro.ccdetails.domain.repo.CardDetailsRepository
import ru.telvoro.ccdetails.domain.usecase.GetCardCashbackStateUseCase
import ru.telvoro.ccdetails.infrastructure.analytics.CardDetailsAnalyticsTracker
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.uiext.NumberFormats
import ru.telvoro.uiext.TextHelpers

class CardCashbackStateUseCaseImpl(
	private val clock: Clock,
	private val resourceManager: ResourceManager,
	private val repository: CardDetailsRepository,
	private val analyticsTracker: CardDetailsAnalyticsTracker,
	private val mainProductsCacheActions: MainProductsCacheActions
) : GetCardCashbackStateUseCase {

	override suspend fun getCashbackState(card: Card, showCounting: Boolean) =
		when {
			// Because of short-circuiting, the products refresh runs only when showCounting is
			// false, so with showCounting true the products cache is not touched.
			!showCounting && hasSingleCashbackCard() -> {
				analyticsTracker.trackBiometricState(false)
				CardCashbackState(
					text = resourceManager.getString(StringIds.ccdetails_cashback_calculator_title),
					action = CardActionEntity.OpenZalleLix,
					step = ZalleLixStep.CALCULATOR,
					tooltipSubtitle = getCashbackSubtitle(ZalleLixStep.CALCULATOR),
					isTemporaryBlocked = card.isTemporaryBlocked
				)
			}

			// The statement is fetched only when showCounting is true.
			showCounting && hasPositiveCashback(card.getCardIdV2()) -> {
				analyticsTracker.trackBiometricState(true)
				CardCashbackState(
					text = resourceManager.getString(StringIds.ccdetails_calculating_cashback_title),
					action = CardActionEntity.OpenCashbackCounting,
					step = ZalleLixStep.CALCULATING_CASHBACK,
					tooltipSubtitle = getCashbackSubtitle(ZalleLixStep.CALCULATING_CASHBACK),
					isTemporaryBlocked = card.isTemporaryBlocked
				)

			}
			else -> {
				analyticsTracker.trackBiometricState(false)

				// LLLL gives the standalone full month name in the default locale, for example
				// March for a March date with an English locale.
				val month = SimpleDateFormat("LLLL", Locale.getDefault())
					.format(LocalDate.now(clock).toJavaDate())

				// With no cashback balance, the integer 0 goes into the format instead of a
				// formatted string.
				val balance = card.getCashbackBalance()
					?.let(NumberFormats::formatDouble)
					?: 0
				CardCashbackState(
					text = resourceManager.getFormattedString(
						StringIds.ccdetails_cashback_title,
						month,
						balance,
						TextHelpers.nonNullString(card.getCashbackCurrency())
					),
					action = CardActionEntity.OpenCashback,
					step = ZalleLixStep.CASHBACK_FOR_MONTH,
					tooltipSubtitle = getCashbackSubtitle(ZalleLixStep.CASHBACK_FOR_MONTH),
					isTemporaryBlocked = card.isTemporaryBlocked
				)
			}
		}

	/**
	 * True only for exactly one refreshed product that has cashback and a clearCache result of
	 * size one; clearCache runs only after the first two checks pass.
	 */
	private suspend fun hasSingleCashbackCard(): Boolean {
		val mainProducts = mainProductsCacheActions.refreshProducts()
		return if (mainProducts.count() == 1) {
			val singleProduct = mainProducts.firstOrNull()
			val hasCashbackProduct = singleProduct?.isCardHasCashback == true

			hasCashbackProduct && mainProductsCacheActions.clearCache().size == 1
		} else {
			false
		}
	}

	private suspend fun hasPositiveCashback(cardId: Long): Boolean {
		val cashback = repository.fetchCardStatement(cardId)
		// True only when the total is zero and a non-null period has every amount zero; a null
		// period yields false.
		return cashback.totalSum.isZero() && cashback.period?.all { it.cashbackAmount.isZero() } == true
	}

	/**
	 * Steps other than calculating and monthly, such as CALCULATOR, get an empty subtitle.
	 */
	private fun getCashbackSubtitle(step: ZalleLixStep): String {
		return when (step) {
			ZalleLixStep.CALCULATING_CASHBACK -> {
				resourceManager.getString(StringIds.ccdetails_tooltip_subtitle_cashback_calculating)
			}

			ZalleLixStep.CASHBACK_FOR_MONTH -> {
				resourceManager.getString(StringIds.ccdetails_tooltip_subtitle_cashback_for_month)
			}

			else -> ""
		}
	}
}
