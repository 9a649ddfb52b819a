/*
 * Models cards as a sealed Parcelable hierarchy with two branches: NewCard, holding a bank name,
 * color, card number and request identifiers, and TelvoroCard, holding an online id, currency,
 * number, balance and type id. Most fields are wrapped in small data classes. Each wrapper's
 * nested object has an invoke() that returns a sentinel, either -1 or an empty string, and isStub
 * or isEmpty compares against that sentinel using data-class equality. Parcelize lets any instance
 * be written to and restored from a Parcel.
 */
package ru.telvoro.c2cv2.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.card.PaymentSystem

/**
 * Sealed, so every card is either a NewCard or a TelvoroCard and a `when` over them can be
 * exhaustive.
 */
sealed class CardEntity : Parcelable {

    abstract val cardId: CardId
    abstract val paymentSystem: PaymentSystem
    abstract val name: CardName
    abstract val limits: LimitsEntity

    /**
     * Delegates to CardId, so a card is a stub exactly when its id equals -1.
     */
    fun isStub(): Boolean =
        cardId.isStub()

    @Parcelize
    data class CardId(val value: Long) : Parcelable {

        // Compares by value, so CardId(-1L) == Stub() is true even though Stub() builds a new
        // instance on every call.
        fun isStub(): Boolean =
            this == Stub()

        object Stub {
            // Calling invoke lets Stub() read like a constructor call. Unlike the Empty objects
            // below, it does not cache its result.
            operator fun invoke(): CardId = CardId(-1L)
        }
    }

    @Parcelize
    data class OnlineId(val value: Long) : Parcelable

    @Parcelize
    data class CardName(val value: String) : Parcelable {

        /**
         * Only an exact "" counts as empty, so CardName(" ") is not empty, yet its
         * firstLetterOrEmpty still returns "".
         */
        fun isEmpty(): Boolean =
            this == Empty()

        fun trim(): CardName =
            CardName(value.trim())

        /**
         * For example, "  Visa" gives "V". For "   ", trimming leaves "", firstOrNull returns null
         * and orEmpty turns that into "".
         */
        fun firstLetterOrEmpty(): String =
            if (isEmpty()) "" else value.trim().firstOrNull()?.toString().orEmpty()

        object Empty {

            // A single cached instance, although isEmpty relies on equals, so identity never
            // matters.
            private val VALUE = CardName("")

            operator fun invoke(): CardName = VALUE
        }
    }

    @Parcelize
    data class CurrencyEntity(val id: String, val symbol: String, val code: String) : Parcelable

    sealed class NewCard : CardEntity() {

        abstract val bankName: String
        abstract val bankColor: Int
        abstract val number: CardNumber
        /**
         * NewDestinationCard does not override this, so it always reports NONE. The value is set
         * in the class body rather than the constructor, so Parcelize does not write it, and a
         * restored instance gets NONE again from this initializer.
         */
        override val paymentSystem: PaymentSystem = PaymentSystem.NONE

        @Parcelize
        data class CardNumber(val value: String) : Parcelable {

            /**
             * Recomputed from the raw value on every access and never stored, so it is not written
             * to the Parcel.
             */
            val maskedPan: String
                get() = Card.getMaskedPan(value)

            fun isEmpty(): Boolean =
                this == Empty()

            fun isNotEmpty(): Boolean =
                !isEmpty()

            object Empty {

                private val VALUE = CardNumber("")

                operator fun invoke(): CardNumber = VALUE
            }
        }

        @Parcelize
        data class Cvv(val value: String) : Parcelable {

            fun isEmpty(): Boolean =
                this == Empty()

            fun isNotEmpty(): Boolean =
                !isEmpty()

            object Empty {
                private val VALUE = Cvv("")

                operator fun invoke(): Cvv = VALUE
            }
        }

        @Parcelize
        data class ExpirationDate(val value: String) : Parcelable {

            fun isEmpty(): Boolean =
                this == Empty()

            fun isNotEmpty(): Boolean =
                !isEmpty()

            object Empty {
                private val VALUE = ExpirationDate("")

                operator fun invoke(): ExpirationDate = VALUE

