/*
 * Handles a failed resume: after a 500 ms pause it calls router.openTemplateById with the resume
 * error text from resources, and then opens the templates list.
 */
package app.templates.presenter

import app.templateres.TemplatesStringIds
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal class ResumeErrorCoroutine(private val viewModel: RalroLioViewModel) {

    suspend operator fun invoke() {
        viewModel.run {
            delay(500.milliseconds)
            router.openTemplateById(resourceManager.getString(TemplatesStringIds.templates_v2_resume_error))
            router.openTemplatesList()
        }
    }
}
