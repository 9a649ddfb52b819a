/*
 * Hosts the BrokerWarningView composable inside a ComposeFragment.
 */
package ru.telvoro.dalberel.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

class BrokerWarningFragment : ComposeFragment(
    content = { BrokerWarningView() }
)
