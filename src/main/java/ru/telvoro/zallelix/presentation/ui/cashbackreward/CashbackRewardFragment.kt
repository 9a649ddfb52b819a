package ru.telvoro.zallelix.presentation.ui.cashbackreward

import ru.telvoro.core.view.ComposeFragment

/**
 * Content is fixed at construction, and this class holds no view model of its own.
 */
internal class CashbackRewardFragment : ComposeFragment(content = {
    CashbackRewardScreen()
})
