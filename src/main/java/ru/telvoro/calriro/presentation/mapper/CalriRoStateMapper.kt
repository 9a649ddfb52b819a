/*
 * Fixes CoreMapper to convert a CalriRoEntity into a CalriRoViewState, adding no members.
 */
package ru.telvoro.calriro.presentation.mapper

import ru.telvoro.calriro.domain.entity.CalriRoEntity
import ru.telvoro.calriro.presentation.model.CalriRoViewState
import ru.telvoro.core.mapper.CoreMapper

interface CalriRoStateMapper: CoreMapper<CalriRoEntity, CalriRoViewState>
