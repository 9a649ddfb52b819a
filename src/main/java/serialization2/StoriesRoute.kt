/*
 * Navigation route to the stories pager, carrying its initial data as a serializable payload.
 */
package serialization2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.telvoro.stories.presentation.model.PagerInitialData
import ru.telvoro.stories.presentation.navigation.Route

@Serializable
@SerialName("ru.telvoro.stories.presentation.navigation.Route.Stories")
data class StoriesRoute(
    val initialData: PagerInitialData
) : Route {

    /**
     * Printed form omits the package, for example "Stories(initialData=...)".
     */
    override fun toString(): String = "Stories(initialData=$initialData)"
}
