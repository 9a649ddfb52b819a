/*
 * Packs several unrelated callbacks into one Function1 class: each instance stores three untyped
 * captured values plus an Int, and invoke casts them back according to kind. A constructor fixes
 * kind and fills the slots, and invoke's argument is then cast to the receiver that branch
 * expects: a LazyListScope, snackbar builder, text field value, placement scope or argument
 * builder. Kind 0 fills a gift list, 1 configures a snackbar, 2 updates a selection, 3 builds
 * coupon details, 4 filters text input, 5 positions scrolled text, and any other kind describes a
 * navigation argument. Each completed call returns Unit, so all effects happen on the argument,
 * state or callbacks.
 */
package app.gift.ui2

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection
import closeactions.CloseAction
import app.cache.state.ComposableLambda
import contenttypes.ListContentType
import couponkeys.CouponKeyFunction
import couponsections.CouponActionContent
import couponsections.CouponHeaderContent
import couponsections.CouponSingletons
import indexedkeys.IndexedCouponKey
import indexkeys.IndexedKeyFunction
import itemkeys.ItemKeyFunction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import listcontent.ItemContentLambda
import listcontent.RowContentLambda
import listcontent.SectionContentLambda
import liststate.ListStateHolder
import navargs.ArgumentBuilder
import navtypes.ArgumentTypes
import orientation.ScrollOrientation
import quotesections.QuoteSectionContent
import ru.telvoro.dalrarel.presentation.model.details.tabs.QuoteDetailsBondCouponState
import ru.telvoro.core.model.MessageBundle
import ru.telvoro.qualelix.presentation.model.MainInfoState
import ru.telvoro.qualelix.presentation.model.MainPage
import app.ixtario.content.SelectionMode
import app.capture.SnackbarBuilder
import snackbarhost.SnackbarOwner
import androidx.compose.ui.text.input.TextFieldValue
import textscroll.HorizontalScrollLayout
import textscroll.LayoutResultHolder
import textscroll.TextFieldScroll

// Several lambda bodies share this class; [kind] selects which one runs.
class ContentLambda : Function1<Any?, Any?> {

    /**
     * Chooses the branch of invoke; payload, callback and extra must hold the types that branch
     * casts to, or invoke throws ClassCastException.
     */
    val kind: Int
    /**
     * Meaning depends on kind: page ordinal in 0, the entry being toggled in 2, maximum text
     * length in 4, descriptor element index in the default branch, and passed on unchanged in 1, 3
     * and 5.
     */
    val number: Int
    /**
     * First captured value, such as a content state, message, selection mode, current text, scroll
     * layout or serializer.
     */
    val payload: Any?
    val callback: Any?
    val extra: Any?

    constructor(number: Int, kind: Int, payload: Any?, extra: Any?, callback: Function1<*, *>) {
        // The caller supplies kind directly, so it has to match what was put into the three slots.
        this.kind = kind
        this.number = number
        this.payload = payload
        this.callback = callback
        this.extra = extra
    }

    /**
     * Same slots as the first constructor, in a different parameter order and with an untyped
     * callback.
     */
    constructor(payload: Any?, callback: Any?, number: Int, extra: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.number = number
        this.callback = callback
        this.extra = extra
    }

    /**
     * Selection handler: mode goes in payload, the current selection in extra, and callback
     * receives the new selection list.
     */
    constructor(mode: SelectionMode, selected: List<*>, number: Int, onSelectionChange: Function1<*, *>) {
        kind = 2
        payload = mode
        extra = selected
        this.number = number
        callback = onSelectionChange
    }

    /**
     * Snackbar setup: the view is stored in callback and the owner in extra.
     */
    constructor(message: MessageBundle, view: View, number: Int, owner: SnackbarOwner) {
        kind = 1
        payload = message
        callback = view
        this.number = number
        extra = owner
    }

    /**
     * Scroll placement setup: measure scope in callback, placeable in extra.
     */
    constructor(layout: HorizontalScrollLayout, measureScope: MeasureScope, placeable: Placeable, number: Int) {
        kind = 5
        payload = layout
        callback = measureScope
        extra = placeable
        this.number = number
    }

