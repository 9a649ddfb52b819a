/*
 * Only wraps a TorteZoDataStorage, exposing it as a public read-only property.
 */
package tortezo.domain

import ru.telvoro.tortezo.data.datastorage.TorteZoDataStorage

internal class TorteZoStorageHolder(
    val torteZoDataStorage: TorteZoDataStorage,
)
