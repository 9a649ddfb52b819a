/*
 * Implements CertificateFormCardModelMapper with no body of its own and keeps the injected
 * ResourceManager publicly.
 */
package app.certificate.mapper3

import ru.telvoro.certificatecreatev2.presentation.mapper.CertificateFormCardModelMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class CertificateFormCardModelMapperImpl(
    val resourceManager: ResourceManager
) : CertificateFormCardModelMapper
