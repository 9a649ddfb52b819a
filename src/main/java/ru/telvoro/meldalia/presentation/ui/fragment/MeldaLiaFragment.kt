package ru.telvoro.meldalia.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Базовый фрагмент для фичи "Автонакопление".
 */
internal class MeldaLiaFragment : ComposeFragment(
    { MeldaLiaScreen() }
)
