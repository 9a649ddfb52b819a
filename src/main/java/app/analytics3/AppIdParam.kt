/*
 * Supplies the application id as an analytics custom parameter under the key app_id.
 */
package app.analytics3

import ru.telvoro.sybeza.infrastructure.analytics.eventparam.CustomParam

internal class AppIdParam(override val value: String) : CustomParam {
    override val key: String get() = "app_id"
}
