/*
 * Supplies the initializers behind SalaryAccountComponentImpl's lazy fields. Each instance holds
 * the owning component and an index, and invoke builds the object for that index from the owner's
 * core component, dependencies and other lazies. The result is typed Any, so callers cast it.
 */
package factory

import android.content.ClipboardManager
import android.content.Context
import app.salaryaccount.SalaryAccountRepositoryImpl
import app.salaryaccount.impl.SalaryAccountInteractorImpl
import app.salaryaccount2.SalaryAccountStateMapper
import app.salaryaccount3.SalaryAccountApiImpl
import fragment2.SalaryAccountRouter
import provider.ComponentProvider
import ru.telvoro.notification.NotificationInteractor
import ru.telvoro.salaryaccount.domain.repo.SalaryAccountRepository
import salaryaccount.widget.ExternalWidgetsImpl

internal class SalaryAccountLazyFactory(
    private val owner: SalaryAccountComponentImpl,
    private val index: Int,
) : Function0<Any> {
    /**
     * The Kotlin lazy delegate calls this on first read of its value; building the interactor
     * pulls in the repository through owner.repositoryLazy.
     */
    override fun invoke(): Any {
        return when (index) {
            // The API receives ComponentProvider handles on the owner rather than already built
            // objects.
            0 -> SalaryAccountApiImpl(
                dataMapper = ComponentProvider(owner, 20),
                router = ComponentProvider(owner, 21)
            )
            1 -> ExternalWidgetsImpl(
                databaseProvider = owner.deps.databaseProvider
            )
            2 -> SalaryAccountRouter(
                globalNavigator = owner.coreComponent.globalNavigator,
                colorResolver = owner.deps.colorResolver,
                context = owner.coreComponent.context,
                stringResolver = owner.deps.stringResolver,
                notificationInteractor = NotificationInteractor.defaults,
                resourceManager = owner.coreComponent.resourceManager
            )
            // Relies on owner.dataMapper, which the owner sets in its constructor.
            3 -> SalaryAccountRepositoryImpl(
                networkProvider = owner.deps.networkProvider,
                dataMapper = owner.dataMapper,
                remoteDataProvider = owner.deps.remoteDataProvider
            )
            4 -> SalaryAccountInteractorImpl(
                imageResolver = owner.deps.imageResolver,
                accountsRepository = owner.repositoryLazy.value as SalaryAccountRepository,
                clientManager = owner.coreComponent.clientManager.client
            )
            5 -> SalaryAccountStateMapper(
                resourceManager = owner.coreComponent.resourceManager
            )
            else -> {
                // Every index other than 0 to 5 lands here, and the system service is cast to
                // ClipboardManager.
                owner.coreComponent.context.getSystemService(Context.CLIPBOARD_SERVICE)
                    as ClipboardManager
            }
        }
    }
}
