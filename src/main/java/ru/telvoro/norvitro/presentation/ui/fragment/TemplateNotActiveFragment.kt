/*
 * Compose-backed fragment whose constructor key comes from OptionalKeyHolder.
 */
package ru.telvoro.norvitro.presentation.ui.fragment

import app.keys.y25.OptionalKeyHolder
import ru.telvoro.core.view.ComposeFragment

internal class TemplateNotActiveFragment : ComposeFragment(
    OptionalKeyHolder.key
)
