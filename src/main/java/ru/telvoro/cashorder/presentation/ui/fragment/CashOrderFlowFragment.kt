/*
 * A fragment that hosts the cash-order flow screen supplied by CashOrderFragments through
 * ComposeFragment.
 */
package ru.telvoro.cashorder.presentation.ui.fragment

import cashorder.factory.CashOrderFragments
import ru.telvoro.core.view.ComposeFragment

class CashOrderFlowFragment() : ComposeFragment(CashOrderFragments.cashOrderFlowScreen)
