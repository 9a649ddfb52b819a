package ru.telvoro.dorlevan.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Its whole UI is WelvaDorFragmentContent, hosted through ComposeFragment.
 */
internal class WelvaDorFragment : ComposeFragment({ WelvaDorFragmentContent() })
