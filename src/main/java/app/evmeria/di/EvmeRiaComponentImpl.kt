package app.evmeria.di

import androidx.compose.runtime.w0
import app.bralefen.EvmeRiaCookieJar
import app.bralefen.EvmeRiaSession
import ru.telvoro.core.di.CoreComponent
import ru.telvoro.evmeria.EvmeRiaDependencies
import ru.telvoro.evmeria.di.EvmeRiaComponent
import ru.telvoro.evmeria.impl.EvmeRiaPrefs

// The factory builds every instance as Any; each property narrows it to its own type.
@Suppress("UNCHECKED_CAST")
internal class EvmeRiaComponentImpl(
    val dependencies: EvmeRiaDependencies,
    val coreComponent: CoreComponent
) : EvmeRiaComponent {
    /**
     * The index must match its branch in EvmeRiaLazyFactory. A wrong pairing only shows up as a
     * ClassCastException on first read.
     */
    val adapter: EvmeRiaSession by lazy(EvmeRiaLazyFactory(this, 0) as () -> EvmeRiaSession)
    val cookieJar: EvmeRiaCookieJar by lazy(EvmeRiaLazyFactory(this, 1) as () -> EvmeRiaCookieJar)
    val prefs: EvmeRiaPrefs by lazy(EvmeRiaLazyFactory(this, 2) as () -> EvmeRiaPrefs)
    /**
     * Returns a new w0 on each read. It passes property references, so reading appState creates no
     * lazy instance.
     */
    override fun getAppState(): w0 =
        w0(
            ::adapter,
            ::cookieJar,
            { dependencies.settings },
            ::prefs
        )
}
