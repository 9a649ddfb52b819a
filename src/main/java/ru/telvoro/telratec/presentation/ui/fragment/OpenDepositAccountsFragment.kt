/*
 * Shows the accounts passed under accounts_key as rows of a RecyclerView. Each Account is wrapped
 * in an OpenDepositAccountItem and given to a CompositeAdapter. The view model is scoped to the
 * activity, so this screen shares one OpenDepositConfigViewModel instance with the other fragments
 * that request it.
 */
package ru.telvoro.telratec.presentation.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.core.e_2
import androidx.fragment.app.activityViewModels
import bindingcallbacks.ViewBindingCallbacks
import app.util.BundleCompat.getParcelableArrayListCompat
import app.opendeposit.details.OpenDepositConfigViewModel
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.compositeadapter.CompositeAdapter
import ru.telvoro.core.view.CoreMvvmFragment
import ru.telvoro.telratec.R
import ru.telvoro.telratec.databinding.TelratecFmtAccountsBinding
import ru.telvoro.telratec.presentation.model.OpenDepositAccountItem
import ru.telvoro.telratec.presentation.model.OpenDepositConfigEvent
import ru.telvoro.telratec.presentation.model.OpenDepositConfigState
import ru.telvoro.uiext.trackViewTapped

internal class OpenDepositAccountsFragment :
    CoreMvvmFragment<
        OpenDepositConfigState,
        OpenDepositConfigEvent,
        OpenDepositConfigViewModel
        >(R.layout.telratec_fmt_accounts) {

    override val viewModel by activityViewModels<OpenDepositConfigViewModel>()

    private val viewBinding by e_2.K(
        this,
        TelratecFmtAccountsBinding::bind,
        ViewBindingCallbacks.EMPTY,
    )

    // One adapter per fragment instance, created on first access and attached to each new
    // RecyclerView.
    private val adapter by lazy {
        CompositeAdapter()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.root.trackViewTapped()

        val accounts = this.accounts
        // Missing arguments or a missing accounts_key throw IllegalArgumentException before
        // anything is shown.
        requireNotNull(accounts)

        // One item per account in the same order; an empty list gives an empty adapter.
        val items = accounts.map(::OpenDepositAccountItem)

        adapter.setItems(items)
        viewBinding.recyclerView.adapter = adapter
    }

    // Read from the arguments again on every access.
    private val accounts: List<Account>?
        get() = arguments?.getParcelableArrayListCompat("accounts_key", Account::class.java)

    companion object
}
