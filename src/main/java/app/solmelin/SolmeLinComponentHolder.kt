package app.solmelin

import ru.telvoro.solmelin.SolmeLinDependencies
import ru.telvoro.solmelin.di.SolmeLinComponent

/**
 * Keeps the SolmeLin component once a screen has built it, and the source of the feature's
 * dependencies, which the host registers before the feature is first opened.
 */
object SolmeLinComponentHolder {

    var component: SolmeLinComponent? = null

    lateinit var dependenciesProvider: () -> SolmeLinDependencies
}
