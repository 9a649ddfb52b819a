/*
 * Inline wrapper for a password string that can also be parcelled.
 */
package ru.telvoro.sso.domain.entity

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

@Parcelize
@JvmInline
value class AuthPassword(val value: String) : Parcelable
