/*
 * Immutable, parcelable implementation of TermSelectionEntity whose seven fields all default to
 * null, so an instance can start empty and be filled step by step with copy().
 */
package ru.telvoro.sybeza.domain.entity.termselection

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity

/**
 * Parcelize generates the Parcel writing and reading from the constructor properties, so any field
 * added here must be of a type Parcelize can write.
 */
@Parcelize
data class TermSelectionEntityImpl(
    override val purpose: MortgageMilaRelEntity.Purpose? = null,
    override val realtyType: MortgageMilaRelEntity.RealtyType? = null,
    override val whereToBuy: MortgageMilaRelEntity.WhereToBuy? = null,
    override val hasAlreadyUsedMaternityCapital: Boolean? = null,
    override val singleOwner: Boolean? = null,
    override val wasMarried: Boolean? = null,
    override val refinancingLoanPurpose: MortgageMilaRelEntity.RefinancingLoanPurpose? = null,
) : TermSelectionEntity, Parcelable
