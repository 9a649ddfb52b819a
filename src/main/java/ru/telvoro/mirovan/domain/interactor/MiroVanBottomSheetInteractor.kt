/*
 * Builds a bottom sheet from an untyped list of requests.
 */
package ru.telvoro.mirovan.domain.interactor

import androidx.fragment.app.g0_2

interface MiroVanBottomSheetInteractor {
    fun createBottomSheet(allRequests: List<*>): g0_2
}
