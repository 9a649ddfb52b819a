/*
 * Shows the check-data screen by giving CheckDataFragments.content to ComposeFragment.
 */
package ru.telvoro.valnovia.presentation.ui.fragment.checkdata

import checkdata.CheckDataFragments
import ru.telvoro.core.view.ComposeFragment

class CheckDataFragment : ComposeFragment(CheckDataFragments.content)
