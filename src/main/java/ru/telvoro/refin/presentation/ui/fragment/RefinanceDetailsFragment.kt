package ru.telvoro.refin.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Фрагмент с деталями рефинансирования.
 */
internal class RefinanceDetailsFragment : ComposeFragment({ RefinanceDetailsScreen() })
