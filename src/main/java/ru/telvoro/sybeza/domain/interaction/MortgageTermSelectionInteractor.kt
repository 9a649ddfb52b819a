/*
 * Declares term-selection state keyed by a request string. Loading and saving suspend, while
 * setting and reading a whole selection or a per-type option are synchronous. A lookup returns the
 * request flow entity. The clear call and the selected check take no request argument.
 */
package ru.telvoro.sybeza.domain.interaction

import app.flow.Flow2
import ru.telvoro.sybeza.domain.entity.MortgageRequestEntity
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntity
import ru.telvoro.sybeza.domain.entity.termselection.TermSelectionEntityImpl
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermSelectionOption
import ru.telvoro.sybeza.presentation.model.termselection.MortgageTermType

/**
 * MortgageTermSelectionInteractor предоставляет функциональность для управления
 * выбором условий ипотечного кредита.
 */
interface MortgageTermSelectionInteractor {

    fun getTermSelectionFlow(): Flow2<*>

    suspend fun saveTermSelection(request: String)

    suspend fun loadTermSelection(request: String)

    /**
     * Takes no request, unlike the keyed accessors, so it answers without naming a request.
     */
    fun isTermSelected(): Boolean

    fun clearSelections()

    /**
     * Accepts the TermSelectionEntity interface, while getTermSelection returns the concrete
     * TermSelectionEntityImpl.
     */
    fun setTermSelection(request: String, termSelection: TermSelectionEntity)

    /**
     * Returns the FlowEntity type that MortgageApplicationInteractor.submitApplicationFlow takes.
     */
    fun getFlowEntity(request: String): MortgageRequestEntity.FlowEntity

    fun getTermSelection(request: String): TermSelectionEntityImpl

    /**
     * The term type is nullable here and in getTermOption. The option passed in is non-null.
     */
    fun setTermOption(request: String, type: MortgageTermType?, option: MortgageTermSelectionOption)

    /**
     * Always returns a non-null option, even when the type argument is null.
     */
    fun getTermOption(request: String, type: MortgageTermType?): MortgageTermSelectionOption
}
