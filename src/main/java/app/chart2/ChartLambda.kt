/*
 * Packs five unrelated callbacks into one Function1. Each public constructor stores its arguments
 * into the same seven generic fields in its own order, together with a fixed caseIndex, and invoke
 * casts the fields back in that order. Cases 0 and 3 add items to a LazyListScope, case 1
 * delegates to buildMessageList, case 2 computes transitions and a z-index for a content change,
 * and case 4 filters text-field input. The primary constructor is private, so caseIndex is only
 * ever 0 to 4 and the else branch serves case 4 alone. If a constructor's slot order and its
 * branch's casts disagree, invoke throws a ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.chart2

import android.content.Context
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.animation3.EnterTransition
import app.animation3.ExitTransition
import app.animation3.TransitionDefaults
import app.animation3.TransitionHolder
import app.cache.state.ComposableLambda
import accountdetails.ui.ScreenContentLambda
import app.floatmap.ConnectionBlock
import app.gift.ui2.EntitySimpleNameLambda
import cytelix.amountchange.StateReducer
import app.util2.ListFormatter
import accountdetails.widgets.ListItemInvoker
import app.navigation.ScreenEntry
import app.selection.SelectionHolder
import app.text.StyledText
import app.textinput.FieldValue
import ru.telvoro.brivilix3.presentation.outbound.ui.buildMessageList
import ru.telvoro.passportupdatingv2.infrastructure.noteprovider.NoteBasedOnInputProvider
import ru.telvoro.passportupdatingv2.presentation.model.FormFieldValueModel
import ru.telvoro.privilege.presentation.model.digest.DigestModel
import ru.telvoro.privilege.presentation.model.digest.DigestViewState
import ru.telvoro.zenlator.presentation.model.ChartBarStyleModel

/**
 * Лямбда с несколькими вариантами поведения; вариант задаётся caseIndex,
 * а смысл полей зависит от выбранного конструктора.
 */
