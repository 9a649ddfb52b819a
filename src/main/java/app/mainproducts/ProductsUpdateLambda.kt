/*
 * Applies one update to the products state held by ProductsInteractorImpl, and the LoadType fixed
 * at construction chooses which update. For LOAD_PRODUCTS_FLOW it fetches all products itself and
 * wraps the success or the RmException in a ResultHolder. Every other type casts the input to the
 * SimpleLce for its section and stores it. Each branch takes the first element of
 * productsState.snapshots(), copies it with one field replaced and assigns the result as the new
 * value.
 */
package app.mainproducts

import ru.telvoro.core.utils.lce.simple.SimpleLceException
import gartero.ui.util.ResultHolder
import ru.telvoro.core.exception.RmException
import ru.telvoro.core.utils.lce.simple.SimpleLce

/**
 * Общий обработчик обновления состояния продуктов.
 *
 * Загружает все продукты либо сохраняет полученный Lce
 * в текущем состоянии продуктов.
 */
class ProductsUpdateLambda(
  private val type: LoadType,
  private val interactor: ProductsInteractorImpl
) {
  /**
   * input is ignored for LOAD_PRODUCTS_FLOW. For the other types it must be the SimpleLce for that
   * branch. Because of type erasure, the cast checks only that input is a SimpleLce, so a wrong
   * type argument is not caught here.
   */
  suspend operator fun invoke(input: Any?) {
    when (type) {
      LoadType.LOAD_PRODUCTS_FLOW -> {
        val state = try {
          val fullProductsResponse = interactor.fullProductsProvider.fetchAllProducts()
          ResultHolder(Result.success(fullProductsResponse))
        } catch (e: RmException) {
          ResultHolder(Result.failure(SimpleLceException(null, e)))
        }
        val productsState = interactor.productsState
        // The copy keeps every other field of the snapshot, so only productsLce changes. For
        // example, a config Lce stored earlier by CONFIG_FLOW survives this write.
        productsState.value = productsState.snapshots().first().copy(productsLce = state)
      }
      LoadType.CONFIG_FLOW -> {
        // The cast has no guard, so an input that is not a SimpleLce throws ClassCastException
        // before the state is read.
        val productConfig = input as SimpleLce<FullProductConfig>
        val productsState = interactor.productsState
        productsState.value = productsState.snapshots().first().copy(fullProductConfigLce = productConfig)
      }
      LoadType.CARDS_UI_FORMS_FLOW -> {
        val cardUiForms = input as SimpleLce<FullCardUiForms>
        val productsState = interactor.productsState
        productsState.value = productsState.snapshots().first().copy(fullCardUiFormsLce = cardUiForms)
      }
      LoadType.DEPOSITS_FLOW -> {
        val depositsList = input as SimpleLce<DepositsDisplayList>
        val productsState = interactor.productsState
        productsState.value = productsState.snapshots().first().copy(depositsListLce = depositsList)
      }
      LoadType.LOAN_FLOW -> {
        val loansList = input as SimpleLce<DigitalLoanDisplayList>
        val productsState = interactor.productsState
        productsState.value = productsState.snapshots().first().copy(loansListLce = loansList)
      }
      LoadType.BILLS_FLOW -> {
        val billsList = input as SimpleLce<BillsDisplayList>
        val productsState = interactor.productsState
        productsState.value = productsState.snapshots().first().copy(billsListLce = billsList)
      }
      LoadType.GAS_CARD_DETAILS_FLOW -> {
        val gasCardsList = input as SimpleLce<GasCardDetailsDisplayList>
        val productsState = interactor.productsState
        productsState.value = productsState.snapshots().first().copy(gasCardsListLce = gasCardsList)
      }
      LoadType.AVAILABILITY_DCA_INVEST_FLOW -> {
        val dcaInvestAvailabilityLce = input as SimpleLce<DcaInvestAvailability>
        val productsState = interactor.productsState
        productsState.value = productsState.snapshots().first().copy(
          dcaInvestAvailabilityLce = dcaInvestAvailabilityLce
        )
      }
      LoadType.INVESTMENT_FLOW -> {
        val investmentAccountList = input as SimpleLce<InvestmentAccountDisplayList>
        val productsState = interactor.productsState
        productsState.value = productsState.snapshots().first().copy(investmentAccountListLce = investmentAccountList)
      }
    }
  }
}

/**
 * Each value corresponds to exactly one field of the products state that ProductsUpdateLambda
 * replaces.
 */
enum class LoadType {
  LOAD_PRODUCTS_FLOW,
  CONFIG_FLOW,
  CARDS_UI_FORMS_FLOW,
  DEPOSITS_FLOW,
  LOAN_FLOW,
  BILLS_FLOW,
  GAS_CARD_DETAILS_FLOW,
  AVAILABILITY_DCA_INVEST_FLOW,
  INVESTMENT_FLOW
}
