package prirelix.viewmodel

import coroutines.startAsync
import kotlinx.coroutines.CoroutineScope

/**
 * Starts an async interactor call in [scope] based on [branch] and returns its handle:
 * - 0: fetchPrivileges
 * - 1: fetchFreeConditions
 * - 2: refreshOffer
 * - else: trackEvent
 */
internal fun PrireLixViewModel.launchInteractor(
    scope: CoroutineScope,
    branch: Int
) =
    when (branch) {
        // Branches differ only in the interactor call, and all start in the given scope.
        0 -> {
            startAsync(
                scope = scope,
                block = { prireLixInteractor.fetchPrivileges() }
            )
        }
        1 -> {
            startAsync(
                scope = scope,
                block = { prireLixInteractor.fetchFreeConditions() }
            )
        }
        2 -> {
            startAsync(
                scope = scope,
                block = { prireLixInteractor.refreshOffer() }
            )
        }
        else -> {
            // Every branch other than 0, 1 and 2, including negative values, starts trackEvent.
            startAsync(
                scope = scope,
                block = { prireLixInteractor.trackEvent() }
            )
        }
    }
