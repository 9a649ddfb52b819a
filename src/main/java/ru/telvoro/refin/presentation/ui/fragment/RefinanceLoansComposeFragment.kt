package ru.telvoro.refin.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Экран со списком кредитов на рефинансирование.
 */
internal class RefinanceLoansComposeFragment : ComposeFragment({ RefinanceLoansScreen() })
