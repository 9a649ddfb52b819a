/*
 * Supplies the initializer bodies for A2AComponentImpl's lazy fields. Each instance is bound to
 * one component and one index, and invoke builds the object for that index. Branches fetch their
 * inputs by reading the component's other lazy fields, so one invoke can set off others. For
 * example, index 1 reads router, which runs index 4, and zenroVikSheetStorage, which runs index 0.
 * Any index outside 0 to 10 falls to the API branch.
 */
package a2a.component

import api.A2AApiImpl
import app.currency3.FastSumConfig
import app.zenrovik.Me2MeTransferInteractor2
import app.zenrovik.OtherZenroVikSheetInteractor
import app.zenrovik.TransferInteractor2
import app.mapper5.BelnoLorCreateDataDtoMapper
import app.mapper5.BelnoLorMapper
import app.mapper5.OperationDataMapper
import app.mapper5.TransferInitMapper2
import app.account.mapping2.AccountTransferMapper
import app.account.mapping2.BankTransferMapper
import a2a.transfer.A2ARouter
import a2a.network.DemoAwareA2ARestApi
import preferences2.A2APreferencesImpl
import providers.ComponentProvider
import app.a2a.repo.A2ARepositoryImpl
import app.a2a.repo.ShowedBanksConfirmRepositoryImpl
import ru.telvoro.a2a.domain.repo.accounts.SelectedAccountUseCase
import ru.telvoro.a2a.presentation.mapper.SuccessScreenParamsMapper

/**
 * Creates the dependency of [component] selected by [switchIndex], used as the initializer of its lazy fields.
 */
class ComponentFactory2(private val component: A2AComponentImpl, private val switchIndex: Int): Function0<Any?> {
    /**
     * Returns Any? so one class serves every field; the caller casts the result, and a mismatched
     * type fails with ClassCastException when the field is first read.
     */
    override fun invoke(): Any? {
        return when (switchIndex) {
            // Backs zenroVikSheetStorage. It keeps its flags in a private preferences file,
            // since mode 0 is Context.MODE_PRIVATE.
            0 -> {
                val coreComponent = this.component.coreComponent
                val viewStateStore = coreComponent.viewStateStore

                ShowedBanksConfirmRepositoryImpl(
                    viewStateStore,
                    coreComponent.context.getSharedPreferences("showed_banks_confirm_sheet_prefs", 0)
                )
            }
            1 -> {
                OtherZenroVikSheetInteractor(
                    this.component.getRouter(),
                    this.component.zenroVikSheetStorage.value as ShowedBanksConfirmRepositoryImpl
                )
            }
            // Resolves the repository through index 3, plus the success screen mapper.
            2 -> {
                Me2MeTransferInteractor2(
                    this.component.repository(),
                    this.component.coreComponent.resourceManager,
                    this.component.successScreenParamsMapper.value as SuccessScreenParamsMapper
                )
            }
            // The four mappers come from ValueFactory-backed fields and the REST API from index 6.
            3 -> {
                A2ARepositoryImpl(
                    this.component.a2aRestApi.value as DemoAwareA2ARestApi,
                    this.component.belnoLorMapper.value as BelnoLorMapper,
                    this.component.belnoLorCreateDataDtoMapper.value as BelnoLorCreateDataDtoMapper,
                    this.component.transferInitMapper.value as TransferInitMapper2,
                    this.component.operationDataMapper.value as OperationDataMapper
                )
            }
            // Combines core navigation and context with the API, accounts and forms dependencies
            // and the forms config.
            4 -> {
                this.component.coreComponent.let { coreComponent ->
                    A2ARouter(coreComponent.globalNavigator, coreComponent.context, this.component.dependencies.getApiDependency(), this.component.dependencies.getAccountsRepository(), this.component.dependencies.getFormsRepository(), this.component.dependencies.getFormsConfig())
                }
            }
            // Takes the same two account stores that createA2AScreen passes to
            // ExchangeRateInteractorImpl.
            5 -> {
                TransferInteractor2(
                    this.component.repository(),
                    this.component.primaryAccountUseCase.value as SelectedAccountUseCase,
                    this.component.secondaryAccountUseCase.value as SelectedAccountUseCase,
                    this.component.dependencies.getAnalyticsRepository()
                )
            }
            // Combines core demo mode and deep-link navigation with the cache repository.
            6 -> {
                this.component.coreComponent.let { coreComponent ->
                    DemoAwareA2ARestApi(coreComponent.demoMode, this.component.dependencies.getCacheRepository(), coreComponent.deepLinkNavigator)
                }
            }
            7 -> {
                FastSumConfig(
                    this.component.coreComponent.resourceManager
                )
            }
            // The file name is the package name plus "_a2a", so package a.b gives a.b_a2a; like
            // branch 0 it opens in private mode.
            8 -> {
                this.component.coreComponent.context.let { context ->
                    A2APreferencesImpl(context.getSharedPreferences(context.getPackageName() + "_a2a", 0))
                }
            }
            9 -> {
                AccountTransferMapper(
                    this.component.coreComponent.resourceManager
                )
            }
            10 -> {
                BankTransferMapper(
                    this.component.coreComponent.resourceManager
                )
            }
            else -> {
                // Reached by a2aApi's index 11 and by any other unmatched index; passes the
                // component itself to ComponentProvider.
                A2AApiImpl(
                    ComponentProvider(this.component, 22)
                )
            }
        }
    }
}
