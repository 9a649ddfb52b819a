package ru.telvoro.promotions.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Wraps PromotionFaqScreen. The fragment takes no arguments of its own.
 */
class PromotionFaqFragment : ComposeFragment({ PromotionFaqScreen() })
