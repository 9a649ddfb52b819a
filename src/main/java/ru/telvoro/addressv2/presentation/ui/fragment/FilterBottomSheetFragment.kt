package ru.telvoro.addressv2.presentation.ui.fragment

import filter.FilterScreenContent
import ru.telvoro.core.view.ComposeFragment

/**
 * Bottom sheet dialog для фильтрации банкоматов.
 */
class FilterBottomSheetFragment : ComposeFragment(FilterScreenContent.content)
