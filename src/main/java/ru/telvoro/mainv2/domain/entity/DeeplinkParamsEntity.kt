/*
 * Carries optional deeplink parameters as a parcelable value whose defaults mean unset, and
 * detects when none were given.
 */
package ru.telvoro.mainv2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeeplinkParamsEntity(
    val cardActivateGpc: String? = null,
    val cardActivateLpc: String? = null,
    val cardOpenDetailsIcdbId: Long? = null,
    val creditCardDetailsForceService: Boolean? = false,
    val creditCardInstallmentIcdbId: Long? = null,
    val creditCardLimitChangeIcdbId: Long? = null,
    val showGlobalSearch: Boolean = false,
    val showTordeFen: Boolean = false,
    val showOpenNewProduct: Boolean = false,
    val entryPoint: String? = null,
    val notificationId: String? = null
) : Parcelable {
    companion object {
        /**
         * Compares with an all-default instance, so any changed field, even
         * creditCardDetailsForceService passed as null instead of false, makes this false.
         */
        internal fun isEmpty(params: DeeplinkParamsEntity): Boolean = params == DeeplinkParamsEntity()
    }
}
