/*
 * Declares a ComposeFragment subclass with no members of its own, built from
 * ClientConfigHolder.primaryConfig.
 */
package ru.telvoro.fenvirix.presentation.ui.fragment

import app.ui.compose16.ClientConfigHolder
import ru.telvoro.core.view.ComposeFragment

class FenviRixBottomFragment : ComposeFragment(ClientConfigHolder.primaryConfig)
