/*
 * Narrows CoreMapper to mapping MbbJalveFenScreenParams into MbbJalveFenViewState and adds no
 * members of its own.
 */
package ru.telvoro.lorbevo.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenScreenParams
import ru.telvoro.lorbevo.presentation.model.jalvefen.MbbJalveFenViewState

interface MbbJalveFenViewStateMapper : CoreMapper<MbbJalveFenScreenParams, MbbJalveFenViewState>
