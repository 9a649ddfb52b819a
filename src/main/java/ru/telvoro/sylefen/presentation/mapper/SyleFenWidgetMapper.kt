/*
 * Fixes CoreMapper's type parameters to the widget model and its content view state.
 */
package ru.telvoro.sylefen.presentation.mapper

import ru.telvoro.core.mapper.CoreMapper
import ru.telvoro.sylefen.presentation.model.SyleFenWidgetModel
import ru.telvoro.sylefen.presentation.model.SyleFenWidgetViewState

interface SyleFenWidgetMapper : CoreMapper<SyleFenWidgetModel, SyleFenWidgetViewState.Content>
