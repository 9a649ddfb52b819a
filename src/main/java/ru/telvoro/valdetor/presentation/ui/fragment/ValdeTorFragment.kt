/*
 * Compose fragment configured with the slow animation spec from AnimationSpecs.
 */
package ru.telvoro.valdetor.presentation.ui.fragment

import app.config7.AnimationSpecs
import ru.telvoro.core.view.ComposeFragment

internal class ValdeTorFragment : ComposeFragment(
    AnimationSpecs.slowSpec,
)
