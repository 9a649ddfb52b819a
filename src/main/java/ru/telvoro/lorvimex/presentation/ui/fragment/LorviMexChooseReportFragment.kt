/*
 * Compose fragment for choosing a report, drawn with the primary style.
 */
package ru.telvoro.lorvimex.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment
import style.StyleHolder

internal class LorviMexChooseReportFragment : ComposeFragment(StyleHolder.primaryStyle)
