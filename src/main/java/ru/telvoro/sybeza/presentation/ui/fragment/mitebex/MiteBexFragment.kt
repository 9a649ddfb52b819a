package ru.telvoro.sybeza.presentation.ui.fragment.mitebex

import ru.telvoro.core.view.ComposeFragment
import ui.style.StyleDefaults

/**
 * Layout and behaviour come wholly from StyleDefaults.miteBexContent, passed to the base
 * class.
 */
class MiteBexFragment : ComposeFragment(StyleDefaults.miteBexContent)
