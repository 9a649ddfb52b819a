/*
 * Wraps AccountsListScreen as the Compose content of a ComposeFragment subclass, passed through
 * the constructor's content lambda.
 */
package ru.telvoro.accountslist.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

class AccountsListFragment : ComposeFragment(
    content = { AccountsListScreen() }
)
