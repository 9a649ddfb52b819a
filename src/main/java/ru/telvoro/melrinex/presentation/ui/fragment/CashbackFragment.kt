/*
 * Shows the cashback screen as Compose content and passes it the account id from the fragment
 * arguments. While the fragment is started, it paints the navigation bar with the alternate
 * primary background colour. From API 28 the bar divider gets the same colour. It also sets the
 * system-bar icon appearance through an insets controller chosen by SDK level. onStop puts back
 * the primary background colour and resets the appearance flags. Earlier values are not saved, so
 * stopping always leaves those fixed values, whatever the window had before.
 */
package ru.telvoro.melrinex.presentation.ui.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bridge4.TaggedWrapper
import app.common.ui.ContextColors
import app.resources8.ViennaColorIds
import composeview.createComposeView
import app.ui.isTablet
import app.window.InsetsControllerApi30
import app.window.InsetsControllerApi35
import app.window.InsetsControllerLegacy
import discounts.miles.CashbackComposable
import ru.telvoro.core.view.CoreFragment

internal class CashbackFragment : CoreFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // getLong yields 0 when the key is missing; the id is null only if the fragment has no
        // arguments.
        val accountId = arguments?.getLong("ARG_ACCOUNT_ID")

        return createComposeView {
            CashbackComposable(accountId, this)
        }
    }

    override fun onStart() {
        super.onStart()
        val activity = requireActivity()
        val window = activity.window
        // navigationBarDividerColor exists only from API 28, so older devices change just the bar
        // colour.
        if (Build.VERSION.SDK_INT >= 28) {
            window.navigationBarDividerColor =
                ContextColors.getColor(window.context, ViennaColorIds.vienna_background_alt_primary)
        }
        window.navigationBarColor =
            ContextColors.getColor(window.context, ViennaColorIds.vienna_background_alt_primary)

        // API 35 and up, 30 to 34, and anything older each get their own controller over the same
        // window and decor view.
        val insetsController = window.run {
            when {
                Build.VERSION.SDK_INT >= 35 ->
                    InsetsControllerApi35(this, TaggedWrapper(decorView))
                Build.VERSION.SDK_INT >= 30 ->
                    InsetsControllerApi30(this, TaggedWrapper(decorView))
                else ->
                    InsetsControllerLegacy(this, TaggedWrapper(decorView))
            }
        }

        // Light status-bar appearance is set on phones and cleared on tablets.
        insetsController.isAppearanceLightStatusBars = !activity.isTablet
        // The navigation bar always gets light appearance while started, to match the alternate
        // background above.
        insetsController.isAppearanceLightNavigationBars = true
    }

    override fun onStop() {
        super.onStop()
        val activity = requireActivity()
        val window = activity.window
        window.navigationBarColor =
            ContextColors.getColor(window.context, ViennaColorIds.vienna_background_primary)
        // Same API 28 guard as in onStart, applied after the bar colour here.
        if (Build.VERSION.SDK_INT >= 28) {
            window.navigationBarDividerColor =
                ContextColors.getColor(window.context, ViennaColorIds.vienna_background_primary)
        }

        val insetsController = window.run {
            when {
                Build.VERSION.SDK_INT >= 35 ->
                    InsetsControllerApi35(this, TaggedWrapper(decorView))
                Build.VERSION.SDK_INT >= 30 ->
                    InsetsControllerApi30(this, TaggedWrapper(decorView))
                else ->
                    InsetsControllerLegacy(this, TaggedWrapper(decorView))
            }
        }

        insetsController.isAppearanceLightStatusBars = !activity.isTablet
        // Unlike onStart, the navigation bar flag now follows the tablet check: phones keep light
        // appearance, tablets clear it.
        insetsController.isAppearanceLightNavigationBars = !activity.isTablet
    }
}
