package ru.telvoro.promotions.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Wraps ProgressScreen. The fragment takes no arguments of its own.
 */
class ProgressFragment : ComposeFragment({ ProgressScreen() })
