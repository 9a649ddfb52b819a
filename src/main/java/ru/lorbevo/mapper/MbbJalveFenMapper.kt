package ru.lorbevo.mapper

import ru.telvoro.lorbevo.presentation.mapper.MbbJalveFenViewStateMapper
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenViewState

class MbbJalveFenMapper : MbbJalveFenViewStateMapper {

    /**
     * subtitle becomes description and terms become items, with no conversion.
     */
    override fun map(params: MbbJalveFenScreenParams): MbbJalveFenViewState =
            MbbJalveFenViewState(
                    title = params.title,
                    description = params.subtitle,
                    items = params.terms
            )
}
