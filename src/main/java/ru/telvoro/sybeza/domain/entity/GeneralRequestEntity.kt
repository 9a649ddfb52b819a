package ru.telvoro.sybeza.domain.entity

import android.os.Parcelable

/**
 * A request the mortgage screens are opened for; implementers also stand in sub-packages (deal).
 * Extending Parcelable makes every implementer parcelable.
 */
interface GeneralRequestEntity: Parcelable
