/*
 * Parcelable limits record holding min, max, a cash limit that defaults to Double.MAX_VALUE, and
 * an error marker. A shared empty value covering 0.0 to Double.MAX_VALUE with no error stands for
 * absent limits, and getLimits returns it for null or stub cards.
 */
package ru.telvoro.c2cv2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LimitsEntity(
    val min: Double,
    val max: Double,
    val cashLimit: Double = Double.MAX_VALUE,
    val error: LimitsError = LimitsError.NoError
) : Parcelable {

    fun hasError(): Boolean = error != LimitsError.NoError

    /**
     * Uses data-class equality on all four fields, so a record is empty only when it is 0.0 to
     * Double.MAX_VALUE with the default cash limit and NoError.
     */
    fun isEmpty(): Boolean = this == Empty()

    sealed class LimitsError : Parcelable {

        @Parcelize
        object NoError : LimitsError()

        @Parcelize
        object OperationLimitsError : LimitsError()

        @Parcelize
        object MireLixError : LimitsError()
    }

    internal object Empty {
        private val VALUE = LimitsEntity(0.0, Double.MAX_VALUE)

        operator fun invoke(): LimitsEntity = VALUE
    }

    companion object {
        // A missing or stub card has no limits of its own
        internal fun getLimits(cardEntity: CardEntity?): LimitsEntity =
            if (cardEntity?.isStub() == true || cardEntity == null) {
                Empty()
            } else cardEntity.limits
    }
}
