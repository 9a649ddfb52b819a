/*
 * A parcelable singleton InstallmentProfile that carries no data.
 */
package ru.telvoro.qualetra.domain.entity

import kotlinx.parcelize.Parcelize

@Parcelize
internal data object EmptyProfile : InstallmentProfile
