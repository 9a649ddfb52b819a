/*
 * A ComposeFragment subclass with no members of its own, constructed from
 * ClientConfigHolder.secondaryConfig.
 */
package ru.telvoro.fenvirix.presentation.ui.fragment

import app.ui.compose16.ClientConfigHolder
import ru.telvoro.core.view.ComposeFragment

class FenviRixFragment : ComposeFragment(ClientConfigHolder.secondaryConfig)
