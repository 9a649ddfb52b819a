/*
 * Fragment that passes TmAldaViaScreen.content to ComposeFragment and declares nothing else of its
 * own.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.tm.withdrawal.partial

import ru.telvoro.core.view.ComposeFragment
import tmpartialwithdrawal.TmAldaViaScreen

internal class TmAldaViaFragment : ComposeFragment(TmAldaViaScreen.content)
