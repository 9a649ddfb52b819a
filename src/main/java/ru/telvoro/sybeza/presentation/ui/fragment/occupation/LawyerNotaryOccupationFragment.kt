package ru.telvoro.sybeza.presentation.ui.fragment.occupation

import occupation.OccupationCache
import ru.telvoro.core.view.ComposeFragment

/**
 * All screen content comes from OccupationCache.cache; this class adds
 * nothing.
 */
class LawyerNotaryOccupationFragment :
    ComposeFragment(OccupationCache.cache)
