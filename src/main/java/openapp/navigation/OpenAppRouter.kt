/*
 * Turns open-app navigation requests into GlobalNavigator actions. Version-one features open as a
 * bottom sheet created with isHideable set to false. Version-two features open as a full-screen
 * fragment pushed onto the back stack. Deep links become an external ACTION_VIEW intent. Both
 * feature paths pass the auth type, feature and application to their fragment as arguments under
 * the same three keys, so those keys must match what OpenAppFragment and OpenAppFullscreenFragment
 * read.
 */
package openapp.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.bundle.BundleFactory
import ru.telvoro.core.infrastructure.Crashlytics
import ru.telvoro.core.presentation.navigation.GlobalNavigator
import ru.telvoro.core.view.BottomDialogParams
import ru.telvoro.openapp.domain.entity.ApplicationFeatureEntity
import ru.telvoro.openapp.domain.entity.ApplicationFeatureV2Entity
import ru.telvoro.openapp.domain.entity.ApplicationInformationEntity
import ru.telvoro.openapp.domain.entity.ApplicationInformationV2Entity
import ru.telvoro.openapp.domain.entity.AuthType
import ru.telvoro.openapp.presentation.navigation.Router
import ru.telvoro.openapp.presentation.ui.fragment.OpenAppFragment
import ru.telvoro.openapp.presentation.ui.fragment.fullscreen.OpenAppFullscreenFragment

class OpenAppRouter(
    private val navigator: GlobalNavigator,
    private val crashlytics: Crashlytics,
) : Router {

    /**
     * Going back clears the whole back stack rather than popping a single entry.
     */
    override fun back() {
        navigator.clearBackStack()
    }

    override fun openFeature(
        applicationFeature: ApplicationFeatureEntity,
        application: ApplicationInformationEntity,
        authType: AuthType,
    ) {
        val openAppFragment = OpenAppFragment()
        val arguments = BundleFactory.create(
            "AUTH_TYPE_KEY" to authType,
            "APP_FEATURE_KEY" to applicationFeature,
            "APP_INFORMATION_KEY" to application,
        )
        openAppFragment.arguments = arguments
        val bottomDialogParams = BottomDialogParams(isHideable = false)
        navigator.showBottomSheet(openAppFragment, bottomDialogParams)
    }

    override fun openUrl(deeplink: String) {
        try {
            navigator.navigate(
                Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)),
            )
        } catch (e: ActivityNotFoundException) {
            // If no installed app can handle the deep link, the exception is recorded and
            // swallowed, so this case does not propagate to the caller.
            crashlytics.recordException(e)
        }
        // Runs whether or not the intent was launched, so open bottom sheets, such as the one from
        // openFeature, are dismissed in both cases.
        navigator.hideAllBottomSheets()
    }

    override fun openFeatureV2(
        applicationFeatureV2: ApplicationFeatureV2Entity,
        application: ApplicationInformationV2Entity,
        authType: AuthType,
    ) {
        val fragment = OpenAppFullscreenFragment()
        fragment.arguments = BundleFactory.create(
            "AUTH_TYPE_KEY" to authType,
            "APP_FEATURE_KEY" to applicationFeatureV2,
            "APP_INFORMATION_KEY" to application,
        )
        // Unlike openFeature, this screen is pushed with addToBackStack set to true; the third
        // positional flag is false.
        navigator.navigateToFragment(fragment, addToBackStack = true, false)
    }
}
