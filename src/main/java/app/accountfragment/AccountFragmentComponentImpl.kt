/*
 * Builds the account fragment component from a core component and the A2A dependencies. Actions
 * are read from the dependencies' componentFactory on each access. The API lazily becomes a new
 * instance of this same class, built from the same two inputs. Each createAccountItem call builds
 * a fresh AccountListViewModel that shares one lazily created use case.
 */
package app.accountfragment

import accounts.AccountListViewModel
import app.account.mapping2.ResourceAccountMapper
import ru.telvoro.a2a.A2ADependencies
import ru.telvoro.a2a.AccountFragmentActions
import ru.telvoro.a2a.api.AccountFragmentApi
import ru.telvoro.a2a.di.accountfragment.AccountFragmentComponent
import ru.telvoro.a2a.domain.interactor.AccountFragmentUseCase
import ru.telvoro.core.di.CoreComponent

internal class AccountFragmentComponentImpl(
    private val coreComponent: CoreComponent,
    private val dependencies: A2ADependencies
) : AccountFragmentComponent {

    /**
     * Has no backing field, so every read goes back to dependencies.componentFactory.
     */
    override val accountFragmentActions: AccountFragmentActions
        get() = dependencies.componentFactory

    override val accountFragmentApi: AccountFragmentApi by lazy {
        AccountFragmentComponentImpl(
            coreComponent = coreComponent,
            dependencies = dependencies
        )
    }

    /**
     * Created once per component instance and then reused by every item view model it builds.
     */
    private val useCase by lazy {
        AccountFragmentUseCase()
    }

    /**
     * Each call gets its own ResourceAccountMapper over the core resource manager, and title is
     * passed on as initBalance.
     */
    override fun createAccountItem(
        accounts: List<Account>,
        position: Int,
        title: String,
        matrPosition: Int?
    ) = AccountListViewModel(
        resourceAccountMapper = ResourceAccountMapper(
            resourceManager = coreComponent.resourceManager
        ),
        useCase = useCase,
        accountData = accounts,
        position = position,
        initBalance = title,
        matrPosition = matrPosition
    )
}
