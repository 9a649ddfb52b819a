/*
 * Dependency graph surface that exposes the router and navigation API and builds a documents view
 * model for a given document type.
 */
package ru.telvoro.belvitor.di

import app.documents.DocumentsViewModel
import ru.telvoro.belvitor.BelviTorApi
import ru.telvoro.belvitor.domain.entity.WebDocumentTypeEntity
import ru.telvoro.belvitor.presentation.navigation.Router

interface BelviTorComponent {

    val router: Router
    val api: BelviTorApi

    fun createDocument(document: WebDocumentTypeEntity): DocumentsViewModel
}
