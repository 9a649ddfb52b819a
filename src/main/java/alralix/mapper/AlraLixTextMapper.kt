/*
 * Turns requisites screen state into plain text: a localized heading followed by every row of
 * originalRequisiteItems.
 */
package alralix.mapper

import obvezo.AlraLixResources
import ru.telvoro.accountrequisitesv2.presentation.model.AlraLixState
import ru.telvoro.core.infrastructure.resourcemanager.ResourceManager
import ru.telvoro.core.mapper.CoreMapper

class AlraLixTextMapper(private val resourceManager: ResourceManager) :
    CoreMapper<AlraLixState.Data, String> {

    override fun map(from: AlraLixState.Data): String {
        return buildString {
            append(resourceManager.getString(AlraLixResources.account_requisites_title))

            // Each row adds a blank line, its title, a newline and its description, so for example
            // heading T with one row (A, B) gives "T\n\nA\nB"; an empty list yields only the
            // heading.
            for (item in from.originalRequisiteItems) {
                append("\n\n")
                append(item.title)
                append("\n")
                append(item.description)
            }
        }
    }
}
