/*
 * Fragment that only hosts the settings composable from BrokerComposables.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment

import composables.BrokerComposables
import ru.telvoro.core.view.ComposeFragment

class BrokerSettingsFragment : ComposeFragment(BrokerComposables.settings)
