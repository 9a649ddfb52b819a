/*
 * Declares the navigation the appeals screens use: moving between the appeals list, appeal
 * details, new appeal and home, opening documents, links and recommendations, and going back.
 */
package ru.telvoro.appeals.presentation.navigation

import ru.telvoro.appeals.presentation.model.AppealDetailsModel
import ru.telvoro.appeals.presentation.model.AppealInfoDetailsModel
import ru.telvoro.appeals.presentation.model.AppealModel
import ru.telvoro.appeals.presentation.ui.activity.AppealsActivity

interface Router {
    /**
     * AppealsActivity passes itself here from onVisible, each time it becomes visible.
     */
    fun attachActivity(activity: AppealsActivity)
    fun openAppealInfo(appealInfoModel: AppealInfoDetailsModel)
    fun openRecommendation(title: String, subTitle: String, recommendationModel: AppealDetailsModel.RecommendationModel)
    fun openDocument(fileId: String)
    fun openAppealDetails(appeal: AppealModel, isReadOnly: Boolean)
    fun openAppealsList()
    fun openNewAppeal()
    fun closeAppeal()
    fun openHome()
    fun navigateBack()
    fun openLink(url: String)
}
