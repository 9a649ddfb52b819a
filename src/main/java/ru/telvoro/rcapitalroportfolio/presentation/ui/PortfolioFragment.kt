/*
 * Fragment that shows PortfolioKt.content through the ComposeFragment base class.
 */
package ru.telvoro.rcapitalroportfolio.presentation.ui

import portfolio2.PortfolioKt

import ru.telvoro.core.view.ComposeFragment

class PortfolioFragment : ComposeFragment(
    PortfolioKt.content,
)
