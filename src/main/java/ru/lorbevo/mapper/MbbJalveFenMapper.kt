/*
 * Implements MbbJalveFenViewStateMapper with one mapping from screen params to view state. The
 * class has no fields, so a single instance can serve any number of calls.
 */
package ru.lorbevo.mapper

import collections.StableList
import ru.telvoro.lorbevo.presentation.mapper.MbbJalveFenViewStateMapper
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenViewState

class MbbJalveFenMapper : MbbJalveFenViewStateMapper {

    /**
     * title and subtitle pass through; terms are wrapped in a StableList.
     */
    override fun map(params: MbbJalveFenScreenParams): MbbJalveFenViewState =
            MbbJalveFenViewState(
                    title = params.title,
                    subtitle = params.subtitle,
                    terms = StableList(params.terms)
            )
}
