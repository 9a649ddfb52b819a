package ru.telvoro.privinia.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/** Фрагмент, содержащий компоуз-лейаут. */
internal class ZennoNixComposeFragment : ComposeFragment({ ZennoNixComposeScreen() })
