/*
 * Parcelable holder for two byte arrays; equals and hashCode are overridden so that two instances
 * built from separate but identical arrays count as equal and hash alike, which keeps them usable
 * as set members or map keys.
 */
package ru.telvoro.businessmodel.digitalrublecbrpmmodels.createcustomercertificaterequestcontract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateCertOutput(
    val certificateRequest: ByteArray,
    val fingerprint: ByteArray,
) : Parcelable {

    // Byte arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CreateCertOutput

        if (!certificateRequest.contentEquals(other.certificateRequest)) return false
        if (!fingerprint.contentEquals(other.fingerprint)) return false

        return true
    }

    override fun hashCode(): Int {
        // Mixes both content hashes with multiplier 31, so equal contents always give equal
        // hashes, matching equals.
        var result = certificateRequest.contentHashCode()
        result = 31 * result + fingerprint.contentHashCode()
        return result
    }
}
