/*
 * Shows an account list whose state comes from AccountListViewModel, while AccountFragmentActions
 * from DI does most of the work: it creates the child fragment, binds the list adapter and takes
 * each state update. accountFragmentActions is set in onAttachInit and used later in onCreate,
 * onViewCreated and renderState; the adapter's item delegate reads it through a lambda, since the
 * adapter is built before injection.
 */
package ru.telvoro.a2a.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import a2a.di.DiComponents
import a2a.R
import accounts.AccountListState
import accounts.AccountListViewModel
import accounts.EmptyViewEvent
import app.accounts.ui.AccountItemDelegate
import ru.telvoro.a2a.AccountFragmentActions
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import kotlin.LazyThreadSafetyMode

class AccountFragment :
    CoreMvvmFragment<AccountListState, EmptyViewEvent, AccountListViewModel>(R.layout.a2a_account_fragment) {

    /**
     * Set in onAttachInit; using the fragment before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountFragmentActions: AccountFragmentActions

    override fun onAttachInit() {
        DiComponents.accountFragmentComponent.accountFragmentActions()
            .also { accountFragmentActions = it }
    }

    /**
     * Unsynchronised lazy: first access must happen on the main thread; the view model is scoped
     * to this fragment.
     */
    override val presenter: AccountListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[AccountListViewModel::class.java]
    }

    private val adapter = CompositeAdapter(
        AccountItemDelegate { accountFragmentActions }
    )

    override fun renderState(state: AccountListState) {
        adapter.setItems(state.accounts)

        // Also reports whether the presenter has been initialized, so the actions can tell a first
        // render from later ones.
        accountFragmentActions.updateAccountState(
            { this },
            state.initialPosition,
            presenter.isInitialized()
        )

        // A missing arg_is_scroll reads as false; when true, removeAccount runs on every render.
        if (requireArguments().getBoolean("arg_is_scroll"))
            accountFragmentActions.removeAccount { this }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the child fragment manager restores the child
        // added here.
        if (savedInstanceState == null) {
            val accountFragment = accountFragmentActions.createFragment(
                requireArguments().getBoolean("arg_is_scroll")
            )
            childFragmentManager.commit {
                add(R.id.fragmentLayout, accountFragment)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the adapter after the view exists, so the actions can reach the fragment's views.
        accountFragmentActions.bindAccountItem({ this }, adapter)
    }
}
