/*
 * Fragment that passes ProfilingErrorScreens.content to ComposeFragment and declares nothing else
 * of its own.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.zalrera.error

import profilingerror.ProfilingErrorScreens
import ru.telvoro.core.view.ComposeFragment

internal class ProfilingErrorFragment : ComposeFragment(ProfilingErrorScreens.content)
