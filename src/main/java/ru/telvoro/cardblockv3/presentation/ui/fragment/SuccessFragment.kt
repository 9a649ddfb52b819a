/*
 * Compose-based fragment built from CardClosePreviewCaches.secondary; CardBlockV3Activity supplies
 * its card and entry type as arguments.
 */
package ru.telvoro.cardblockv3.presentation.ui.fragment

import app.cardclose.CardClosePreviewCaches
import ru.telvoro.core.view.ComposeFragment

internal class SuccessFragment : ComposeFragment(
    CardClosePreviewCaches.secondary,
)
