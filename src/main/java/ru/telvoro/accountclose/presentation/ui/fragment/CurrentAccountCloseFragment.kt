/*
 * Fragment that hosts a composable screen for closing a current account and turns cancellation
 * into an OnCancel view event. The view model comes from the shared creator and is cast to
 * AccountCloseViewModel, so a different returned type fails with ClassCastException. The lazy has
 * no locking, so it relies on first being read from one thread.
 */
package ru.telvoro.accountclose.presentation.ui.fragment

import account.close.CurrentAccountCloseLambda
import accountclose.presentation.AccountCloseViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.state.ComposableLambda
import app.connection.StringUtils
import app.personaldata.callbacks.ViewModelCreator
import ru.telvoro.accountclose.presentation.model.AccountCloseViewEvent
import ru.telvoro.core.view.Cancellable
import ru.telvoro.core.view.CoreFragment

class CurrentAccountCloseFragment : CoreFragment(), Cancellable {

    // The first argument selects which view model the shared creator builds
    private val viewModel: AccountCloseViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelCreator(23, this, this).invoke() as AccountCloseViewModel }

    /**
     * Reached through Cancellable, and reading viewModel here creates it if it does not exist yet.
     */
    override fun onCancel() {
        viewModel.handleViewEvent(AccountCloseViewEvent.OnCancel)
    }

    /**
     * Inflater, container and bundle are unused, and the whole view comes from createComposeView
     * wrapping CurrentAccountCloseLambda.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        return StringUtils.createComposeView(
            this,
            ComposableLambda(CurrentAccountCloseLambda(this, 0), true, -409823670)
        )
    }
}
