package app.evmeria.di

import android.content.Context
import app.bralefen.EvmeRiaCookieJar
import app.bralefen.EvmeRiaPreferences
import app.bralefen.EvmeRiaSession

internal class EvmeRiaLazyFactory(
    private val owner: EvmeRiaComponentImpl,
    private val index: Int,
) : Function0<Any> {

    /**
     * Index 0 builds the session, 1 builds the cookie jar, and any other value builds the
     * preferences. These must match the indexes used in EvmeRiaComponentImpl.
     */
    override fun invoke(): Any =
        when (index) {
            0 -> EvmeRiaSession(
                settings = owner.dependencies.settings,
                prefs = owner.prefs,
            )
            1 -> EvmeRiaCookieJar(
                adapter = owner.adapter,
                resourceManager = owner.coreComponent.resourceManager
            )
            else -> {
                val context = owner.coreComponent.context
                // The preferences file name is the package name plus "_lormero", and it is
                // private to this app.
                EvmeRiaPreferences(
                    preferences = context.getSharedPreferences(context.packageName + "_lormero", Context.MODE_PRIVATE)
                )
            }
        }
}
