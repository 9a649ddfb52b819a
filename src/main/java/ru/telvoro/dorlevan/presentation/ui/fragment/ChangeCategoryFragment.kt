/*
 * Its whole UI is ChangeCategoryFragmentContent, hosted through ComposeFragment.
 */
package ru.telvoro.dorlevan.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

internal class ChangeCategoryFragment : ComposeFragment({ ChangeCategoryFragmentContent() })
