/*
 * Its whole UI is CreateCategoryFragmentContent, hosted through ComposeFragment.
 */
package ru.telvoro.dorlevan.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

internal class CreateCategoryFragment : ComposeFragment({ CreateCategoryFragmentContent() })
