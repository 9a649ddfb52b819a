/*
 * Resolves Android resources for the ResourceManager interface. Strings, plurals, arrays and
 * identifiers are read through the application context. Colors and drawables are read through
 * localContext, which starts as the application context and is replaced by applyTheme with a
 * context whose night-mode bits are forced. Only color and drawable lookups made after applyTheme
 * follow the chosen theme.
 */
package app.core.resources

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class AndroidResourceManager(
    private val appContext: Context,
) : ResourceManager {
    /**
     * Replaced by applyTheme and read only by getInteger and getDrawable.
     */
    private var localContext: Context = appContext

    @Suppress("SpreadOperator")
    override fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any): String =
        appContext.getString(resId, *formatArgs)

    /**
     * Returns a resolved color value, so it follows the night mode last set by applyTheme.
     */
    override fun getInteger(@ColorRes resId: Int): Int = ContextCompat.getColor(localContext, resId)

    override fun getDrawable(@DrawableRes resId: Int): Drawable? =
        ContextCompat.getDrawable(localContext, resId)

    /**
     * Because formatArgs comes first, callers must pass resId and quantity by name.
     */
    @Suppress("SpreadOperator")
    override fun getQuantityString(
        vararg formatArgs: Any,
        @PluralsRes resId: Int,
        quantity: Int,
    ): String {
        return appContext.resources.getQuantityString(resId, quantity, *formatArgs)
    }

    @DrawableRes
    override fun getDrawableRes(@DrawableRes resId: Int, iconName: String): Int {
        // getIdentifier returns 0 when no drawable named iconName exists in the app package, and
        // in that case resId is returned instead.
        return appContext
            .resources
            .getIdentifier(iconName, "drawable", appContext.packageName)
            .takeIf { it != 0 } ?: resId
    }

    /**
     * The quantity both selects the plural form and is the only format argument.
     */
    override fun getQuantityString(
        @PluralsRes resId: Int,
        quantity: Int,
    ): String = appContext.resources.getQuantityString(resId, quantity, quantity)

    /**
     * The plural form is chosen from quantity % 1000, so 1021 selects the form for 21 while the
     * text gets the full "1021" as a string argument.
     */
    override fun getQuantityString(
        @PluralsRes resId: Int,
        quantity: Long,
    ): String =
        appContext.resources.getQuantityString(
            /* id = */ resId,
            /* quantity = */ (quantity % 1000).toInt(),
            /* ...formatArgs = */ quantity.toString(),
        )

    override fun getString(@StringRes resId: Int): String = appContext.getString(resId)

    override fun getStringArray(resId: Int): Array<String?> = appContext.resources.getStringArray(resId)

    override fun getIntArray(@ArrayRes resId: Int): IntArray = appContext.resources.getIntArray(resId)

    override fun applyTheme(themeMode: Int) {
        val resources = appContext.resources
        // This is a copy, so the configuration held by appContext's resources is left unchanged.
        val configuration = Configuration(resources.configuration)

        // 1 forces the light night mode, 2 the dark one, anything else keeps the current mode
        val uiMode =
            when (themeMode) {
                1 -> {
                    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                        Configuration.UI_MODE_NIGHT_NO
                }

                2 -> {
                    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                        Configuration.UI_MODE_NIGHT_YES
                }

                else -> {
                    resources.configuration.uiMode
                }
            }

        configuration.uiMode = uiMode

        localContext = appContext.createConfigurationContext(configuration)
    }
}
