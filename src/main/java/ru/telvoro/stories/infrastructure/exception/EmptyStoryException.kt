/*
 * Internal RmException subtype set apart only by its fixed module and local codes.
 */
package ru.telvoro.stories.infrastructure.exception

import app.screen.content.BlTag
import ru.telvoro.core.exception.RmException

internal class EmptyStoryException : RmException(BlTag.BL, null) {

    override val moduleCode = "stories"
    override val localCode = "empty_story"

}
