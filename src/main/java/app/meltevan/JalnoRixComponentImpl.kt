/*
 * Builds the feature's dependency graph. A few shared objects are held behind LazyFactory lazies,
 * made from this component by MelteVanFactory with indices 0 to 3, plus one made by an
 * IndexedProvider. Methods and the actions getter assemble a new view model on every call from
 * those objects, the core component and the outside dependencies. The router and form repository
 * are read by several builders, while validators, mappers and the requisite repository are created
 * anew per call.
 */
package app.meltevan

import android.content.ClipboardManager
import mapping.MultiRoleCallback
import util.LazyFactory
import providers.IndexedProvider
import zenledex.RequisiteRepositoryImpl
import app.zenledex.form.ApplicationFormViewModel
import app.zenledex.form.ChooseAccountViewModel
import app.zenledex.form.RequisitesViewModel
import app.zenledex.form.TransferBalanceViewModel
import jalnorix.mapper.AccountsModelMapperImpl
import jalnorix.mapper.ApplicationFormMapper
import ru.telvoro.jalnorix.JalnoRixApi
import ru.telvoro.jalnorix.JalnoRixDependencies
import ru.telvoro.jalnorix.data.network.api.RestApi
import ru.telvoro.jalnorix.di.JalnoRixComponent
import ru.telvoro.jalnorix.domain.entity.RequisiteType
import ru.telvoro.jalnorix.domain.repo.ZenleDexFormRepository
import ru.telvoro.jalnorix.domain.repo.RefreshRequisitesRepository
import ru.telvoro.jalnorix.domain.validator.RequisiteValidatorImpl
import ru.telvoro.jalnorix.domain.validator.TransferValidatorImpl
import ru.telvoro.jalnorix.presentation.model.AccountModel
import ru.telvoro.jalnorix.presentation.navigation.Router
import ru.telvoro.core.di.CoreComponent

/**
 * Implementation of [JalnoRixComponent]: holds the shared dependencies of the
 * feature and builds its view models.
 */
class JalnoRixComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: JalnoRixDependencies,
) : JalnoRixComponent {

    private val apiLazy = LazyFactory.createLazy(MelteVanFactory(this, 0))
    /**
     * The cast runs on every read, so a lazy holding another type fails here rather than when the
     * component is constructed.
     */
    override val api: JalnoRixApi get() = apiLazy.value as JalnoRixApi

    private val routerLazy = LazyFactory.createLazy(MelteVanFactory(this, 1))
    override val router: Router get() = routerLazy.value as Router

    /**
     * Not built from this component, unlike the MelteVanFactory lazies. createRequisitesForm
     * and createAccountClose read the same lazy.
     */
    private val refreshRepositoryLazy = LazyFactory.createLazy(IndexedProvider(5))

    private val formRepositoryLazy = LazyFactory.createLazy(MelteVanFactory(this, 3))

    override fun createRequisitesForm(requisiteType: RequisiteType): RequisitesViewModel {
        // Each call builds its own validator and RequisiteRepositoryImpl; only the router, the
        // refresh repository and the REST api come from shared lazies.
        val currentRouter = router
        val refreshRepository = refreshRepositoryLazy.value as RefreshRequisitesRepository
        val validator = RequisiteValidatorImpl(
            MultiRoleCallback(6),
            coreComponent.resourceManager,
        )
        val repository = RequisiteRepositoryImpl(
            api = restApiLazy.value as RestApi,
            resourceManager = coreComponent.resourceManager,
        )
        return RequisitesViewModel(
            router = currentRouter,
            repository = repository,
            refreshRepository = refreshRepository,
            validator = validator,
            resourceManager = coreComponent.resourceManager,
            requisiteType = requisiteType,
        )
    }

    /**
     * Initialized in declaration order with the other fields, after formRepositoryLazy;
     * createRequisitesForm reads it, so that method must not be called from an initializer placed
     * above this line.
     */
    private val restApiLazy = LazyFactory.createLazy(MelteVanFactory(this, 2))

    /**
     * A custom getter, so each read of actions creates a new ChooseAccountViewModel.
     */
    override val actions get() = ChooseAccountViewModel(
        router = router,
        repository = formRepositoryLazy.value as ZenleDexFormRepository,
        mapper = AccountsModelMapperImpl(),
    )

    /**
     * A new TransferValidatorImpl is made on each call, while the form and refresh repositories
     * come from the lazies that the other builders also read.
     */
    override fun createAccountClose(selectedAccount: AccountModel) = TransferBalanceViewModel(
        router = router,
        repository = formRepositoryLazy.value as ZenleDexFormRepository,
        authorizedHostBridgeBridge = dependencies.getAuthorizedHostBridge(),
        resourceManager = coreComponent.resourceManager,
        refreshRepository = refreshRepositoryLazy.value as RefreshRequisitesRepository,
        validator = TransferValidatorImpl(coreComponent.resourceManager),
        selectedAccount = selectedAccount,
    )

    /**
     * applicationNumber may be null and is passed through unchanged; the clipboard service is
     * looked up by name on every call, and a null result would fail the non-null cast to
     * ClipboardManager.
     */
    override fun createRequisitesInfo(applicationNumber: String?): ApplicationFormViewModel {
        return ApplicationFormViewModel(
            router = router,
            requisitesMapper = ApplicationFormMapper(),
            repository = formRepositoryLazy.value as ZenleDexFormRepository,
            applicationNumber = applicationNumber,
            authorizedHostBridgeBridge = dependencies.analytics,
            accountMapper = AccountsModelMapperImpl(),
            clipboardManager = coreComponent.context.getSystemService("clipboard") as ClipboardManager,
            resourceManager = coreComponent.resourceManager,
        )
    }
}
