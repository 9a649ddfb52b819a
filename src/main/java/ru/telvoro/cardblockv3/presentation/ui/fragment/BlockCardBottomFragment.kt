/*
 * Compose-based fragment whose content is CardClosePreviewCaches.primary, passed to
 * ComposeFragment.
 */
package ru.telvoro.cardblockv3.presentation.ui.fragment

import app.cardclose.CardClosePreviewCaches
import ru.telvoro.core.view.ComposeFragment

internal class BlockCardBottomFragment : ComposeFragment(
    CardClosePreviewCaches.primary,
)
