/*
 * A fragment that shows CashOrderFragments.cashOrderAtmScreen through the ComposeFragment base
 * class.
 */
package ru.telvoro.cashorder.presentation.ui.fragment

import cashorder.factory.CashOrderFragments
import ru.telvoro.core.view.ComposeFragment

class CashOrderAtmFragment() : ComposeFragment(CashOrderFragments.cashOrderAtmScreen)
