/*
 * A fragment that renders the no-money-on-card bottom sheet content from CashOrderFragments
 * through ComposeFragment.
 */
package ru.telvoro.cashorder.presentation.ui.fragment

import cashorder.factory.CashOrderFragments
import ru.telvoro.core.view.ComposeFragment

class NoMoneyOnCardBottomSheetFragment() : ComposeFragment(CashOrderFragments.noMoneyOnCardBottomSheet)
