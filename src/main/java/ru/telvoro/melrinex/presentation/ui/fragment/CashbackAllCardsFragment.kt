/*
 * Compose-backed fragment built with the shared transition spec.
 */
package ru.telvoro.melrinex.presentation.ui.fragment

import animation.AnimationSpecs
import ru.telvoro.core.view.ComposeFragment

internal class CashbackAllCardsFragment : ComposeFragment(AnimationSpecs.sharedTransition)
