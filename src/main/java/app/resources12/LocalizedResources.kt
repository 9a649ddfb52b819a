/*
 * Pairs a resource manager with a fixed locale built from the language tag ru-RU.
 */
package app.resources12

import java.util.Locale

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class LocalizedResourcesImpl(
    val resourceManager: ResourceManager,
) {
    val locale: Locale = Locale.forLanguageTag("ru-RU")
}
