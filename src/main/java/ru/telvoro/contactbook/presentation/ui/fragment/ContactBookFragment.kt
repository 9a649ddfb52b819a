/*
 * Fragment whose Compose content is the shared DefaultComposableHolder.contentHolder, passed to
 * ComposeFragment.
 */
package ru.telvoro.contactbook.presentation.ui.fragment

import ru.telvoro.core.view.ComposeFragment
import shared.DefaultComposableHolder

class ContactBookFragment : ComposeFragment(
    content = DefaultComposableHolder.contentHolder
)
