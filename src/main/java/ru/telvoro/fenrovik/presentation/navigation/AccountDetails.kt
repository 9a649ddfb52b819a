/*
 * Navigation route for account details that carries FenroVikParams. The explicit serial name keeps
 * the serialized type identifier fixed even if the class is renamed or moved.
 */
package ru.telvoro.fenrovik.presentation.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.fenrovik.presentation.model.FenroVikParams
import ru.telvoro.fenrovik.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.fenrovik.presentation.navigation.Route.AccountDetails")
data class AccountDetails(
    val params: FenroVikParams,
) : Route
