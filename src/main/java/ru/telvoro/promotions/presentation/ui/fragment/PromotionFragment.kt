package ru.telvoro.promotions.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Wraps PromotionScreen. The fragment takes no arguments of its own.
 */
class PromotionFragment : ComposeFragment({ PromotionScreen() })
