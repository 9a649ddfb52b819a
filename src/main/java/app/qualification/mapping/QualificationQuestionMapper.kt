/*
 * Converts a question step entity into its presentation model, copying id and texts field for
 * field and wrapping the mapped options in a StableList.
 */
package app.qualification.mapping

import collections.StableList
import ru.telvoro.valratra.domain.entity.QuestionStepEntity
import ru.telvoro.valratra.presentation.model.survey.QualificationStepOptionModel
import ru.telvoro.valratra.presentation.model.survey.QuestionStepModel

object QualificationQuestionMapper {
    /**
     * Options keep their order, and an empty list gives an empty StableList. Option fields are
     * passed by position (id, title, description, action, final-screen flag), so reordering the
     * constructor's parameters would swap values.
     */
    fun toQuestionStepModel(entity: QuestionStepEntity) = QuestionStepModel(
        stepId = entity.stepId,
        title = entity.title,
        subtitle = entity.subtitle,
        options = StableList(entity.options.map { QualificationStepOptionModel(it.optionId, it.title, it.description, it.action, it.isActionFinalScreen) }),
    )
}
