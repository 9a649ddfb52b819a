/*
 * Bridges AccountFragmentApi to AccountFragment and the account use case. It builds fragments from
 * a Bundle of accounts, position, title and scroll flag, turns the fragment's actions into a flow
 * of selection events, and forwards selection and transfer queries to the interactor.
 */
package app.a2a.transfer

import account.ui.AccountFragmentAction
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import ru.telvoro.a2a.api.AccountFragmentApi
import ru.telvoro.a2a.domain.entity.SelectAccountEventEntity
import ru.telvoro.a2a.domain.interactor.AccountFragmentUseCase
import ru.telvoro.a2a.presentation.ui.fragment.AccountFragment

internal class AccountFragmentApiImpl(private val accountFragmentInteractor: AccountFragmentUseCase) :
    AccountFragmentApi {

    /**
     * The bundle keys are the contract with AccountFragment's argument reading; renaming one on
     * either side silently drops that argument.
     */
    override fun createAccountFragment(
        accounts: List<*>,
        position: Int,
        title: String,
        isScroll: Boolean,
        backgroundDrawableRes: Int?
    ): AccountFragment = bundleOf(
        "arg_accounts" to accounts,
        "arg_position" to position,
        "arg_title" to title,
        "arg_is_scroll" to isScroll,
    ).apply {
        // Putting the key only when non-null lets the fragment tell "no background" apart from a
        // resource id.
        backgroundDrawableRes?.let { putInt("arg_background_drawable_res", it) }
    }.let {
        AccountFragment().apply {
            arguments = it
        }
    }

    override fun observeAccountChanges(fragmentProvider: () -> Fragment?): Flow<*> {
        // Throws if the provider returns null or a different Fragment subclass.
        val fragment = fragmentProvider() as AccountFragment
        return fragment.accountFragmentActions.observe {
            // Each emission becomes an OnAccountSelected carrying this same fragment.
            AccountFragmentAction.OnAccountSelected(fragment)
        }
    }

    /**
     * Only wraps position and the sheet flag into an event for the interactor; nothing is
     * returned.
     */
    override suspend fun fetchAccountsCount(position: Int, isBottomSheetVisible: Boolean) {
        accountFragmentInteractor.onAccountSelected(
            SelectAccountEventEntity(position, isBottomSheetVisible)
        )
    }

    override suspend fun runAccountAction(): Flow<*> =
        accountFragmentInteractor.getTransfersFlow()
}
