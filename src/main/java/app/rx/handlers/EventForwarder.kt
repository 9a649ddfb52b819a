/*
 * Wraps one function object whose behaviour forwardCheck selects. Each branch casts the input to
 * the type it expects, then passes the input or an event built from it to callback, gated by
 * condition, or rewrites a survey state. The secondary constructor only reorders arguments. Input
 * of the wrong type for the chosen branch throws ClassCastException.
 */
package app.rx.handlers

import app.dispute.survey.withEnabled
import ru.telvoro.belnolor.presentation.model.rules.BelnoLorRulesEvent
import ru.telvoro.talbenia.presentation.model.TalbeNiaState
import ru.telvoro.talbenia.presentation.model.SurveyQuestionField
import ru.telvoro.notificationspermission.presentation.model.NotificationsPermissionEvent

class EventForwarder(
    private val callback: (Any?) -> Any?,
    private val condition: Boolean,
    private val forwardCheck: Int,
) : (Any?) -> Any? {

    constructor(condition: Boolean, callback: (Any?) -> Any?, forwardCheck: Int) :
        this(callback, condition, forwardCheck)

    override fun invoke(p1: Any?): Any? {
        return when (forwardCheck) {
            // Branches 0 and 1 behave the same: they hand the throwable to callback and return
            // condition as the result.
            0 -> {
                callback(p1 as Throwable)
                condition
            }
            1 -> {
                callback(p1 as Throwable)
                condition
            }
            // Each attachment-type field is replaced by callback's result, which must be a
            // SurveyQuestionField, and any button is enabled according to condition.
            2 -> (p1 as TalbeNiaState.Content).let {
                it.copy(
                    survey = it.survey.copy(
                        fields = it.survey.fields.map { field ->
                            if (field.type.isAttachmentType())
                                callback(field) as SurveyQuestionField
                            else
                                field
                        },
                    ),
                    button = it.button?.withEnabled(condition),
                )
            }
            3 -> {
                val value = p1 as Int
                // Rule events are sent only when condition is false, and the branch returns Unit
                // either way.
                if (!condition) callback(
                    BelnoLorRulesEvent.RuleTypeSelected(
                        value,
                    )
                )
                Unit
            }
            4 -> {
                val value = p1 as Int
                if (!condition) callback(
                    BelnoLorRulesEvent.RuleValueSelected(
                        value,
                    )
                )
                Unit
            }
            5 -> {
                // True sends PermissionGranted, and false sends PermissionDenied with condition as
                // its first argument.
                when (p1 as Boolean) {
                    true -> callback(
                        NotificationsPermissionEvent.PermissionGranted
                    )
                    false -> callback(
                        NotificationsPermissionEvent.PermissionDenied(
                            condition,
                            false,
                        )
                    )
                }
                Unit
            }
            else -> {
                val value = p1 as Int
                // Any other forwardCheck forwards the Int only when condition is true, the reverse
                // of the gate in branches 3 and 4.
                if (condition) callback(value)
                Unit
            }
        }
    }


}
