package ru.telvoro.brimemex.presentation.ui.telsatro.fragment

import ru.telvoro.core.view.ComposeFragment
import theme.ThemeDefaults

/**
 * Структура задолженности
 */
class TelsaTroFragment : ComposeFragment(ThemeDefaults.defaultTheme)
