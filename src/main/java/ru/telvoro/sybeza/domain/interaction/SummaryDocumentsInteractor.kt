/*
 * Declares document queries for a borrower and co-borrower. Filtering calls take a caller-supplied
 * document ArrayList and return a list. Completeness checks, a per-type priority and a per-type
 * description model complete the set.
 */
package ru.telvoro.sybeza.domain.interaction

import app.loadfile.DocumentArguments
import ru.telvoro.sybeza.domain.entity.DocumentType
import ru.telvoro.sybeza.domain.entity.borrower.MortgageBorrowerEntity
import ru.telvoro.sybeza.domain.entity.borrower.MortgageCoBorrowerEntity
import ru.telvoro.sybeza.presentation.model.loadfile.LoadFileDescriptionModel

/**
 * SummaryDocumentsInteractor предоставляет функциональность для управления
 * документами заёмщика и созаёмщика.
 */
interface SummaryDocumentsInteractor {

    /**
     * The input is a mutable ArrayList, so callers should not assume the passed list stays
     * unchanged.
     */
    fun getAllDocuments(borrower: MortgageBorrowerEntity, documents: ArrayList<*>): List<*>

    /**
     * Takes a co-borrower entity and returns an ArrayList rather than a List, unlike the other
     * filtering calls.
     */
    fun getCoBorrowerDocuments(coBorrower: MortgageCoBorrowerEntity, documents: ArrayList<*>): ArrayList<*>

    /**
     * Takes only the borrower. Its relation to hasMissingDocuments is not fixed by these
     * signatures.
     */
    fun areDocumentsComplete(borrower: MortgageBorrowerEntity): Boolean

    /**
     * Returns an Int per document type; the meaning of its ordering is left to the implementation.
     */
    fun getDocumentPriority(documentType: DocumentType): Int

    /**
     * Needs the borrower and DocumentArguments as well as the type to build the description.
     */
    fun getDocumentDescription(
        documentType: DocumentType,
        borrower: MortgageBorrowerEntity,
        arguments: DocumentArguments
    ): LoadFileDescriptionModel

    /**
     * Same shape as getAddressDocuments and getSocialStatusDocuments: a borrower plus an ArrayList
     * in, a List out.
     */
    fun getIdentityDocuments(borrower: MortgageBorrowerEntity, documents: ArrayList<*>): List<*>

    fun hasMissingDocuments(borrower: MortgageBorrowerEntity): Boolean

    fun getAddressDocuments(borrower: MortgageBorrowerEntity, documents: ArrayList<*>): List<*>

    fun getSocialStatusDocuments(borrower: MortgageBorrowerEntity, documents: ArrayList<*>): List<*>
}
