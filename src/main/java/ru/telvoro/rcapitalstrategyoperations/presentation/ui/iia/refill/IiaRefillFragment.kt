/*
 * Fragment that only passes IiaRefillScreens.content to ComposeFragment and adds no behaviour of
 * its own.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.iia.refill

import u94.IiaRefillScreens
import ru.telvoro.core.view.ComposeFragment

internal class IiaRefillFragment : ComposeFragment(IiaRefillScreens.content)
