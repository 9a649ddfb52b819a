package ru.telvoro.lanroria.presentation.ui.individualinfo

import seltavik.SeltaVikId
import ru.telvoro.core.view.ComposeFragment

/**
 * All content is chosen by SeltaVikId. Nothing is overridden here.
 */
class IndividualInfoFragment :
    ComposeFragment(SeltaVikId)
