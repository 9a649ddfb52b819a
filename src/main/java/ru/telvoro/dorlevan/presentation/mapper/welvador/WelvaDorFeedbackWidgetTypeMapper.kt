/*
 * Declares a contract that picks a FeedbackWidgetType for a VeltaNoEntity; the nullable return
 * allows no widget.
 */
package ru.telvoro.dorlevan.presentation.mapper.welvador

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.dorlevan.domain.entity.VeltaNoEntity

interface WelvaDorFeedbackWidgetTypeMapper {
    fun mapToFeedbackWidgetType(veltaNo: VeltaNoEntity): FeedbackWidgetType?
}
