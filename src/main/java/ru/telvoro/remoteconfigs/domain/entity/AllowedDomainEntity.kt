/*
 * Serializable, Parcelable record of one allowed domain and whether its subdomains also pass.
 */
package ru.telvoro.remoteconfigs.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
public data class AllowedDomainEntity(
    val domain: String,
    val subdomains: Boolean
) : Parcelable
