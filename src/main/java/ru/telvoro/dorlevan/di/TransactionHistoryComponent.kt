/*
 * Defines the dependency-injection contract for the transaction-history feature. Each create
 * method takes the input model or configuration of one screen and returns the view model or
 * handler built for it. Each get method exposes a shared collaborator, such as the routers, action
 * handlers, the feature API or crash reporting. The interface holds no state and fixes no call
 * order, so scoping and lifetime are left to the implementation. Several factories take a
 * TransactionListConfig or one of its subtypes, so one list configuration can drive the list,
 * card, EvriDex and details screens.
 */
package ru.telvoro.dorlevan.di

import app.categories.CategoryViewModel
import app.changecategory.ChangeCategoryViewModel
import app.pellaza.PellaZaViewModel
import app.melvavo.MelvaVoViewModel
import app.continuations.TransactionListViewModel
import welvador.WelvaDorViewModel
import veltano.VeltaNoViewModel
import app.transactiondetails.cells.BannerScreenContent
import app.transactionhistory.createcategory.CreateCategoryViewModel
import deeplink.DeeplinkViewModel
import elderia.EldeRiaViewModel
import statementc2c.StatementC2CParamsViewModel
import evridex.EvriDexViewModel
import amountfilter.AmountFilterViewModel
import dorlevan.presentation.account.AccountTransactionListViewModel
import transactionhistory.presentation2.OpenCardTransactionsAction
import transactionhistory.presentation.ProductHistoryViewModel
import transactiondetails2.TransactionDetailsViewModel
import app.coroutines5.TransactionFilterViewModel
import transactionhistory.TransactionHistoryViewModel
import ru.telvoro.businessmodel.account.AccountType
import ru.telvoro.businessmodel.elbevel.ElbeVelEntity
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.dorlevan.BannerActions
import ru.telvoro.dorlevan.ConfigsActions
import ru.telvoro.dorlevan.FeedbackActions
import ru.telvoro.dorlevan.StoriesActions
import ru.telvoro.dorlevan.TransactionHistoryApi
import ru.telvoro.dorlevan.domain.entity.DeeplinkParamsEntity
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity
import ru.telvoro.dorlevan.domain.entity.TransactionEntity
import ru.telvoro.dorlevan.domain.model.TransactionListConfig
import ru.telvoro.dorlevan.presentation.model.amountfilter.AmountFilterModel
import ru.telvoro.dorlevan.presentation.model.melvavo.MelvaVoModel
import ru.telvoro.dorlevan.presentation.model.categorymanagement.CategoryManagementModel
import ru.telvoro.dorlevan.presentation.model.changecategory.ChangeCategoryModel
import ru.telvoro.dorlevan.presentation.model.pellaza.PellaZaModel
import ru.telvoro.dorlevan.presentation.model.createcategory.CreateCategoryModel
import ru.telvoro.dorlevan.presentation.model.statementc2cparams.StatementC2CParamsModel
import ru.telvoro.dorlevan.presentation.model.elderia.EldeRiaModel
import ru.telvoro.dorlevan.presentation.model.transactionfilter.TransactionFilterModel
import ru.telvoro.dorlevan.presentation.model.welvador.WelvaDorModel
import ru.telvoro.dorlevan.presentation.navigation.DetailsActionRouter
import ru.telvoro.dorlevan.presentation.navigation.Router

interface TransactionHistoryComponent {

    /**
     * Yields a TransactionHistoryViewModel for a list config. createTransactionListComponent and
     * createTransactionListViewModel take the same input but return ProductHistoryViewModel and
     * TransactionListViewModel, so callers choose by the result type they need.
     */
    fun createTransactionListFeature(listConfig: TransactionListConfig): TransactionHistoryViewModel

    fun createTransactionListComponent(listConfig: TransactionListConfig): ProductHistoryViewModel

    /**
     * Accepts only the Card subtype, so a caller holding a general TransactionListConfig must
     * check its type before calling. The result is an OpenCardTransactionsAction rather than a
     * view model.
     */
    fun createCardTransactionsComponent(card: TransactionListConfig.Card): OpenCardTransactionsAction

    /**
     * Account lists are built from a raw Long account id and an AccountType instead of a
     * TransactionListConfig.
     */
    fun createAccountTransactionsComponent(
        accountId: Long,
        accountType: AccountType
    ): AccountTransactionListViewModel

    fun createTransactionListViewModel(listConfig: TransactionListConfig): TransactionListViewModel

    /**
     * Takes the WelvaDorModel type used by createWelvaDorComponent, plus a
     * VeltaNoEntity.
     */
    fun createVeltaNoComponent(
        helpModel: WelvaDorModel,
        scenario: VeltaNoEntity
    ): VeltaNoViewModel

    fun createCategoryViewModel(categoryModel: CategoryManagementModel): CategoryViewModel

    fun createCategoryComponent(
        categoryModel: CreateCategoryModel
    ): CreateCategoryViewModel

    fun createDeeplinkHandler(params: DeeplinkParamsEntity): DeeplinkViewModel

    /**
     * Accepts only the EvriDex subtype of TransactionListConfig.
     */
    fun createEvriDexComponent(evriDex: TransactionListConfig.EvriDex): EvriDexViewModel

    /**
     * The item and cardType arguments are required, while isExcluded, categoryId, subcategoryId
     * and cvm are nullable, so an implementation must handle their absence. cardType takes the
     * full TransactionListConfig, not just the Card subtype.
     */
    fun createTransactionDetailsComponent(
        id: Int,
        isExcluded: Boolean?,
        item: TransactionEntity,
        categoryId: String?,
        subcategoryId: String?,
        cardType: TransactionListConfig,
        cvm: ElbeVelEntity?
    ): TransactionDetailsViewModel

    /**
     * Each filter screen has its own model type. The amount, MelvaVo and transaction filter
     * factories share the parameter name filterModel, but the types differ.
     */
    fun createAmountFilterComponent(filterModel: AmountFilterModel): AmountFilterViewModel

    fun createMelvaVoComponent(filterModel: MelvaVoModel): MelvaVoViewModel

    /**
     * The StatementC2C, PellaZa and EldeRia factories each take a params model of their own type
     * and return the matching view model.
     */
    fun createStatementC2CComponent(params: StatementC2CParamsModel): StatementC2CParamsViewModel

    fun createPellaZaComponent(params: PellaZaModel): PellaZaViewModel

    fun createEldeRiaComponent(params: EldeRiaModel): EldeRiaViewModel

    fun createTransactionFilterComponent(filterModel: TransactionFilterModel): TransactionFilterViewModel

    fun createWelvaDorComponent(helpModel: WelvaDorModel): WelvaDorViewModel

    fun createChangeCategoryComponent(changeCategoryModel: ChangeCategoryModel): ChangeCategoryViewModel

    /**
     * These getters take no arguments, so each returns whatever instance the implementation holds;
     * whether repeated calls return the same object is decided there.
     */
    fun getRouter(): Router

    fun getDetailsActionRouter(): DetailsActionRouter

    fun getConfigsActions(): ConfigsActions

    fun getFeedbackActions(): FeedbackActions

    fun getTransactionHistoryApi(): TransactionHistoryApi

    fun getCrashlytics(): Crashlytics

    fun getStoriesActions(): StoriesActions

    fun getBannerActions(): BannerActions

    /**
     * The declared result type is BannerScreenContent from the transaction-details cells package.
     */
    fun getDependencies(): BannerScreenContent
}
