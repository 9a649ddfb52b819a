/*
 * Builds status screen parameters from a dispute survey screen entity. Title and subtitle are
 * copied, and the optional logo, button and messages are turned into their screen counterparts.
 * URL-type logos, both the top one and each item's, get the constructor's restUrl prepended, while
 * other logo types keep their value. A missing logo, button or message list stays null in the
 * result.
 */
package dispute.survey

import ru.telvoro.talbenia.domain.entity.DisputeSurveyScreenEntity
import ru.telvoro.talbenia.domain.entity.IconType
import ru.telvoro.talbenia.presentation.model.TalbeNiaStatusScreenParams

class ScreenParamsMapper(private val restUrl: String) {

    fun toScreenParams(disputeSurveyScreenEntity: DisputeSurveyScreenEntity): TalbeNiaStatusScreenParams =
        TalbeNiaStatusScreenParams(
            title = disputeSurveyScreenEntity.title,
            subtitle = disputeSurveyScreenEntity.subtitle,
            logo = disputeSurveyScreenEntity.logo?.let {
                // restUrl and the logo value are joined with no separator added, so restUrl must
                // already end where the relative value begins.
                TalbeNiaStatusScreenParams.Logo(
                    type = it.type,
                    value = if (it.type == IconType.URL) restUrl +
                        it.value
                    else it.value,
                    position = it.position
                )
            },
            buttons = disputeSurveyScreenEntity.button?.let {
                // A single button entity yields a one-element list; with no button the list is
                // null rather than empty.
                listOf(
                    TalbeNiaStatusScreenParams.ButtonModel(
                        title = it.name,
                        deeplink = it.deeplink,
                        style = when (it.style) {
                            DisputeSurveyScreenEntity.ButtonEntity.ButtonStyleEntity.PRIMARY -> TalbeNiaStatusScreenParams.ButtonModel.ButtonStyleModel.PRIMARY
                            DisputeSurveyScreenEntity.ButtonEntity.ButtonStyleEntity.SECONDARY -> TalbeNiaStatusScreenParams.ButtonModel.ButtonStyleModel.SECONDARY
                        }
                    )
                )
            },
            items = disputeSurveyScreenEntity.messages?.filter { it.title != null }?.map {
                // Messages without a title were filtered out just above, so orEmpty here never
                // turns a null title into an empty one.
                TalbeNiaStatusScreenParams.ItemModel(
                    title = it.title.orEmpty(),
                    description = it.text,
                    logo = it.logo?.let { logo ->
                        TalbeNiaStatusScreenParams.Logo(
                            type = logo.type,
                            value = if (logo.type == IconType.URL) restUrl +
                                logo.value
                            else logo.value,
                            position = logo.position
                        )
                    },
                    deeplink = it.deeplink,
                )
            },
        )
}
