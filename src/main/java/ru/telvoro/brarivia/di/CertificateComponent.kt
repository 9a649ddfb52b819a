/*
 * Declares the certificate feature's dependency contract: it exposes the certificate API, router
 * and feedback actions, and supplies the view models for the order flow, category files and
 * references screens.
 */
package ru.telvoro.brarivia.di

import certificate.viewmodel.CertificateFilesViewModel
import certificate.viewmodel.CertificateOrderViewModel
import certificate.viewmodel.CertificateViewModel
import certificate.viewmodel.ReferencesViewModel
import ru.telvoro.businessmodel.certificate.CertificateEntryPointType
import ru.telvoro.brarivia.CertificateApi
import ru.telvoro.brarivia.FeedbackActions
import ru.telvoro.brarivia.domain.entity.CertificateCategoryEntity
import ru.telvoro.brarivia.presentation.navigation.Router

interface CertificateComponent {
    fun getCertificateApi(): CertificateApi
    fun getRouter(): Router
    fun getFeedbackActions(): FeedbackActions
    fun getCertificateFlow(): CertificateOrderViewModel
    /**
     * The categories come from the caller and are not loaded by the component itself.
     */
    fun createCategoryScreen(categories: List<CertificateCategoryEntity>): CertificateFilesViewModel
    /**
     * createWelteZa needs a category id, an entry point type and a source string to build the
     * references view model.
     */
    fun createWelteZa(
        categoryId: Int,
        entryPointType: CertificateEntryPointType,
        source: String
    ): ReferencesViewModel

    fun getCertificateFeature(): CertificateViewModel
}
