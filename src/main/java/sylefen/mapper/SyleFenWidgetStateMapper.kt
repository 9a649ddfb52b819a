/*
 * Turns a SyleFenWidgetModel into the widget's view state by branching on widgetState, with all
 * texts and colors read through ResourceManager. Actual shows the score out of the maximum with a
 * level-based description, progress fraction and color; NotActual shows the same score title with
 * an outdated note and an update suggestion. InvalidPassport, NeedRequest and Failed show fixed
 * texts with a suggestion, while missing data or any other state gives Content.Empty. The entity
 * is passed through into every Content built.
 */
package sylefen.mapper

import app.norvolia.SyleFenStrings
import app.resources8.ViennaColorIds
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.sylefen.presentation.mapper.SyleFenWidgetMapper
import ru.telvoro.sylefen.presentation.model.SyleFenWidgetModel
import ru.telvoro.sylefen.presentation.model.SyleFenWidgetViewState
import ru.telvoro.sylefen.presentation.model.SyleFenWidgetViewState.Content
import ru.telvoro.sylefen.presentation.model.Suggestion
import theme.ColorTokens
import graphics.ColorValue

class SyleFenWidgetStateMapper(
    private val resourceManager: ResourceManager
) : SyleFenWidgetMapper {
    @Suppress("DEPRECATION")
    override fun map(from: SyleFenWidgetModel): SyleFenWidgetViewState {
        // Serves both as the second argument of the rating title and as the divisor for progress.
        val maxScore = 900
        val widgetState = from.widgetState
        // Conditions are checked in order by equality, and any state not listed falls through to
        // Content.Empty.
        return when {
            widgetState == SyleFenWidgetModel.WidgetState.Actual -> {
                // Actual needs both a level flagged isCurrent and a non-null decision score; if
                // either is missing the widget is Content.Empty.
                val currentLevel = from.syleFenEntity?.levels?.find { it.isCurrent }
                if (currentLevel == null) {
                    Content.Empty()
                } else {
                    val score = from.syleFenEntity?.decision?.score
                    if (score != null) {
                        // The score is truncated by toInt before formatting, so 712.9 is shown as
                        // 712 out of 900.
                        val title = resourceManager.getFormattedString(SyleFenStrings.sylefen_widget_rating, score.toInt(), maxScore)
                        val syleFenEntity = from.syleFenEntity
                        // Levels 1 to 5 each map to their own description; any other num still
                        // shows content, with an empty description.
                        val description = when (currentLevel.num) {
                            1 -> resourceManager.getString(SyleFenStrings.sylefen_widget_rating_low)
                            2 -> resourceManager.getString(SyleFenStrings.sylefen_widget_rating_below_average)
                            3 -> resourceManager.getString(SyleFenStrings.sylefen_widget_rating_average)
                            4 -> resourceManager.getString(SyleFenStrings.sylefen_widget_rating_above_average)
                            5 -> resourceManager.getString(SyleFenStrings.sylefen_widget_rating_high)
                            else -> ""
                        }
                        // Integer score over a float maximum gives a fraction, for example 720 /
                        // 900f = 0.8.
                        val progress = score.toInt().div(maxScore.toFloat())
                        // Level 1 uses one color, levels 2 and 3 share a second, levels 4 and 5
                        // share a third; any other num gives null.
                        val colorId = when (currentLevel.num) {
                            1 -> resourceManager.getInteger(ViennaColorIds.vienna_pastel_surface_nice2)
                            2, 3 -> resourceManager.getInteger(ViennaColorIds.vienna_pastel_surface_osaka2)
                            4, 5 -> resourceManager.getInteger(ViennaColorIds.vienna_pastel_surface_miami2)
                            else -> null
                        }
                        // A color resource integer is turned into a token with
                        // ColorTokens.fromArgb, and a null colorId falls back to
                        // ColorValue.fallback; this branch sets no suggestion.
                        Content(
                            title = title,
                            description = description,
                            progress = progress,
                            progressColor = colorId?.let { ColorTokens.fromArgb(it) } ?: ColorValue.fallback,
                            syleFenEntity = syleFenEntity
                        )
                    } else {
                        Content.Empty()
                    }
                }
            }

            // InvalidPassport, NeedRequest and Failed always show content, even when
            // syleFenEntity is null.
            widgetState == SyleFenWidgetModel.WidgetState.InvalidPassport -> {
                val syleFenEntity = from.syleFenEntity
                val title = resourceManager.getString(SyleFenStrings.sylefen_widget_unable_to_get)
                val description = resourceManager.getString(SyleFenStrings.sylefen_widget_invalid_passport_description)
                val suggestion = Suggestion(resourceManager.getString(SyleFenStrings.sylefen_widget_update_passport))
                // Progress and progressColor are not passed here, so Content's defaults for them
                // apply in this branch and the ones below.
                Content(title = title,
                    description = description,
                    suggestion = suggestion,
                    syleFenEntity = syleFenEntity)
            }

            widgetState == SyleFenWidgetModel.WidgetState.NeedRequest -> {
                val syleFenEntity = from.syleFenEntity
                val title = resourceManager.getString(SyleFenStrings.sylefen_widget_calculate_rating)
                val description = resourceManager.getString(SyleFenStrings.sylefen_widget_calculate_rating_description)
                val suggestion = Suggestion(resourceManager.getString(SyleFenStrings.sylefen_widget_calculate_rating_suggestion))
                Content(title = title,
                    description = description,
                    suggestion = suggestion,
                    syleFenEntity = syleFenEntity)
            }

            // Unlike Actual, NotActual does not require a current level, only a score, and reuses
            // the same rating title format.
            widgetState == SyleFenWidgetModel.WidgetState.NotActual -> {
                val score = from.syleFenEntity?.decision?.score
                if (score != null) {
                    val syleFenEntity = from.syleFenEntity
                    val title = resourceManager.getFormattedString(SyleFenStrings.sylefen_widget_rating, score.toInt(), maxScore)
                    val description = resourceManager.getString(SyleFenStrings.sylefen_widget_rating_outdated)
                    val suggestion = Suggestion(resourceManager.getString(SyleFenStrings.sylefen_widget_rating_update))
                    Content(title = title,
                        description = description,
                        suggestion = suggestion,
                        syleFenEntity = syleFenEntity)
                } else {
                    Content.Empty()
                }
            }

            // Shares its title with InvalidPassport and differs only in the description and
            // suggestion texts.
            widgetState == SyleFenWidgetModel.WidgetState.Failed -> {
                val syleFenEntity = from.syleFenEntity
                val title = resourceManager.getString(SyleFenStrings.sylefen_widget_unable_to_get)
                val description = resourceManager.getString(SyleFenStrings.sylefen_widget_failed_description)
                val suggestion = Suggestion(resourceManager.getString(SyleFenStrings.sylefen_widget_failed_suggestion))
                Content(title = title,
                    description = description,
                    suggestion = suggestion,
                    syleFenEntity = syleFenEntity)
            }

            else -> Content.Empty()
        }
    }
}
