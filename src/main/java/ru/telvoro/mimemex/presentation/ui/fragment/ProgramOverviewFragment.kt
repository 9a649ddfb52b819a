package ru.telvoro.mimemex.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

import ui.content.LayoutSpecs

/**
 * Compose host shown as the first screen of MimeMexActivity.
 */
class ProgramOverviewFragment : ComposeFragment(LayoutSpecs.ProgramOverviewContent)
