/*
 * Turns a presentation navigation model into the navigation event the screen handles.
 */
package ru.telvoro.bravanix.presentation.mapper

import ru.telvoro.bravanix.presentation.model.BravaNixNavEvent
import ru.telvoro.bravanix.presentation.model.BravaNixNavModel

interface BravaNixNavMapper {

    fun mapToNavEvent(
        model: BravaNixNavModel
    ): BravaNixNavEvent

}
