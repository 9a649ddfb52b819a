/*
 * Fragment showing the profile composable, also typed as a MainTabContainer.
 */
package ru.telvoro.zalvoria.presentation.ui.fragment

import composables.BrokerComposables
import ru.telvoro.elrarix.ui.view.MainTabContainer
import ru.telvoro.core.view.ComposeFragment

class MelneTiaFragment : ComposeFragment(BrokerComposables.profile), MainTabContainer
