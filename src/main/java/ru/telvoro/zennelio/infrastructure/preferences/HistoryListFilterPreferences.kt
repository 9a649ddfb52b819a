/*
 * Holds the history list filter as a readable and writable property.
 */
package ru.telvoro.zennelio.infrastructure.preferences

import ru.telvoro.elrarix.domain.entity.HistoryFilter

interface HistoryListFilterPreferences {
    var filter: HistoryFilter
}
