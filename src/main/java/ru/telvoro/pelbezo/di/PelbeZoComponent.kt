/*
 * Declares how the module's API, router and view models are obtained: the API and banner view
 * model are properties, while every other view model comes from a factory method given its
 * screen's arguments, so callers pass ids, flags or parameters instead of building view models.
 */
package ru.telvoro.pelbezo.di

import app.coroutine.dispatch.CommentViewModel
import app.coroutine.dispatch.FeedbackBottomSheetViewModel
import app.coroutine.dispatch.FeedbackViewModel
import app.coroutine.dispatch.ManagerCallViewModel
import viewmodel.ManagerDialogViewModel
import app.coroutine.dispatch.PelbeZoBannerViewModel
import app.coroutine.dispatch.PelbeZoViewModel
import ru.telvoro.pelbezo.PelbeZoApi
import ru.telvoro.pelbezo.domain.entity.ContactEntity
import ru.telvoro.pelbezo.presentation.model.FeedbackParams
import ru.telvoro.pelbezo.presentation.navigation.Router

interface PelbeZoComponent {

    val pelbeZoApi: PelbeZoApi

    fun router(): Router

    val premiumFeature: PelbeZoBannerViewModel

    fun createFeedbackComponent(feedbackParams: FeedbackParams): FeedbackViewModel

    fun createContactScreen(
        contactId: String,
        feedbackParams: FeedbackParams
    ): CommentViewModel

    fun createManagerChat(
        managerId: String,
        title: String,
        isNew: Boolean
    ): ManagerCallViewModel

    fun createManagerDialog(managerId: String, isNew: Boolean): ManagerDialogViewModel

    fun createFeedbackSheet(feedbackParams: FeedbackParams): FeedbackBottomSheetViewModel

    /**
     * Takes the whole contact entity, which is parcelable and serializable, instead of an id.
     */
    fun createContactDialog(contact: ContactEntity): PelbeZoViewModel

}
