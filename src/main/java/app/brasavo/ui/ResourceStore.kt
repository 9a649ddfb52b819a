/*
 * Holds a single ResourceManager as its one read-only property.
 */
package app.brasavo.ui

import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

class ResourceStore(val resources: ResourceManager)
