/*
 * Declares an internal AutoAuthCredentialsInteractor implementation built from the given core
 * preferences.
 */
package app.auth

import ru.telvoro.core.infrastructure.preferences.CorePreferences
import ru.telvoro.sso.domain.interactor.AutoAuthCredentialsInteractor

internal class AutoAuthCredentialsImpl(
    private val corePreferences: CorePreferences,
) : AutoAuthCredentialsInteractor
