/*
 * Reports fragment lifecycle moments to the VelveLia presenter, identifying each fragment by its
 * screenName. Resume calls onUrlChanged, pause calls onDeeplinkClick, and view creation calls
 * onBannerShown with the fragment's view lifecycle scope.
 */
package velvelia.lifecycle

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import velvelia.notification.VelveLiaPresenterImpl
import fragmentutils.screenName
import ru.telvoro.core.view.WithBlockingBannerShown
import ru.telvoro.velveliaV2.presentation.presenter.VelveLiaPresenter

internal class VelveLiaFragmentCallbacks(
   presenter: VelveLiaPresenterImpl
) : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * Held as the VelveLiaPresenter interface although the constructor takes the implementation.
     */
    private val presenter: VelveLiaPresenter = presenter

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        presenter.onUrlChanged(f.screenName())
    }

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        super.onFragmentPaused(fm, f)
        presenter.onDeeplinkClick(f.screenName())
    }

    override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
        // The view lifecycle scope ties launched work to the fragment's view; the last argument is
        // null for fragments that do not implement WithBlockingBannerShown.
        presenter.onBannerShown(f.screenName(), f.viewLifecycleOwner.lifecycleScope, f as? WithBlockingBannerShown)
    }
}
