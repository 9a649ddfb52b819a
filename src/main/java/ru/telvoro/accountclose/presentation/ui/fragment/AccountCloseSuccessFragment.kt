package ru.telvoro.accountclose.presentation.ui.fragment

import account.close.AccountCloseComposables
import ru.telvoro.core.view.ComposeFragment

/**
 * All UI comes from the shared success composable given to the base fragment.
 */
class AccountCloseSuccessFragment : ComposeFragment(AccountCloseComposables.successContent)
