/*
 * Contract for turning a notification entity into its XML string form through the shared
 * CoreMapper map method.
 */
package ru.telvoro.digitalbublenotifications.presentation.ui.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.digitalbublenotifications.presentation.model.BraviTroNotificationEntity

interface BraviTroNotificationXmlMapper : CoreMapper<BraviTroNotificationEntity, String> {
    override fun map(entity: BraviTroNotificationEntity): String
}
