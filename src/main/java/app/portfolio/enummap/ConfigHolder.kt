/*
 * Wraps a single ConfigActions instance so it can be passed around as one holder.
 */
package app.portfolio.enummap

import ru.telvoro.qualanor.ConfigActions

class ConfigHolder(
    val configActions: ConfigActions
)
