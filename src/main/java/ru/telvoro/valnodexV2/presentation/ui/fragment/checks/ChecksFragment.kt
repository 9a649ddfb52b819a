/*
 * Compose fragment built from SharedLimits.limits, with ValnoDexChecksFragment as its banner tag.
 */
package ru.telvoro.valnodexV2.presentation.ui.fragment.checks

import app.limits2.SharedLimits
import ru.telvoro.core.view.ComposeFragment

class ChecksFragment : ComposeFragment(SharedLimits.limits) {
    override fun getBannerTag(): String {
        return "ValnoDexChecksFragment"
    }
}
