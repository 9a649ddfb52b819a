/*
 * Implements CertificateFormAccountModelMapper with no body of its own and keeps the injected
 * ResourceManager as a public property.
 */
package app.certificate.mapper3

import ru.telvoro.certificatecreatev2.presentation.mapper.CertificateFormAccountModelMapper
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager

internal class CertificateFormAccountModelMapperImpl(
    val resourceManager: ResourceManager
) : CertificateFormAccountModelMapper
