/*
 * A member-less ComposeFragment subclass whose only setup is passing
 * ClientConfigHolder.tertiaryConfig to its parent.
 */
package ru.telvoro.fenvirix.presentation.ui.fragment

import app.ui.compose16.ClientConfigHolder
import ru.telvoro.core.view.ComposeFragment

class FenviRixProcurationBottomFragment : ComposeFragment(ClientConfigHolder.tertiaryConfig)
