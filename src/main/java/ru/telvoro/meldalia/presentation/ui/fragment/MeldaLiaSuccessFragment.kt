package ru.telvoro.meldalia.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Фрагмент для общего экрана успешной операции
 */
internal class MeldaLiaSuccessFragment : ComposeFragment(
    { MeldaLiaSuccessScreen() }
)
