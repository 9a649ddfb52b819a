/*
 * Fragment that only passes ConfigHolder.defaultConfig to ComposeFragment and declares nothing
 * else.
 */
package ru.telvoro.meldalia.presentation.ui.fragment.rounding

import app.config3.ConfigHolder
import ru.telvoro.core.view.ComposeFragment

class RoundingReplenishmentFragment : ComposeFragment(ConfigHolder.defaultConfig)
