/*
 * Declares a DeliveryParamsEntityStatementMapper that holds an analytics handler, a statement file
 * model mapper, a resource mapper and config actions; configActions is internal, so other code in
 * the module can read it.
 */
package app.certificate.mapper3

import beldeto.mapper.ResourceMapper
import ru.telvoro.certificatecreatev2.ConfigActions
import ru.telvoro.certificatecreatev2.infrastructure.analytics.CertificateCreateV2AnalyticsEventHandler
import ru.telvoro.certificatecreatev2.presentation.mapper.DeliveryParamsEntityStatementMapper

class AlleDexMapper(
    private val analyticsEventHandler: CertificateCreateV2AnalyticsEventHandler,
    private val statementModelToPdfModelMapper: StatementFileModelMapper,
    private val deliveryParamsToExampleFileModelMapper: ResourceMapper,
    internal val configActions: ConfigActions
) : DeliveryParamsEntityStatementMapper
