/*
 * Fragment that hands ProfilingInitialScreens.content to ComposeFragment; every behaviour comes
 * from that base class.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.zalrera.initial

import profilinginitial.ProfilingInitialScreens
import ru.telvoro.core.view.ComposeFragment

internal class ProfilingInitialFragment : ComposeFragment(ProfilingInitialScreens.content)
