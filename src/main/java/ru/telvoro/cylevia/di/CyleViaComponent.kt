/*
 * Exposes the feature's public API and Router, and builds a FeedbackWidgetModel for a given
 * delivery id and feedback widget type.
 */
package ru.telvoro.cylevia.di

import feedbackwidget.FeedbackWidgetModel

import ru.telvoro.businessmodel.feedback.FeedbackWidgetType
import ru.telvoro.cylevia.CyleViaApi
import ru.telvoro.cylevia.presentation.navigation.Router

interface CyleViaComponent {
    fun cyleViaApi(): CyleViaApi
    fun router(): Router

    fun deactivationScreen(deliveryId: Long, type: FeedbackWidgetType): FeedbackWidgetModel
}