    /**
     * The slots are typed Any?, so casting them to generic function, list and state types is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val content = payload as MainInfoState.ContentState
                val onAvailableGiftClick = callback as Function1<*, *>
                val onReceivedGiftClick = extra as Function1<*, *>
                val scope = arg as LazyListScope
                // Only the ALL and MY page ordinals add anything; any other number leaves the
                // scope untouched.
                if (number == MainPage.ALL.ordinal) {
                    val availableGifts = content.availableGifts
                    // A null or empty gift list falls back to a single entry with a fixed string
                    // key instead of item rows.
                    if (availableGifts != null && !availableGifts.items.isEmpty()) {
                        val key = ItemKeyFunction(18)
                        // The row count comes from items.size, while the key, content type and
                        // item lambdas all capture the same gift list object.
                        val size = availableGifts.items.size
                        val keyAtIndex = IndexedKeyFunction(7, key, availableGifts)
                        val contentType = IndexContentType(availableGifts, 0)
                        val itemContent = ItemContentLambda(availableGifts, onAvailableGiftClick, 21)
                        scope.items(size, keyAtIndex, contentType, ComposableLambda(itemContent, true, 2039820996))
                    } else {
                        LazyListScope.f(scope, "empty_available_gifts_key", EmptyGiftsContent.available, 2)
                    }
                } else if (number == MainPage.MY.ordinal) {
                    val receivedGifts = content.receivedGifts
                    if (receivedGifts != null && !receivedGifts.items.isEmpty()) {
                        val key = ItemKeyFunction(17)
                        val size = receivedGifts.items.size
                        val keyAtIndex = IndexedKeyFunction(8, key, receivedGifts)
                        val contentType = IndexContentType(receivedGifts, 1)
                        val itemContent = ItemContentLambda(receivedGifts, onReceivedGiftClick, 22)
                        scope.items(size, keyAtIndex, contentType, ComposableLambda(itemContent, true, 2039820996))
                    } else {
                        LazyListScope.f(scope, "empty_available_gifts_key", EmptyGiftsContent.received, 2)
                    }
                }
            }
            1 -> {
                val message = payload as MessageBundle
                val view = callback as View
                val owner = extra as SnackbarOwner
                val builder = arg as SnackbarBuilder
                builder.id = message.id
                builder.view = view
                // A non-zero resource id wins; messageString is used only when messageResId is 0.
                if (message.messageResId != 0) {
                    builder.setMessage(message.messageResId)
                } else {
                    builder.message = message.messageString
                }
                builder.description = message.description
                // Only BANNER messages become banners; every other type gives false.
                builder.isBanner = message.type == MessageBundle.Type.BANNER
                val closeable = message.isCloseable
                val onCloseClick = CloseAction(7)
                builder.closeable = closeable
                builder.onCloseClick = onCloseClick
                // number is reused as the snackbar offset.
                builder.offset = number
                builder.showLength = message.showLength
                builder.actionOnShown = message.actionOnShown
                val actionName = message.actionName
                val action = message.action
                builder.actionName = actionName
                builder.action = action
                // With no anchor provider the anchor view is null; otherwise it is what the
                // provider returns when this runs, cast to View.
                val anchorProvider = owner.anchorProvider
                builder.anchorView = anchorProvider?.invoke() as View?
                builder.iconDrawable = message.iconDrawable
                builder.priority = message.priority
                builder.illustrationResId = message.illustrationResId
                // Elevation is forced to zero whatever the message holds.
                builder.elevation = 0.0f
            }
            2 -> {
                val mode = payload as SelectionMode
                val selected = extra as List<*>
                val onSelectionChange = callback as Function1<Any?, Any?>
                // Single select reports only a newly chosen entry: with [2] and number 5 the
                // callback gets [5], with number 2 nothing is called.
                if (mode == SelectionMode.SINGLE_SELECT) {
                    if (!selected.contains(number)) {
                        onSelectionChange.invoke(listOf(number))
                    }
                } else {
                    // A copy is edited so the caller's selected list stays unchanged; the copy is
                    // what the callback receives.
                    val list = selected.toMutableList()
                    // Toggle: with [1, 3] and number 3 the callback gets [1]; with number 2 it
                    // gets [1, 3, 2].
                    if (mode == SelectionMode.MULTISELECT) {
                        if (list.contains(number)) {
                            list.remove(number)
                        } else {
                            list.add(number)
                        }
                    } else if (list.contains(number)) {
                        list.remove(number)
                    } else {
                        // any other mode keeps at most one selected entry
                        list.clear()
                        list.add(number)
                    }
                    // In both non-single modes the callback fires on every call, even when the
                    // result equals the old selection.
                    onSelectionChange.invoke(list)
                }
            }
            3 -> {
                val content = payload as QuoteDetailsBondCouponState.Content
                val onAction = callback as Function1<*, *>
                val listState = extra as ListStateHolder
                val scope = arg as LazyListScope
                // Header, quote section, action entries 0 and 1, section content and second header
                // are passed to the scope in this order, before the coupon rows and footer.
                val header = CouponHeaderContent(content, 0)
                LazyListScope.f(scope, null, ComposableLambda(header, true, -1290660220), 3)
                // number is forwarded to the quote section content unchanged.
                val section = QuoteSectionContent(content, number, 3)
                LazyListScope.f(scope, null, ComposableLambda(section, true, 1724939373), 3)
                val firstAction = CouponActionContent(content, onAction, 0)
                LazyListScope.f(scope, null, ComposableLambda(firstAction, true, 120935500), 3)
                val secondAction = CouponActionContent(content, onAction, 1)
                LazyListScope.f(scope, null, ComposableLambda(secondAction, true, -1483068373), 3)
                val sectionContent = SectionContentLambda(content, onAction, listState, 13)
                scope.c(null, null, ComposableLambda(sectionContent, true, -1955628808))
                val secondHeader = CouponHeaderContent(content, 1)
                LazyListScope.f(scope, null, ComposableLambda(secondHeader, true, 1207895050), 3)
                val activeCoupons = content.activeCoupons
                // Null activeCoupons skips the rows; an empty list still calls items with size 0.
                if (activeCoupons != null) {
                    val key = CouponKeyFunction(23)
                    val size = activeCoupons.size
                    val keyAtIndex = IndexedCouponKey(8, key, activeCoupons)
                    val contentType = ListContentType(activeCoupons, 4)
                    val row = RowContentLambda(8, activeCoupons, activeCoupons)
                    scope.items(size, keyAtIndex, contentType, ComposableLambda(row, true, 2039820996))
                }
                LazyListScope.f(scope, null, CouponSingletons.footer, 3)
            }
            4 -> {
                val current = payload as String
                val onValueChange = callback as Function1<Any?, Any?>
                val state = extra as MutableState<Any?>
                val textFieldValue = arg as TextFieldValue
                val text = textFieldValue.content.text
                // Edits longer than number are dropped outright: with number 10, an 11-character
                // edit leaves state and callback untouched, so the field keeps its previous value.
                if (text.length <= number) {
                    state.value = textFieldValue
                    // State takes every accepted value, but the callback fires only when the text
                    // differs from current, so edits that keep the same text update state
                    // silently.
                    if (current != text) {
                        onValueChange.invoke(text)
                    }
                }
            }
            5 -> {
                val layout = payload as HorizontalScrollLayout
                val measureScope: IntrinsicMeasureScope = callback as MeasureScope
                val placeable = extra as Placeable
                val placementScope = arg as Placeable.PlacementScope
                // Cursor offset, scroller position and transformed text come from the layout; a
                // null layout result is passed on as null.
                val cursorOffset = layout.cursorOffset
                val position = layout.scrollerPosition
                val transformed = layout.transformedText
                val result = layout.layoutResultProvider.invoke() as LayoutResultHolder?
                val cursorRect = TextFieldScroll.cursorRectInScroller(
                    placementScope,
                    cursorOffset,
                    transformed,
                    result?.layoutResult,
                    measureScope.layoutDirection == LayoutDirection.Rtl,
                    placeable.o
                )
                val orientation = ScrollOrientation.Horizontal
                val width = placeable.o
                // The scroller position is updated for the cursor rect before its offset is read
                // for placement, so the read value already reflects this cursor.
                position.update(orientation, cursorRect, number, width)
                // The x argument is the negated, rounded scroll offset, so an offset of 12.6 gives
                // -13; the y argument is 0.
                Placeable.PlacementScope.A(placementScope, placeable, Math.round(-(position.offsetState as androidx.compose.runtime.MutableFloatState).floatValue), 0)
            }
            else -> {
                // Default branch for every kind outside 0 to 5: fills the builder's spec from
                // element number of the serializer's descriptor.
                val serializer: SerializationStrategy<*> = payload as KSerializer<*>
                val typeMap = callback as Map<*, *>
                val path = extra as String
                val builder = arg as ArgumentBuilder
                val descriptor = serializer.descriptor
                val elementDescriptor = descriptor.getElementDescriptor(number)
                val nullable = elementDescriptor.b()
                // When typeMap gives no type for the element, an IllegalArgumentException is
                // thrown with a message built from the path, the element and descriptor serial
                // names and the map text.
                val type = ArgumentTypes.resolve(elementDescriptor, typeMap)
                    ?: throw IllegalArgumentException(
                        ArgumentTypes.missingTypeMessage(
                            path,
                            elementDescriptor.serialName,
                            serializer.descriptor.serialName,
                            typeMap.toString()
                        )
                    )
                val spec = builder.spec
                spec.type = type
                spec.isNullable = nullable
                // hasDefaultValue is set to true only for optional elements; for required ones it
                // keeps whatever the spec already held.
                if (serializer.descriptor.isElementOptional(number)) {
                    spec.hasDefaultValue = true
                }
            }
        }
        // Each branch works through side effects, so Unit is returned whichever kind ran.
        return Unit
    }
}
