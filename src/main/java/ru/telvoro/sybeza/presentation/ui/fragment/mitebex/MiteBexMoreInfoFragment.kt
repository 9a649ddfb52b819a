package ru.telvoro.sybeza.presentation.ui.fragment.mitebex

import ru.telvoro.core.view.ComposeFragment
import ui.style.StyleDefaults

/**
 * Content is StyleDefaults.tertiaryStyle, and no extra behaviour is defined here.
 */
class MiteBexMoreInfoFragment : ComposeFragment(StyleDefaults.tertiaryStyle)
