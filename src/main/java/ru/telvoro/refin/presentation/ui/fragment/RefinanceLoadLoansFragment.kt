package ru.telvoro.refin.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Фрагмент загрузки кредитов для рефинансирования.
 */
internal class RefinanceLoadLoansFragment : ComposeFragment({ RefinanceLoadLoansScreen() })
