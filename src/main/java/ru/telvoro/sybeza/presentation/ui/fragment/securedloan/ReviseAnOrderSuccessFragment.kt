package ru.telvoro.sybeza.presentation.ui.fragment.securedloan

import ru.telvoro.core.view.ComposeFragment

/**
 * Holds no logic; the whole UI is ReviseAnOrderSuccessScreen.
 */
class ReviseAnOrderSuccessFragment : ComposeFragment({ ReviseAnOrderSuccessScreen() })
