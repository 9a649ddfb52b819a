/*
 * Fragment that hands StrategySignStateHolder.content to ComposeFragment and declares nothing else
 * of its own.
 */
package ru.telvoro.rcapitalstrategyoperations.presentation.ui.sign

import ru.telvoro.core.view.ComposeFragment
import strategysign.StrategySignStateHolder

class StrategySignFragment : ComposeFragment(StrategySignStateHolder.content)
