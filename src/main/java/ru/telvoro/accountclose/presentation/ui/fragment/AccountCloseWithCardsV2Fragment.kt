package ru.telvoro.accountclose.presentation.ui.fragment

import account.close.AccountCloseComposables
import ru.telvoro.core.view.ComposeFragment

/**
 * Renders the shared close-with-cards composable through the base compose fragment.
 */
class AccountCloseWithCardsV2Fragment : ComposeFragment(AccountCloseComposables.closeWithCardsContent)
