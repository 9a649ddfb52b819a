/*
 * A Compose-backed fragment whose content is selected by the FORECAST_SAVINGS_INFO_FRAGMENT key.
 */
package ru.telvoro.calvaro.presentation.ui

import content.FragmentContents
import ru.telvoro.core.view.ComposeFragment

class RenreNiaInfoFragment : ComposeFragment(FragmentContents.FORECAST_SAVINGS_INFO_FRAGMENT)
