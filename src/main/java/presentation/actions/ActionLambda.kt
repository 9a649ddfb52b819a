/*
 * Packs many unrelated UI callbacks into one Function0 class: each instance stores an index, two
 * untyped slots named primary and secondary, and a caseIndex, and invoke casts the slots back to
 * the types its case expects before acting. Most cases pass the index, or a value looked up with
 * it, to a callback or a state holder. Case 5 builds an array of descriptors, and every unhandled
 * caseIndex builds a PageSource. The constructor used must put objects in the slots the chosen
 * case reads, because a wrong pairing fails only at invoke, with a ClassCastException.
 */
package presentation.actions

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusManager
import app.events.objects.LastStepEvent
import app.paging.res.LambdaDispatcher
import app.paging.res.PageSource
import app.validation3.InputSuggestionsState
import descriptorfactory.DescriptorFactory
import descriptorkinds.DescriptorKinds
import generateddescriptors.NamedElementsDescriptor
import invest.profiling.survey.AnswerOptionClicked
import invest.profiling.survey.ProfilingQuestion
import kotlinx.serialization.descriptors.SerialDescriptor
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsEvent
import ru.telvoro.budget.presentation.model.budgetdetails.BudgetDetailsState
import ru.telvoro.zallelix.domain.entity.CashbackStepEntity
import ru.telvoro.jalvavan.presentation.model.transferdestination.BraviTroTransferDestinationState
import ru.telvoro.profile.presentation.model.NightModeOption
import ru.telvoro.miredor.presentation.model.PaymentScheduleModel
import ru.telvoro.search.presentation.model.results.SelectedResultModel
import ru.telvoro.search.presentation.model.results.TransactionModel

/** Shared callback object; [caseIndex] selects which action [invoke] performs. */
public class ActionLambda : Function0<Any?> {
        /**
         * Any value outside 0..10, including the 11 set by the Function3 constructor, selects the
         * final else branch.
         */
        public val caseIndex: Int
        public val index: Int
        public val secondary: Any?
        public val primary: Any?

        public constructor(index: Int, primary: MutableIntState?, secondary: Function1<*, *>?) {
                this.caseIndex = 1
                this.index = index
                this.secondary = secondary
                this.primary = primary
        }

        /**
         * This constructor and the two later four-argument ones differ only in parameter order,
         * which lets overload resolution tell them apart, and they take caseIndex from the caller,
         * unlike the two fixed-case constructors.
         */
        public constructor(index: Int, primary: Any?, secondary: Any?, caseIndex: Int) {
                this.caseIndex = caseIndex
                this.index = index
                this.primary = primary
                this.secondary = secondary
        }

        public constructor(index: Int, function: Function3<*, *, *, *>?, secondary: LambdaDispatcher?) {
                this.caseIndex = 11
                this.index = index
                this.primary = function
                this.secondary = secondary
        }

        public constructor(primary: Any?, index: Int, secondary: Any?, caseIndex: Int) {
                this.caseIndex = caseIndex
                this.primary = primary
                this.index = index
                this.secondary = secondary
        }

        public constructor(function: Function1<*, *>?, primary: Any?, index: Int, caseIndex: Int) {
                this.caseIndex = caseIndex
                this.secondary = function
                this.primary = primary
                this.index = index
        }

