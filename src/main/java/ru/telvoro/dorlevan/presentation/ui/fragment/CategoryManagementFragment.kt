/*
 * Its whole UI is CategoryManagementFragmentContent, hosted through ComposeFragment.
 */
package ru.telvoro.dorlevan.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment

internal class CategoryManagementFragment : ComposeFragment({ CategoryManagementFragmentContent() })
