/*
 * Builds one dependency of the credit card details component on each call, choosing what to build
 * by the integer id fixed at construction. Ids 0 to 4 map to fixed objects, and any other id
 * yields a ResourceHolder.
 */
package creditcarddetails.impl

import android.content.ClipboardManager
import android.content.Context
import app.creditcard3.CreditCardDetailsApiImpl
import app.creditcarddetails.interactor.CacheBackedCreditCardDetailsInteractor
import creditcarddetails.CreditCardDetailsRouterImpl
import domain.card.ResourceHolder

internal class ComponentProvider<out T>(
	private val component: CreditCardDetailsComponentImpl,
	private val id: Int,
) : Function0<T> {

	override operator fun invoke(): T {
		// The cast to T is unchecked, so a mismatched id and type argument fails only where the
		// value is later used, not here.
		@Suppress("UNCHECKED_CAST")
		return when (id) {
			0 -> CreditCardDetailsApiImpl(component.router)
			1 -> component.deps.resourceProvider
			2 -> CreditCardDetailsRouterImpl(
				component.coreComponent.context,
				component.coreComponent.globalNavigator
			)
			3 -> component.coreComponent.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
			4 -> CacheBackedCreditCardDetailsInteractor(component.deps.navigationProvider)
			else -> ResourceHolder(component.coreComponent.resourceManager)
		} as T
	}
}
