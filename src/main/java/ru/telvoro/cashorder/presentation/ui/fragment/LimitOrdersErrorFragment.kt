/*
 * A fragment that renders the limit-orders error screen from CashOrderFragments; its empty
 * constructor lets the framework re-create it.
 */
package ru.telvoro.cashorder.presentation.ui.fragment

import cashorder.factory.CashOrderFragments
import ru.telvoro.core.view.ComposeFragment

class LimitOrdersErrorFragment() : ComposeFragment(CashOrderFragments.limitOrdersErrorScreen)
