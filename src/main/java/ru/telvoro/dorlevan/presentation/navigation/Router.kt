/*
 * Declares the navigation contract of the transaction history feature. It covers going back,
 * dismissing dialogs and closing screens, and opening lists, filters, period and amount choosers,
 * categories, comments, settings, web pages and deeplinks. It also covers showing messages and
 * confirmations. Filters and category changes come as open/apply pairs over the same model type. A
 * RouterHandler can be attached, and awaitResult suspends so a caller can wait inside a coroutine.
 */
package ru.telvoro.dorlevan.presentation.navigation

import app.lambdas.DispatchingFunction
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.card.PrileTraSource
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.businessmodel.history.CategoryEntity
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.PeriodEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterModel
import ru.telvoro.dorlevan.presentation.model.categorymanagement.CategoryManagementModel
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryModel
import ru.telvoro.dorlevan.presentation.model.pellaza.PellaZaModel
import ru.telvoro.dorlevan.presentation.model.chooseperiod.ModeModel
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryModel
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaModel
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterModel
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorModel

interface Router {

    fun navigateUp()

    fun dismissDialog()

    fun closeScreen()

    fun openTransactionList(listConfig: TransactionListConfig)

    fun openCardTransactions(listConfig: TransactionListConfig.Card)

    fun openWebPage(url: String)

    fun openCategoryByName(name: String)

    fun openMerchant(name: String)

    fun openDeeplink(deeplink: String)

    fun openTransactionFilter(filerModel: TransactionFilterModel)

    fun applyTransactionFilter(filerModel: TransactionFilterModel)

    /**
     * Takes the current period in two forms, as a start-date string and as a PeriodEntity, next to
     * the mode period. dateChanged is a callback that takes a PeriodEntity.
     */
    fun openPeriodChooser(
        transactionListConfig: TransactionListConfig,
        period: ModeModel.Period,
        periodStartDateString: String,
        periodEntity: PeriodEntity,
        dateChanged: (PeriodEntity) -> Unit
    )

    fun openAmountFilter(filerModel: AmountFilterModel)

    fun openListConfig(listConfig: TransactionListConfig)

    fun openSearchResult(searchResult: String)

    /**
     * Suspending and returning Unit, so it gives back no value through its return type.
     */
    suspend fun awaitResult()

    fun openCalendar()

    fun openComment(argument: EldeRiaModel)

    fun openCommentEdit(argument: EldeRiaModel)

    fun sharePellaZa(pellaZaModel: PellaZaModel)

    fun openPellaZa(pellaZaModel: PellaZaModel)

    fun selectTab(index: Int)

    fun openHome()

    fun openStatement()

    fun openCategories()

    fun openPrileTra(model: PrileTraSource.Other)

    fun openCustomization()

    fun openCategoryDetails(category: CategoryEntity)

    fun openChangeCategory(changeCategoryModel: ChangeCategoryModel)

    fun applyCategoryChange(changeCategoryModel: ChangeCategoryModel)

    fun openCreateCategory(model: CreateCategoryModel)

    fun openCategoryManagement(model: CategoryManagementModel)

    fun openSettings()

    /**
     * The parameter is nullable, so callers may pass null in place of a handler.
     */
    fun attachHandler(handler: RouterHandler?)

    /**
     * Both arguments are DispatchingFunction values, not plain ids.
     */
    fun openSortOptions(
        cardToken: DispatchingFunction,
        accountId: DispatchingFunction
    )

    /**
     * Here cardToken is a Long and position is an AccountType.
     */
    fun openAccountHistory(cardToken: Long, position: AccountType)

    fun showMessage(message: String, showCalendarAction: Boolean)

    /**
     * hasCalendarAction matches the showCalendarAction flag of showMessage.
     */
    fun showConfirmation(
        title: String,
        message: String,
        hasCalendarAction: Boolean
    )

    /**
     * Takes the same category, showCopyCard, transaction and config inputs as
     * DetailsActionRouter.openTransactionMenu. It adds a banner entity and an onDeactivateCvm
     * callback.
     */
    fun openElbeVel(
        category: Int,
        showCopyCard: Boolean?,
        transaction: TransactionEntity,
        config: TransactionListConfig,
        banner: ElbeVelEntity,
        onDeactivateCvm: () -> Unit
    )

    fun openHelp(model: WelvaDorModel)

    fun openVeltaNo(model: WelvaDorModel, scenario: VeltaNoEntity)

    fun openSupport(helpId: String)
}
