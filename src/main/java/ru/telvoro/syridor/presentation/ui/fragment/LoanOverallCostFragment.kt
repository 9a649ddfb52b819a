/*
 * Declares a Compose fragment built from Locals.loanOverallCost with no added behavior.
 */
package ru.telvoro.syridor.presentation.ui.fragment

import app.locals.Locals

import ru.telvoro.core.view.ComposeFragment

class LoanOverallCostFragment : ComposeFragment(Locals.loanOverallCost)
