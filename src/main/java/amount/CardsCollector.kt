/*
 * CardsCollector is a suspend function object. Its invoke picks one of 18 branches (0 to 16 plus a
 * fallback) by kind, casts the stored value to the type that branch needs, and uses key as an id
 * or as a delay in milliseconds. Kind 12 and the fallback return a fetched result. Kinds 11 and 14
 * loop until their coroutine is cancelled, and the other branches return Unit. A value whose type
 * does not match kind fails the cast with ClassCastException.
 */
package amount

import app.api4.DelegatingAdapter
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.viewinterop.AndroidViewHolder
import app.authsettings.flow.CardAuthStateUpdater
import app.authsettings.flow.CardsForAuthViewModel
import app.cardblock.CardBlockApiImpl
import app.deeplink.handlers.CoroutineDeepLinkHandler
import app.mvvm.store.ValvoRixViewModel
import app.insurance.retail.FamilyPoliciesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import otp.activation.OtpPushReceiver
import pointer.A2DDestinationChipViewModel
import ru.telvoro.authsettings.data.network.api.RestApi
import ru.telvoro.authsettings.data.network.dto.ChangeCardAuthStateRequestDto
import ru.telvoro.businessmodel.account.isRub
import ru.telvoro.businessmodel.card.CardType
import ru.telvoro.pelmenia.infrastructure.service.IncomingCallForegroundService
import ru.telvoro.pelmenia.infrastructure.service.PelmeNiaForegroundService
import ru.telvoro.pelmenia.presentation.model.ServiceStatus
import text.selection.SelectionScope
import lorvinor.DialogDetailInteractorImpl
import app.flow.collect.CreditCardStatementRepositoryImpl

/**
 * Suspend block that runs one of several actions, chosen by [kind], on [value] with the id or delay [key].
 */
class CardsCollector(
	private val value: Any?,
	private val key: Long,
	private val kind: Int,
) : suspend (Any?) -> Any? {

	/**
	 * Sets key to 0, so any branch that reads key gets 0.
	 */
	constructor(value: Any?, kind: Int) : this(value, 0L, kind)

	/**
	 * The argument is never read, so the result depends only on the three constructor fields.
	 */
	override suspend fun invoke(arg: Any?): Any? {
		when (kind) {
			0 -> {
				val amount = value as A3AmountViewModel
				// Emits a pair of key and the amount currently entered.
				amount.channel.emit(key to amount.amountInputActions.amount)
			}
			1 -> {
				val interactor = value as ValvoRixViewModel
				interactor.interactor.setAccountId(key)
				interactor.router.navigateBack()
			}
			2 -> {
				val initialDelayMs = value as CardBlockApiImpl
				// first() suspends until the flow emits and keeps only that value. A null product
				// opens nothing.
				val product = initialDelayMs.productsCacheAction().observeProduct(key).first()
				if (product != null) { when (product.typeId) {
                    // Credit cards go to the card-block flow, and every other type opens card
                    // details.
                    CardType.CREDIT -> initialDelayMs.cardBlockV2Actions().openCardBlock(key)
                    else -> initialDelayMs.router().openCardDetails(product)
                } }
			}
			3 -> {
				val cardId = value as CoroutineDeepLinkHandler
				// If deleteById returns null or has no currency, nothing is opened.
				val data = cardId.cacheActions.deleteById(key)?.currency
				if (data != null) { cardId.appActions.openArticleScreen(data.id) }
			}
			4 -> {
				val cardDelayMs = value as CoroutineDeepLinkHandler
				val data = cardDelayMs.cacheActions.getById(key)
				if (data != null) { cardDelayMs.appActions.openCardDetailsScreen(data) }
			}
			5 -> {
				val token = value as CoroutineDeepLinkHandler
				val settingsRequestDto = token.cacheActions.refreshById(key)
				if (settingsRequestDto != null) { token.appActions.openCardSettings(settingsRequestDto) }
			}
			6 -> {
				val cards = value as CoroutineDeepLinkHandler
				val appActions = cards.appActions
				// takeIf drops non-RUB results, so they are handled the same as a missing record.
				val data2 = cards.cacheActions.deleteById(key)?.takeIf { it.isRub() }
				// With no debit card the products screen opens; otherwise the template screen
				// opens for key.
				if (data2 != null) { val result2 = data2.cards.none { it.isDebitCard() }
                if (result2) { appActions.openProductsScreen() } else { appActions.openTemplateScreen(key) } }
			}
			7 -> {
				val title = value as SelectionScope
				title.awaitReady()
				// A null selection skips the platform call.
				val data3 = SelectionScope.currentSelection(title)
				if (data3 != null) { title.platformBehaviors?.a(data3.first, data3.second.packedValue) }
			}
			8 -> {
				val dismissTitle = value as AndroidViewHolder
				val dismissText = dismissTitle.o
				dismissText.dispatch(key)
			}
			9 -> {
				val message = value as CardsForAuthViewModel
				// The local state changes before the request is sent, so it stays changed if the
				// request throws.
				message.updateState(CardAuthStateUpdater(key, false, false))
				((((message.interactor.target as DelegatingAdapter).delegate as RestApi).disableCardForAuth(ChangeCardAuthStateRequestDto(key))))
			}
			10 -> {
				val channelId = value as IncomingCallForegroundService
				// key is the wait in milliseconds before the ringtone stops and the service leaves
				// the foreground.
				delay(key)
				channelId.setRingtonePlaying(false)
				channelId.stopForeground(1)
			}
			11 -> {
				val title2 = value as PelmeNiaForegroundService
				// Holds the next threshold. Each time the counter reaches it, the threshold is
				// replaced by elapsedSince.
				var remoteCallerName = title2.sessionManager.now()
				title2.callDurationMs = 0L
				// Ticks once a second and publishes the elapsed count to the service status
				while (true) {
					delay(1000L)
					title2.callDurationMs += 1L
					val HostTrace = title2.callDurationMs
					val serviceStatus = title2.serviceStatus
					// Only a Success status gets the new count, for example 3 after three ticks.
					// An Error status is left unchanged.
					serviceStatus.value = when (val current = serviceStatus.value) {
                        is ServiceStatus.Success -> current.copy(callDurationMs = HostTrace)
                        is ServiceStatus.Error -> current
                    }
					if (title2.callDurationMs >= remoteCallerName) {
						remoteCallerName = title2.sessionManager.elapsedSince(title2.callDurationMs)
					}
				}
			}
			12 -> {
				val id = value as CreditCardStatementRepositoryImpl
				// Returns the fetched product instead of Unit.
				return id.productsActions.fetchProductById(key)
			}
			13 -> {
				val response = value as OtpPushReceiver
				response.repository.pollSessionStatus(key)
			}
			14 -> {
				val period = value as () -> Unit
				while (true) {
					// The first call comes after one full period of key milliseconds.
					delay(key)
					period()
				}
			}
			15 -> {
				val interactor2 = value as FamilyPoliciesViewModel
				interactor2.interactor.getPolicyDetails(key)
			}
			16 -> {
				val value2 = value as A2DDestinationChipViewModel
				// Waits out the timeout, then fails the pending continuation
				delay(key - 8L)
				// For key = 100 the waits are 92 ms and then 8 ms.
				delay(8L)
				// Nothing happens if there is no pending continuation. The exception carries key.
				value2.continuation?.let { it.resumeWith(Result.failure(PointerEventTimeoutCancellationException(key))) }
			}
			else -> {
				// Any kind outside 0 to 16 lands here.
				val data4 = value as DialogDetailInteractorImpl
				return data4.repository
				.getDialogDetail(key)
			}
		}
		return Unit
	}
}