class ChartLambda private constructor(
    val caseIndex: Int,
    val callback: Function1<Any?, Any?>,
    val stateOrList: Any?,
    val model: Any?,
    val context: Any?,
    val selectionState: Any?,
    val secondaryState: Any?,
    val floatState: Any?
) : Function1<Any?, Any?> {

    /**
     * Case 0 layout: callback is onPeriodChanged, stateOrList the parts state, model the bar
     * style, selectionState the selected-index state, secondaryState scaleState and floatState the
     * float state.
     */
    constructor(
        partsState: State<*>,
        chartStyle: ChartBarStyleModel,
        onPeriodChanged: Function1<Any?, Any?>,
        context: Context,
        selectedIndexState: MutableState<*>,
        scaleState: MutableState<*>,
        barMeasureFloatState: MutableFloatState
    ) : this(0, onPeriodChanged, partsState, chartStyle, context, selectedIndexState, scaleState, barMeasureFloatState)

    /**
     * Case 2 layout: callback is enterFactory, stateOrList entriesState, model the z-index block,
     * context the selection holder, selectionState flagState, secondaryState exitFactory and
     * floatState sizeFactory.
     */
    constructor(
        zIndices: ConnectionBlock,
        selectionHolder: SelectionHolder,
        enterFactory: Function1<Any?, Any?>,
        exitFactory: Function1<Any?, Any?>,
        sizeFactory: Function1<Any?, Any?>,
        entriesState: State<*>,
        flagState: MutableState<*>
    ) : this(2, enterFactory, entriesState, zIndices, selectionHolder, flagState, exitFactory, sizeFactory)

    /**
     * Case 4 layout: callback is the text transform, stateOrList maxLength, model errorState,
     * context the note provider, selectionState inputState, secondaryState displayState and
     * floatState noteState.
     */
    constructor(
        maxLength: Int?,
        inputState: MutableState<*>,
        displayState: MutableState<*>,
        transform: Function1<Any?, Any?>,
        errorState: MutableState<*>,
        noteProvider: NoteBasedOnInputProvider?,
        noteState: MutableState<*>
    ) : this(4, transform, maxLength, errorState, noteProvider, inputState, displayState, noteState)

    /**
     * Case 1 layout: stateOrList holds the messages, and the remaining callbacks fill model,
     * context, selectionState, secondaryState and floatState in parameter order.
     */
    constructor(
        messages: List<*>,
        onPeriodChanged: Function1<Any?, Any?>,
        handler: Function1<Any?, Any?>,
        action: Function0<Any?>,
        secondHandler: Function1<Any?, Any?>,
        itemContent: Function3<Any?, Any?, Any?, Any?>,
        footerContent: Function3<Any?, Any?, Any?, Any?>
    ) : this(1, onPeriodChanged, messages, handler, action, secondHandler, itemContent, footerContent)

    /**
     * Case 3 layout: stateOrList is the digest, model the content, context and the two selection
     * slots hold the three modifiers, and floatState holds itemContent.
     */
    constructor(
        digest: DigestModel,
        content: DigestViewState.Content,
        modifier: Modifier,
        modifier1: Modifier,
        modifier2: Modifier,
        itemContent: Function3<Any?, Any?, Any?, Any?>,
        onPeriodChanged: Function1<Any?, Any?>
    ) : this(3, onPeriodChanged, digest, content, modifier, modifier1, modifier2, itemContent)

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val barsState = stateOrList as State<*>
                val barStyle = model as ChartBarStyleModel
                val viewContext = context as Context
                val selected = selectionState as MutableState<*>
                val secondary = secondaryState as MutableState<*>
                val offsetState = floatState as MutableFloatState
                val scope = p1 as LazyListScope
                // The bar list is read from the state once per call, so the item count and both
                // invokers work on the same snapshot.
                val bars = barsState.value as List<*>
                val keyFactory = StateReducer(16)
                val typeFactory = StateReducer(15)
                val size = bars.size
                val key = ListItemInvoker(9, keyFactory, bars)
                val contentType = ListItemInvoker(10, typeFactory, bars)
                val section = ChartSection(bars, barStyle, callback, viewContext, selected, secondary, offsetState)
                // The count, the key and content-type invokers and the ChartSection content,
                // wrapped in a ComposableLambda under a fixed key, go to the scope through b.
                scope.b(size, key, contentType, ComposableLambda(section, true, 802480018))
                return Unit
            }
            1 -> {
                val messages = stateOrList as List<*>
                val handler = model as Function1<Any?, Any?>
                val action = context as Function0<Any?>
                val secondHandler = selectionState as Function1<Any?, Any?>
                val itemContent = secondaryState as Function3<Any?, Any?, Any?, Any?>
                val footerContent = floatState as Function3<Any?, Any?, Any?, Any?>
                val scope = p1 as LazyListScope
                // The result of buildMessageList is returned unchanged, with callback passed as
                // its second argument.
                return buildMessageList(
                    messages,
                    callback,
                    handler,
                    action,
                    secondHandler,
                    itemContent,
                    footerContent,
                    scope
                )
            }
            2 -> {
                val zIndices = model as ConnectionBlock
                val selectionHolder = context as SelectionHolder
                val exitFactory = secondaryState as Function1<Any?, Any?>
                val sizeFactory = floatState as Function1<Any?, Any?>
                val entriesState = stateOrList as State<*>
                val flagState = selectionState as MutableState<*>
                val segment: Transition.Segment<*> = p1 as AnimatedContentTransitionScope<*>
                val result: TransitionHolder
                // A real transition is built only when the entry from f() is in the current
                // entries list. Otherwise both directions use NONE and the z-index block is not
                // touched.
                if ((entriesState.value as List<*>).contains(segment.f())) {
                    val targetKey = (segment.f() as ScreenEntry).key
                    // A missing key is inserted with 0f, so every target that reaches this branch
                    // has a stored z-index afterwards.
                    val index = zIndices.findKeyIndex(targetKey)
                    var zIndex: Float
                    if (index >= 0) {
                        zIndex = zIndices.values[index]
                    } else {
                        zIndices.put(targetKey, 0f)
                        zIndex = 0f
                    }
                    // Worked example: the target key is stored at 2f and the keys of e() and f()
                    // differ. If both flags are false, zIndex becomes 3f; if either flag is true,
                    // it becomes 1f. Equal keys keep 2f.
                    if ((segment.e() as ScreenEntry).key != (segment.f() as ScreenEntry).key) {
                        if (!((selectionHolder.flagState as MutableState<Any?>).value as Boolean) && !(flagState.value as Boolean)) {
                            zIndex += 1f
                        } else {
                            zIndex -= 1f
                        }
                    }
                    // The adjusted value is stored under the key of e(), not of f(), and the same
                    // value is placed in the holder.
                    zIndices.put((segment.e() as ScreenEntry).key, zIndex)
                    // Each of the three factories is applied to the same segment, and the results
                    // are cast to EnterTransition, ExitTransition and SizeTransform.
                    result = TransitionHolder(
                        callback.invoke(segment) as EnterTransition,
                        exitFactory.invoke(segment) as ExitTransition,
                        zIndex,
                        sizeFactory.invoke(segment) as SizeTransform
                    )
                } else {
                    val enter = EnterTransition.NONE
                    val exit = ExitTransition.NONE
                    val defaultValue = TransitionDefaults.DEFAULT
                    result = TransitionHolder(enter, exit)
                }
                return result
            }
            3 -> {
                val digest = stateOrList as DigestModel
                val content = model as DigestViewState.Content
                val modifier = context as Modifier
                val modifier1 = selectionState as Modifier
                val modifier2 = secondaryState as Modifier
                val itemContent = floatState as Function3<Any?, Any?, Any?, Any?>
                val scope = p1 as LazyListScope
                val header = ScreenContentLambda(content, 23)
                LazyListScope.f(scope, null, ComposableLambda(header, true, -1051671005), 3)
                val news = digest.news
                val newsItems = ListFormatter(news)
                val size = news.size
                val contentType = EntitySimpleNameLambda(newsItems, 29)
                val section = ChartSection(newsItems, digest, modifier, modifier1, modifier2, itemContent, callback)
                scope.b(size, null, contentType, ComposableLambda(section, true, 2039820996))
                return Unit
            }
            else -> {
                val maxLength = stateOrList as Int?
                val inputState = selectionState as MutableState<Any?>
                val displayState = secondaryState as MutableState<Any?>
                val errorState = model as MutableState<Any?>
                val noteProvider = context as NoteBasedOnInputProvider?
                val noteState = floatState as MutableState<Any?>
                val input = p1 as FieldValue
                // With maxLength 10, an input of 12 characters leaves both input states unchanged,
                // while the error and note states below are still written.
                if (maxLength != null) {
                    if (input.content.text.length <= maxLength) {
                        inputState.value = input
                        displayState.value = input
                    }
                } else if ((inputState.value as FieldValue).content.text.length > input.content.text.length) {
                    inputState.value = input
                    displayState.value = input
                } else {
                    inputState.value = callback.invoke(input)
                    displayState.value = callback.invoke(input)
                }
                // The error state is overwritten on every call, whichever branch above ran.
                errorState.value = StyledText("")
                // The note state changes only when a provider exists, and a null result from
                // provideNote sets it to null.
                if (noteProvider != null) {
                    FormFieldValueModel.Text(input.content.text)
                    val note = noteProvider.provideNote()
                    if (note != null) {
                        noteState.value = note
                    } else {
                        noteState.value = null
                    }
                }
                return Unit
            }
        }
    }
}
