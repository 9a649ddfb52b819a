/*
 * A fragment that renders CashOrderFragments.finalAtmScreen; CashOrderAtmActivity builds it
 * through createFinalAtmFragment.
 */
package ru.telvoro.cashorder.presentation.ui.fragment

import cashorder.factory.CashOrderFragments
import ru.telvoro.core.view.ComposeFragment

class FinalAtmFragment() : ComposeFragment(CashOrderFragments.finalAtmScreen)
