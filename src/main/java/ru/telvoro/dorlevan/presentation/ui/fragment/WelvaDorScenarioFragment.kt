package ru.telvoro.dorlevan.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

/**
 * Its whole UI is WelvaDorScenarioFragmentContent, hosted through ComposeFragment.
 */
internal class WelvaDorScenarioFragment : ComposeFragment({ WelvaDorScenarioFragmentContent() })
