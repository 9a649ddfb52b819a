/*
 * Declares the factory contract that turns parsed cell and screen models into UI state or
 * view-model objects, and also exposes the API and an input-field view factory. Every cell factory
 * except createExpandableCell also takes a callback with two untyped arguments, so callers and
 * implementations must agree on what is passed through it.
 */
package ru.telvoro.soldetra.di

import app.validation3.ExpandableCellState
import app.validation3.InputDateState
import app.validation3.InputFieldState2
import cells.InputFieldViewFactory
import app.validation3.InputSliderController
import app.validation3.InputSuggestionsState
import app.validation3.SimpleCellViewModel
import app.validation3.SquircleCellViewModel
import app.dynamicui.DynamicBottomSheetViewModel
import app.dynamicui.DynamicScreenViewModel
import app.dynamicui.DynamicViewModel
import kotlinx.coroutines.CoroutineScope
import ru.telvoro.soldetra.SoldeTraApi
import ru.telvoro.soldetra.presentation.model.ScreenModel
import ru.telvoro.soldetra.presentation.model.cell.CellModel

interface SoldeTraComponent {
    fun getApi(): SoldeTraApi

    /**
     * This is the only factory that is given a CoroutineScope, which the caller supplies.
     */
    fun createInputSuggestions(
        suggestions: CellModel.InputSuggestions,
        coroutineScope: CoroutineScope,
        content: (Any?, Any?) -> Unit,
    ): InputSuggestionsState

    fun createInputSlider(
        slider: CellModel.InputSlider,
        content: (Any?, Any?) -> Unit,
    ): InputSliderController

    /**
     * Takes no content callback, unlike the other cell factories.
     */
    fun createExpandableCell(cell: CellModel.ExpandableCell): ExpandableCellState

    fun getViewFactory(): InputFieldViewFactory

    fun createInputDate(
        date: CellModel.InputDate,
        content: (Any?, Any?) -> Unit,
    ): InputDateState

    fun createSimpleCell(
        cell: CellModel.SimpleCell,
        content: (Any?, Any?) -> Unit,
    ): SimpleCellViewModel

    fun createSquircleCell(
        cell: CellModel.SquircleCell,
        content: (Any?, Any?) -> Unit,
    ): SquircleCellViewModel

    fun createInputField(
        field: CellModel.InputField,
        content: (Any?, Any?) -> Unit,
    ): InputFieldState2

    /**
     * Builds a bottom-sheet view model from just a URL string.
     */
    fun createLink(url: String): DynamicBottomSheetViewModel

    fun createScreen(model: ScreenModel): DynamicScreenViewModel

    /**
     * Dialogs are built from plain strings, not from a CellModel.
     */
    fun createDialog(title: String, message: String, cancelable: Boolean): DynamicViewModel
}
