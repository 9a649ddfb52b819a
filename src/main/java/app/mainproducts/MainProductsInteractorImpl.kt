/*
 * Builds the main-screen product model from a chain of CombinedFlow stages. Cards and the quaraRa
 * flow create the first MainProductsDisplayModel. Each later stage copies that model and fills one
 * more field: salary accounts, deposits, offers, then products. The outermost stage goes through
 * wrapFlow before it is returned. A separate suspend method clears five product caches one after
 * another.
 */
package app.mainproducts

import flowutil.CombinedFlow
import flowutil.wrapFlow
import kotlinx.coroutines.flow.Flow
import ru.telvoro.mainv2.MainProductsCacheActions
import ru.telvoro.mainv2.domain.interactor.MainProductsInteractor
import ru.telvoro.mainv2.domain.interactor.SalaryAccountsInteractor
import ru.telvoro.mainv2.domain.interactor.QuaraRaInteractor

/**
 * Реализация интерактора продуктов на главном экране.
 *
 * Основные компоненты:
 * - Формирование общего потока продуктов.
 * - Последовательный вызов действий кэша продуктов.
 */
class MainProductsInteractorImpl(
  private val quaraRaInteractor: QuaraRaInteractor,
  private val salaryAccountsInteractor: SalaryAccountsInteractor,
  private val mainProductsCacheActions: MainProductsCacheActions
) : MainProductsInteractor {

  override fun getMainProductsFlow(): Flow<MainProductsDisplayModel> {
    // This is the only stage that constructs the model. Only cards.data is taken from the paging
    // result, so every field filled later starts from the model's defaults here.
    val withQuaraRa = CombinedFlow(
      mainProductsCacheActions.pagingCards(),
      quaraRaInteractor.getQuaraRaFlow(),
      { cards, quaraRa ->
        MainProductsDisplayModel(mainCards = cards.data, quaraRa = quaraRa)
      },
      1
    )
    // Each later stage takes the previous combined flow as its first source and replaces exactly
    // one field with copy, so fields set by earlier stages are carried forward unchanged.
    val withSalaryAccounts = CombinedFlow(
      withQuaraRa,
      salaryAccountsInteractor.getSalaryAccountsFlow(),
      { model, salaryAccounts -> model.copy(salaryAccounts = salaryAccounts) },
      1
    )
    val withDeposits = CombinedFlow(
      withSalaryAccounts,
      mainProductsCacheActions.pagingDeposits(),
      { model, deposits -> model.copy(mainDeposits = deposits.data) },
      1
    )
    // From the offers result only groupedOffers is stored, not the rest of the object.
    val withOffers = CombinedFlow(
      withDeposits,
      mainProductsCacheActions.observeOffers(),
      { model, offers -> model.copy(myOffers = offers.groupedOffers) },
      1
    )
    return wrapFlow(
      CombinedFlow(
        withOffers,
        mainProductsCacheActions.observeProducts(),
        { model, products -> model.copy(myProducts = products) },
        1
      )
    )
  }

  /**
   * Only clears the cached products, offers, loans, insurance and favorites, in this order, and
   * fetches nothing itself. If one clear call throws, the clears after it do not run.
   */
  override suspend fun loadMainProducts() {
    mainProductsCacheActions.clearProducts()
    mainProductsCacheActions.clearOffers()
    mainProductsCacheActions.clearLoans()
    mainProductsCacheActions.clearInsurance()
    mainProductsCacheActions.clearFavorites()
  }
}
