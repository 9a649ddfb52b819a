/*
 * Holds everything the W8 auto info screen shows as UI items, plus the survey id to open next; an
 * item that is nullable is left out when there is nothing to show for it.
 */
package app.ixtario.w8auto

import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoAgreementItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoButtonItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoContentItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoStatusTipItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoSubTitleItem
import ru.telvoro.ixtario.presentation.model.w8auto.W8AutoInfoTitleItem

/**
 * Title and subtitle are always present, and surveyId is the key passed to survey navigation when
 * the user continues.
 */
internal data class BrokerW8AutoInfoModel(
    val title: W8AutoInfoTitleItem,
    val subtitle: W8AutoInfoSubTitleItem,
    val content: W8AutoInfoContentItem?,
    val button: W8AutoInfoButtonItem?,
    val agreement: W8AutoInfoAgreementItem?,
    val statusTip: W8AutoInfoStatusTipItem?,
    val surveyId: Int
)
