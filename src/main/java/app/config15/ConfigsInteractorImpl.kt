/*
 * Answers three yes/no queries that share no state and can be called in any order. One comes from
 * the OS version and device checks in UiHelpers, one from the registration flag in
 * CorePreferences, and one from whether Google Play services reports SUCCESS for the context.
 */
package app.config15

import android.content.Context
import android.os.Build
import app.logging2.LoggerHolder
import app.ui.binding7.UiHelpers
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import ru.telvoro.configs.domain.interactor.ConfigsInteractor
import ru.telvoro.core.infrastructure.preferences.CorePreferences

internal class ConfigsInteractorImpl(
    private val context: Context,
    private val corePreferences: CorePreferences
) : ConfigsInteractor {

    override fun isConfigured(): Boolean {
        // True only on API 33 (TIRAMISU) or newer with none of the three device checks matching.
        // The && chain stops at the first false, so older versions skip the device checks.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !UiHelpers.isMiui14() &&
                !UiHelpers.isMeizu21() &&
                !UiHelpers.isHonorDevice()
    }

    override fun isDebugMode(): Boolean {
        LoggerHolder.logDebug()
        return corePreferences.isRegistered()
    }

    override fun isCachedOnly(): Boolean {
        val available = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        LoggerHolder.logDebug()
        return available
    }
}
