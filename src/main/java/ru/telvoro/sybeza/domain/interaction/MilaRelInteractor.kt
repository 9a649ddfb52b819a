/*
 * Declares loan-terms operations. It loads defaults for a code, assembles a terms entity from a
 * term selection, and computes a limit. It also answers per-purpose questions and produces display
 * text. Terms state is exposed through two separate MutableEventFlow accessors, one star-projected
 * and one typed to the appraisal report type.
 */
package ru.telvoro.sybeza.domain.interaction

import app.flow.MutableEventFlow
import ru.telvoro.sybeza.domain.entity.DefaultMilaRelEntity
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity
import ru.telvoro.sybeza.domain.entity.MortgageMilaRelEntity.Purpose
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntity
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelModel.ServicesModel

/**
 * MilaRelInteractor предоставляет функциональность для управления
 * условиями кредитования.
 */
interface MilaRelInteractor {

    /**
     * Suspends and returns Unit, so the call itself gives the caller no loaded value.
     */
    suspend fun loadDefaultMilaRel(
        code: String,
        defaultMilaRel: DefaultMilaRelEntity
    )

    /**
     * Not suspending: it combines the term selection, the current terms and the defaults into one
     * returned terms entity.
     */
    fun buildMilaRel(
        termSelection: TermSelectionEntity,
        milaRel: MortgageMilaRelEntity,
        defaultMilaRel: DefaultMilaRelEntity
    ): MortgageMilaRelEntity

    /**
     * Works on Long amounts throughout and returns a Long, with the purpose as the only
     * non-numeric input.
     */
    fun calculateLimit(
        purpose: Purpose,
        marketLimit: Long,
        primaryAmount: Long,
        amountTier: Long
    ): Long

    fun getMilaRelFlow(): MutableEventFlow<*>

    /**
     * Returns a non-null Int of months, unlike getTermLimit in MilaRelCalcInteractor, whose Int
     * result is nullable.
     */
    fun getTermMonths(code: String, purpose: Purpose): Int

    /**
     * This also returns a MutableEventFlow, separate from getMilaRelFlow.
     */
    fun getMilaRelState(): MutableEventFlow<MortgageMilaRelEntity.AppraisalReportType>

    fun getMilaRelDescription(milaRel: MortgageMilaRelEntity): String

    /**
     * Paired with isPurposeAvailable and isPurposeSupported, all with the same signature. Only the
     * implementation tells them apart.
     */
    fun isPurposeEnabled(purpose: Purpose): Boolean

    fun getPurposeDescription(purpose: Purpose): String

    fun getPurposeTitle(purpose: Purpose): String

    fun isPurposeAvailable(purpose: Purpose): Boolean

    /**
     * Takes a presentation-layer ServicesModel, so this domain interface depends on the
     * presentation package.
     */
    fun getServicesText(services: ServicesModel): String

    fun isPurposeSupported(purpose: Purpose): Boolean
}
