package ru.telvoro.sybeza.presentation.ui.fragment.mitebex

import ru.telvoro.core.view.ComposeFragment
import ui.style.StyleDefaults

/**
 * Content is StyleDefaults.miteBexReviewContent, and no extra behaviour is defined here.
 */
class MiteBexReviewFragment : ComposeFragment(StyleDefaults.miteBexReviewContent)
