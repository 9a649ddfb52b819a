package ru.telvoro.rcapitalstrategyoperations.presentation.ui.common.refill.frombroker

import app.holders.secondary.ConstantCacheHolderB
import ru.telvoro.core.view.ComposeFragment

/**
 * Adds no behaviour. All content comes from ConstantCacheHolderB.content, passed to
 * ComposeFragment.
 */
class RefillFromBrokerFragment : ComposeFragment(ConstantCacheHolderB.content)
