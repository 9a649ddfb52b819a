package ru.telvoro.sybeza.domain.entity

import android.os.Parcelable

/**
 * Sealed, so implementers must sit in this package and module, and a `when` over it stays
 * exhaustive. Extending Parcelable makes every implementer parcelable.
 */
sealed interface GeneralRequestEntity: Parcelable
