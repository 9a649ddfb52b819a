package ru.telvoro.valdetor.presentation.ui.fragment

import app.config7.AnimationSpecs
import ru.telvoro.core.view.ComposeFragment

/**
 * Uses AnimationSpecs.fastSpec, while ValdeTorFragment uses slowSpec.
 */
internal class InfoBottomSheetFragment : ComposeFragment(
    AnimationSpecs.fastSpec,
)
