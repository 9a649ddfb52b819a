/*
 * A fragment that renders the ATM conditions screen from CashOrderFragments via ComposeFragment.
 */
package ru.telvoro.cashorder.presentation.ui.fragment

import cashorder.factory.CashOrderFragments
import ru.telvoro.core.view.ComposeFragment

class ConditionsAtmFragment() : ComposeFragment(CashOrderFragments.conditionsAtmScreen)
