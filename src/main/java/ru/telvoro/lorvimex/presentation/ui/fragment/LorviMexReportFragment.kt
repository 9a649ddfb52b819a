package ru.telvoro.lorvimex.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment
import style.StyleHolder

/**
 * Compose screen styled with StyleHolder.secondaryStyle.
 */
internal class LorviMexReportFragment : ComposeFragment(StyleHolder.secondaryStyle)
