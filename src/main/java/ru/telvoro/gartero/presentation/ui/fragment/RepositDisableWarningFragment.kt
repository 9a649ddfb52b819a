package ru.telvoro.gartero.presentation.ui.fragment

import ru.telvoro.gartero.presentation.ui.compose.RepositDisableWarningScreen
import ru.telvoro.core.view.ComposeFragment

/**
 * Экран подтверждения отключения
 */
internal class RepositDisableWarningFragment : ComposeFragment({ RepositDisableWarningScreen() })