        public override fun invoke(): Any? {
                when(this.caseIndex) {
                        0 -> {
                                val selected = (this.primary as Int?)
                                val local0 = (this.secondary as Function1<Any, Unit>)
                                // A null selection counts as different: with primary 3 and index 2
                                // the callback gets 2, and with primary 2 and index 2 nothing is
                                // called.
                                if (selected == null || selected != this.index) {
                                        local0.invoke(this.index)
                                }
                                return Unit
                        }
                        1 -> {
                                val local0 = (this.primary as MutableIntState)
                                val index = this.index
                                // The state is written before the callback runs, so the callback
                                // already sees the new value.
                                local0.intValue = index
                                (this.secondary as Function1<Any, Unit>).invoke(index)
                                return Unit
                        }
                        2 -> {
                                (this.primary as (Any, Any) -> Unit).invoke(this.index, (this.secondary as NightModeOption).flagValue)
                                return Unit
                        }
                        3 -> {
                                (this.primary as (Int, Boolean) -> Unit).invoke(this.index, (this.secondary as PaymentScheduleModel.PaymentModel).isExpanded.not())
                                return Unit
                        }
                        4 -> {
                                // LastStepEvent fires only for the final step: with three steps
                                // lastIndex is 2, so only index 2 sends it, and an empty array has
                                // lastIndex -1, which never matches.
                                if (this.index == (this.primary as Array<CashbackStepEntity>).lastIndex) {
                                        (this.secondary as Function1<Any, Unit>).invoke(LastStepEvent)
                                }
                                return Unit
                        }
                        // Here index is the element count: with primary "Color", index 2 and
                        // element names RED and GREEN, the result holds descriptors named
                        // Color.RED and Color.GREEN.
                        5 -> return Array<SerialDescriptor>(this.index, { val name = ((this.primary as String)).plus(".").plus((this.secondary as NamedElementsDescriptor).elementNameArray[it])
                                return@Array DescriptorFactory.create(name, DescriptorKinds.entryKind, emptyArray<SerialDescriptor>())
                        })
                        // The list lookup with index throws IndexOutOfBoundsException when index
                        // is outside the list.
                        6 -> {
                                (this.secondary as Function1<Any, Unit>).invoke(BudgetDetailsEvent.CategoryClick(((this.primary as List<BudgetDetailsState.CategoryWithLimitAndBalance>).get(this.index).id)))
                                return Unit
                        }
                        7 -> {
                                val local0 = (this.primary as InputSuggestionsState)
                                // getOrNull turns an out-of-range index into a no-op for the
                                // state, but focus is still cleared below in every case.
                                val suggestion = local0.cachedSuggestions.getOrNull(this.index)
                                if (suggestion != null) {
                                        local0.textValue.value = suggestion.title
                                        local0.rawValue.value = suggestion.rawItem
                                        // Both suggestion lists are emptied after the text and raw
                                        // value are set, and the selection callback runs last with
                                        // the initial model's id.
                                        local0.setError(null)
                                        local0.cachedSuggestions = emptyList()
                                        local0.suggestions.value = emptyList()
                                        local0.onSuggestionSelected.invoke(local0.initialModel.id, suggestion.rawItem)
                                }
                                (this.secondary as FocusManager).clearFocus(false)
                                return Unit
                        }
                        8 -> {
                                val deeplinkUrl = ((this.primary as TransactionModel.ItemModel).model.deeplinkUrl)
                                // A missing deeplink becomes an empty string, and the result is
                                // reported with the source "HISTORY" and the same index.
                                val url = if (deeplinkUrl == null) "" else deeplinkUrl
                                (this.secondary as Function1<Any, Unit>).invoke(SelectedResultModel(url, "HISTORY", "", this.index))
                                return Unit
                        }
                        // The int state is set before updateType, and the lookup in the type list
                        // throws if index is out of range.
                        9 -> {
                                (this.secondary as MutableIntState).intValue = this.index
                                (this.primary as BraviTroTransferDestinationState).updateType(((this.primary as BraviTroTransferDestinationState).availableTypesList.get(this.index)))
                                return Unit
                        }
                        10 -> {
                                val local0 = (this.secondary as Function1<Any, Unit>)
                                // The event carries the question's id together with the index of
                                // the clicked option.
                                local0.invoke(AnswerOptionClicked(((this.primary as ProfilingQuestion).id), this.index))
                                return Unit
                        }
                        else -> return PageSource(this.index, (this.primary as Function3<Any?, Any?, Any?, Any?>), (this.secondary as LambdaDispatcher))
                }
        }

}
