/*
 * Fills the permission-denied screen with Compose content that receives the fragment itself, and
 * does nothing on visibility changes.
 */
package ru.telvoro.eltavo.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import composeview.createComposeView
import util.LazyFactory
import passport.camera.PermissionDeniedContent
import app.lazy2.ScreenFactory
import ru.telvoro.core.view.CoreFragment

internal class PermissionDeniedFragment : CoreFragment() {

    /**
     * The lazy holder itself, read as a field by PermissionDeniedContent.
     */
    @JvmField
    internal val lazyHelper = LazyFactory.create(ScreenFactory(22))

    /**
     * Visibility changes trigger no work; the screen is driven only by its Compose content.
     */
    override fun onStartVisible() = Unit

    override fun onStopVisible() = Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView(this) {
            // Built anew in each onCreateView call and bound to this fragment; both 0 arguments
            // pass through unchanged.
            PermissionDeniedContent(this@PermissionDeniedFragment, 0).invoke(currentComposer, 0)
        }
    }
}
