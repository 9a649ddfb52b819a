package app.inappupdate.di

import android.content.Context
import app.mitetec.AppCoreDependencies
import app.inappupdate2.ActivityRouter
import app.inappupdate.InAppUpdatesSettingsImpl

/**
 * A factory class for creating dependencies.
 * 
 * @param coreDependencies The dependencies from the app.
 * @param index The index of the dependency to create.
 */
internal class DependencyFactory(
    private val coreDependencies: AppCoreDependencies,
    private val index: Int,
) : () -> Any {
    /**
     * The result is untyped, so callers must cast it to the type their index produces.
     */
    override fun invoke(): Any {
        return when(index){
            0 -> {
                val context = coreDependencies.coreComponent.context
                // Settings live in a private preferences file named after the package, separate
                // from other app preferences.
                val preferences = context.getSharedPreferences(
                    context.packageName + "_in_app_updates_pref",
                    Context.MODE_PRIVATE
                )
                InAppUpdatesSettingsImpl(preferences)
            }
            else -> ActivityRouter(coreDependencies.coreComponent.globalNavigator)
        }
    }
}
