package ru.telvoro.rmobile.pojo.obj.c2c

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * {@code TransferC2CInfo} является pojo-объектом информации для перевода C2C.
 *
 */
@Parcelize
data class TransferC2CInfo(
    // идентификатор создания заявки
    val requestId: Long,
    // hmac-код сгенерированный для идентификатора заявки
    val hmacRequestId: String
) : Parcelable {

    /**
     * Builds the same text as the generated data-class toString would, so hmacRequestId appears in
     * full wherever this object is logged or printed.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("TransferC2CInfo(")
            .append("requestId=")
            .append(requestId)
            .append(", hmacRequestId=")
            .append(hmacRequestId)
            .append(")")
            .toString()
    }
}
