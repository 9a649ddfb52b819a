/*
 * The default implementation triggers a back press, but only when the implementer is an
 * OnBackPressedDispatcherOwner; otherwise it does nothing.
 */
package ru.telvoro.core.view

import androidx.activity.OnBackPressedDispatcherOwner

interface WithBlockingBannerClosed {

    fun closeBlockingBanner() {
        (this as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher?.onBackPressed()
    }
}
