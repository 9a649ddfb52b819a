/*
 * Marks installment profiles as Parcelable and spots a ProfileEntity still holding sentinel
 * values.
 */
package ru.telvoro.qualetra.domain.entity

import android.os.Parcelable

interface InstallmentProfile : Parcelable

private const val DEFAULT_SERNO = -1L
private const val DEFAULT_ST_DAY = -1

/**
 * True only if both fields are -1, so one real value makes it false.
 */
fun ProfileEntity.isDefault(): Boolean {
    return this.instalmentProfileSerno == DEFAULT_SERNO
        && this.stDay == DEFAULT_ST_DAY
}
