package accounts

import androidx.fragment.app.Fragment

/**
 * Hands out the account list fragment on demand, the same shape as the fragment provider that
 * AccountFragmentApi.observeAccountChanges takes; AccountFragment passes `{ this }`.
 */
typealias AccountsListItem = () -> Fragment?
