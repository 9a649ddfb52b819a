/*
 * Decides whether the client's balance counts as arrested. A non-null value from the repository is
 * returned as is. Only on null does it check the first products emission for arrested accounts,
 * combine that with the arrest confirmation, and store the result through setBalanceVisibility.
 */
package app.mainproducts

import app.cardless.flow.SwitchingFlow
import app.categories.WrappedFlow
import kotlinx.coroutines.flow.first
import ru.telvoro.core.utils.lce.simple.SimpleLce
import ru.telvoro.mainv2.PriviVoActions
import ru.telvoro.mainv2.domain.entity.MainProductsEntity
import ru.telvoro.mainv2.domain.interactor.ArrestInteractor
import ru.telvoro.mainv2.domain.interactor.MainProductsInteractor
import ru.telvoro.mainv2.domain.repo.MainRepository

class ArrestInteractorImpl(
	val repository: MainRepository,
	val mainProductsInteractor: MainProductsInteractor,
	val priviVoActions: PriviVoActions
) : ArrestInteractor {
	override suspend fun loadArrestStatus(): Boolean {
		val fromCache = repository.fetchProducts()
		return fromCache ?: applyArrest()
	}

	suspend fun applyArrest(): Boolean {
		val lce = WrappedFlow(SwitchingFlow(mainProductsInteractor.getMainProductsFlow(), 14), 25)
			.first() as SimpleLce<*>
		// A null arrested amount counts as 0.0, so only a strictly positive amount marks an
		// account, and an empty account list gives false.
		val hasArrestedAccounts = (lce.data as MainProductsEntity).accounts
			.any { account -> (account.arrested ?: 0.0) > 0.0 }
		// The arrest actions are asked even when an arrested account is already found
		val confirmed = try {
			priviVoActions.confirmArrest()
		} catch (e: Exception) {
			// A failing confirmation counts as not confirmed, so the result then rests on the
			// accounts alone.
			false
		}
		val isArrested = hasArrestedAccounts || confirmed
		repository.setBalanceVisibility(isArrested)
		return isArrested
	}
}