                // Longer values keep only the first two and the last two characters
                fun getWithValidFormat(value: String): ExpirationDate {
                    // For example, "12/2025" has 7 characters and becomes "12" + "25" = "1225".
                    // Any value of 4 or fewer characters is kept unchanged, even a malformed one.
                    return if (value.length > 4) {
                        ExpirationDate(value.take(2) + value.takeLast(2))
                    } else {
                        ExpirationDate(value)
                    }
                }
            }
        }

        /**
         * The template id and both request UUIDs are separate fields, and any of them may be its
         * own Empty sentinel.
         */
        @Parcelize
        data class NewDestinationCard(
            override val cardId: CardId,
            override val bankName: String,
            override val bankColor: Int,
            override val name: CardName,
            override val number: CardNumber,
            override val limits: LimitsEntity,
            val templateRequestId: TemplateRequestId,
            val templateRequestUUID: RequestUUID.TemplateRequestUUID,
            val repeatingRequestUUID: RequestUUID.RepeatingRequestUUID
        ) : NewCard()

        @Parcelize
        data class TemplateRequestId(val value: Long) : Parcelable {

            fun isEmpty(): Boolean =
                this == Empty()

            fun isNotEmpty(): Boolean =
                !isEmpty()

            object Empty {
                // Uses -1 to mark absence, the same number CardId.Stub uses.
                private const val STUB_REQUEST_ID = -1L
                private val VALUE = TemplateRequestId(STUB_REQUEST_ID)

                operator fun invoke(): TemplateRequestId = VALUE
            }
        }

        /**
         * Sealed so the two UUID kinds stay distinct types; data-class equality also checks the
         * class, so TemplateRequestUUID("x") never equals RepeatingRequestUUID("x").
         */
        sealed class RequestUUID : Parcelable {
            abstract val value: String

            @Parcelize
            data class TemplateRequestUUID(override val value: String) : RequestUUID() {

                fun isEmpty(): Boolean =
                    this == Empty()

                fun isNotEmpty(): Boolean =
                    !isEmpty()

                object Empty {
                    private val VALUE = TemplateRequestUUID("")

                    operator fun invoke(): TemplateRequestUUID = VALUE
                }
            }

            @Parcelize
            data class RepeatingRequestUUID(override val value: String) : RequestUUID() {

                fun isEmpty(): Boolean =
                    this == Empty()

                fun isNotEmpty(): Boolean =
                    !isEmpty()

                object Empty {
                    private val VALUE = RepeatingRequestUUID("")

                    operator fun invoke(): RepeatingRequestUUID = VALUE
                }
            }
        }
    }

    sealed class TelvoroCard : CardEntity() {

        /**
         * Held apart from cardId, which comes from CardEntity, so a Telvoro card carries both
         * identifiers.
         */
        abstract val onlineId: OnlineId
        /**
         * Redeclared abstract so each Telvoro card must pass its own payment system instead of
         * a default.
         */
        abstract override val paymentSystem: PaymentSystem
        abstract val currency: CurrencyEntity
        abstract val number: String
        abstract val balance: Double
        abstract val typeId: Int

        /**
         * Implements exactly the abstract fields of TelvoroCard and CardEntity and adds nothing of
         * its own.
         */
        @Parcelize
        data class DebitCard(
            override val cardId: CardId,
            override val onlineId: OnlineId,
            override val name: CardName,
            override val limits: LimitsEntity,
            override val paymentSystem: PaymentSystem,
            override val currency: CurrencyEntity,
            override val number: String,
            override val balance: Double,
            override val typeId: Int
        ) : TelvoroCard()

        /**
         * Same fields as DebitCard plus a nullable accountCba, which Parcelize writes and restores
         * even when it is null.
         */
        @Parcelize
        data class CreditCard(
            override val cardId: CardId,
            override val onlineId: OnlineId,
            override val name: CardName,
            override val limits: LimitsEntity,
            override val paymentSystem: PaymentSystem,
            override val currency: CurrencyEntity,
            override val number: String,
            override val balance: Double,
            override val typeId: Int,
            val accountCba: String?
        ) : TelvoroCard()
    }
}
