/*
 * Packs up to five captured values and a kind number into one two-argument function, so that many
 * different composable bodies can be passed wherever a Function2 is expected. Each secondary
 * constructor that fixes a kind stores its arguments in a shuffled field order, and invoke casts
 * the fields back and puts them into the callee's parameter order again. Most kinds treat the
 * first argument as the Composer. Kinds 2 and 4 also read the second argument as the changed flags
 * and may skip, while kind 9 handles a press and takes a gesture scope and a position. Every call
 * returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package garnenix.ui

import app.bundle.BundleFactory
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.k_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.d0_2
import app.compose.lambda4.StateUpdateLambda
import app.retry.ComponentFactories
import coil3.compose.AsyncImagePainter
import content.ContentLambda
import contextmenu.TextContextMenuHost
import delegate.TaggedDelegate
import app.passport.ui2.FormEditorComposables
import geometry.OffsetMath
import accruals.ui.AccrualProviderComposables
import accruals.ui.InvoiceItems
import app.data.ModifierDefaults
import graphics.paint.BasePainter
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.passportupdatingv2.presentation.model.FormEditorModel
import ru.telvoro.passportupdatingv2.presentation.ui.compose.OnDialogNavButtonClickListener
import ru.telvoro.teldedex.presentation.model.ocr.OcrCardType
import ru.telvoro.teldedex.presentation.ui.fragment.OcrFragment
import ru.telvoro.calvaro.presentation.model.IiaCalculatorState
import ru.telvoro.rcapitalstrategyoperations.presentation.viewmodel.zalrera.survey.v2.edit.EditSurveyAnswersState
import cardorder.showcase.ui.ShowcaseBackground
import app.survey.compose.EditSurveyAnswersScreenKt
import app.survey.compose.SurveyScreensKt
import app.ui.compose11.AnnotatedText
import text.TextLayoutInfo

/**
 * Two-argument lambda shared by several composables; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    val fieldA: Any?,
    val fieldB: Any?,
    val fieldC: Any?,
    val fieldD: Any?,
    val fieldE: Any?,
    changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 9: onBounds is stored in fieldC, onFinished in fieldD and onOffset in fieldE, which is
     * where the press branch reads them; changed is fixed at 0.
     */
    constructor(
        layoutState: MutableState<*>?,
        maxOffsetState: MutableState<*>?,
        onOffset: Function1<*, *>?,
        onBounds: Function1<*, *>?,
        onFinished: Function0<*>?,
    ) : this(layoutState, maxOffsetState, onBounds, onFinished, onOffset, 0, 9)

    /**
     * Kind 4: the arguments keep their order, from modifier in fieldA through action in fieldE.
     */
    constructor(
        modifier: Modifier?,
        boundsState: MutableState<*>?,
        boxContent: ContentLambda?,
        menuHost: TextContextMenuHost?,
        action: Function0<*>?,
    ) : this(modifier, boundsState, boxContent, menuHost, action, 0, 4)

    /**
     * Kind 2: title is stored in fieldB ahead of placeholder in fieldC, and the branch reads each
     * of them back from those positions.
     */
    constructor(
        painterState: AsyncImagePainter.State?,
        placeholder: BasePainter?,
        title: String?,
        background: TaggedDelegate?,
        onNavButtonClick: Function1<*, *>?,
    ) : this(painterState, title, placeholder, background, onNavButtonClick, 0, 2)

    /**
     * Kind 6: onInputValueChanged moves to fieldE, behind the confirm and dismiss callbacks. The
     * branch passes fieldE before fieldC and fieldD, so RollbackConfirmation receives the three
     * callbacks in this constructor's order again.
     */
    constructor(
        state: Any?,
        text: String?,
        onInputValueChanged: Function1<*, *>?,
        onConfirmClicked: Function1<*, *>?,
        onDismissRequest: Function1<*, *>?,
        changed: Int,
    ) : this(state, text, onConfirmClicked, onDismissRequest, onInputValueChanged, changed, 6)

    /**
     * Stores onClick in fieldA ahead of title and subtitle, and takes kind from the caller.
     * Branches 3 and 7 read fieldB, fieldC and then fieldA, which gives back title, subtitle and
     * onClick in this order.
     */
    constructor(
        title: String?,
        subtitle: String?,
        onClick: Function0<*>?,
        third: Any?,
        fourth: Any?,
        changed: Int,
        kind: Int,
    ) : this(onClick, title, subtitle, third, fourth, changed, kind)

    /**
     * Kind 5: onInvoiceClick is kept in fieldE, and the branch passes it as the second argument
     * again.
     */
    constructor(
        invoice: A3InvoicesViewState.ScreenState.Content.InvoiceModel?,
        onInvoiceClick: Function1<*, *>?,
        eventState: State<*>?,
        onRemoveInvoice: Function1<*, *>?,
        modifier: Modifier?,
        changed: Int,
    ) : this(invoice, eventState, onRemoveInvoice, modifier, onInvoiceClick, changed, 5)

    /**
     * Kind 1: cardNumber is stored in fieldB, and the branch passes it after both forms.
     */
    constructor(
        fragment: OcrFragment?,
        frontForm: AnnotatedText?,
        backForm: AnnotatedText?,
        cardNumber: String?,
        cardType: OcrCardType?,
        changed: Int,
    ) : this(fragment, cardNumber, frontForm, backForm, cardType, changed, 1)

    /**
     * A field whose runtime class doesn't match its cast throws ClassCastException. A null hits a
     * non-null cast and throws NullPointerException, as with fieldA in kinds 1 and 2, fieldC and
     * fieldD in kind 4, and the states and p1 to p2 in kind 9.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kind 0 passes the fields in their stored order, fieldA to fieldE, and ignores p2.
            0 -> {
                IiaCalculatorContent.CalculatorWidget(
                    fieldA as IiaCalculatorState?,
                    fieldB as String?,
                    fieldC as String?,
                    fieldD as String?,
                    fieldE as Function1<*, *>?,
                    p1 as Composer?,
                    k_2.w(1),
                )
            }
            // fieldA must be a non-null OcrFragment, because OcrCardContent is called with it as
            // the receiver.
            1 -> {
                (fieldA as OcrFragment).OcrCardContent(
                    fieldC as AnnotatedText?,
                    fieldD as AnnotatedText?,
                    fieldB as String?,
                    fieldE as OcrCardType?,
                    p1 as Composer?,
                    k_2.w(1),
                )
            }
            2 -> {
                val painterState = fieldA as AsyncImagePainter.State
                val placeholder = fieldC as BasePainter?
                val title = fieldB as String?
                val background = fieldD as TaggedDelegate?
                val onNavButtonClick = fieldE as Function1<*, *>?
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2, the first argument is false and the
                // composer may skip. For example, changed = 6 gives 6 and 3 = 2, so the first
                // argument is false and the flags are 0. Changed = 1 gives 1 and 3 = 1, so the
                // first argument is true and the flags are 1.
                if (composer.shouldExecute((changed and 3) != 2, 1 and changed)) {
                    val painter = painterState.b()
                    ShowcaseBackground.ShowcaseTopBar(
                        painter ?: placeholder,
                        title,
                        background,
                        onNavButtonClick,
                        composer,
                        8,
                    )
                } else {
                    // On a skip, ShowcaseTopBar isn't called and the output from the previous
                    // composition stays in place.
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // Kind 3 reads title and subtitle from fieldB and fieldC, and onClick from fieldA,
                // matching the seven-argument constructor.
                ComponentFactories.CardWarningScreen(
                    fieldB as String?,
                    fieldC as String?,
                    fieldA as Function0<*>?,
                    fieldD as Function0<*>?,
                    fieldE as Function0<*>?,
                    p1 as Composer?,
                    k_2.w(1),
                )
            }
            4 -> {
                val modifier = fieldA as Modifier?
                val boundsState = fieldB as MutableState<*>?
                val boxContent = fieldC as ContentLambda
                // boxContent and menuHost are cast to non-null types, so a null in fieldC or
                // fieldD throws here, before any node is started.
                val menuHost = fieldD as TextContextMenuHost
                val action = fieldE as Function0<*>?
                val composer = p1 as Composer
                val changed = p2 as Int
                // This is the same skip test as in kind 2, with the flags taken as changed and 1.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Remembered callback that stores the reported bounds in the state
                    var callback = composer.rememberedValue()
                    // A new StateUpdateLambda is built and passed to composer.updateRememberedValue only when H()
                    // returns Composer.Empty. Otherwise the value from H() is reused as it is.
                    if (callback === Composer.Empty) {
                        // The lambda captures the boundsState passed on the first composition, and
                        // later recompositions reuse it as long as the remembered value stays.
                        callback = StateUpdateLambda(boundsState, 1)
                        composer.updateRememberedValue(callback)
                    }
                    val boundsUpdateModifier = d0_2.h(modifier, callback as Function1<*, *>?)
                    val policy = s_2.d(androidx.compose.ui.b.a, true)
                    // The key hash and the local map are read before startReusableNode, so they
                    // come from the enclosing group and not from the new node.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, boundsUpdateModifier)
                    val nodeFactory = ModifierDefaults.defaultLayoutScope
                    // A composer without an applier stops here with a NullPointerException, thrown
                    // after k_2.j() returns.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // startReusableNode opens the group that endNode closes. In between, a new
                    // node is created while inserting on first composition, and the existing node
                    // is reused on recomposition.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // These k_2 calls run after the node is created or reused and before any child
                    // is emitted. They hand over policy, localMap, keyHash and
                    // materializedModifier, each paired with a ModifierDefaults value.
                    k_2.t(composer, policy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope)
                    // Children are emitted inside the node, with the box content first and the
                    // context menu second, so the menu comes after the content in child order.
                    boxContent.invoke(composer, 0)
                    menuHost.renderContextMenu(action, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                // Kind 5 passes fieldE second, which puts onInvoiceClick back between invoice and
                // eventState.
                InvoiceItems.SwipeableInvoiceItem(
                    fieldA as A3InvoicesViewState.ScreenState.Content.InvoiceModel?,
                    fieldE as Function1<*, *>?,
                    fieldB as State<*>?,
                    fieldC as Function1<*, *>?,
                    fieldD as Modifier?,
                    p1 as Composer?,
                    k_2.w(3457),
                )
            }
            6 -> {
                AccrualProviderComposables.RollbackConfirmation(
                    fieldA,
                    fieldB as String?,
                    fieldE as Function1<*, *>?,
                    fieldC as Function1<*, *>?,
                    fieldD as Function1<*, *>?,
                    p1 as Composer?,
                    k_2.w(1),
                )
            }
            7 -> {
                // Kind 7 uses the same field layout as kind 3: title, subtitle, then onClick from
                // fieldA.
                SurveyScreensKt.SurveyTopBar(
                    fieldB as String?,
                    fieldC as String?,
                    fieldA as Function0<*>?,
                    fieldD as Modifier?,
                    fieldE as TaggedDelegate?,
                    p1 as Composer?,
                    k_2.w(1),
                )
            }
            8 -> {
                // Kind 8 passes the fields in their stored order, fieldA to fieldE.
                EditSurveyAnswersScreenKt.StateContent(
                    fieldA as EditSurveyAnswersState.SuccessBannerState?,
                    fieldB as Function0<*>?,
                    fieldC as Function0<*>?,
                    fieldD as Function0<*>?,
                    fieldE as Modifier?,
                    p1 as Composer?,
                    k_2.w(1),
                )
            }
            9 -> {
                val layoutState = fieldA as MutableState<*>
                val maxOffsetState = fieldB as MutableState<*>
                val onOffset = fieldE as (Int) -> Unit
                val onBounds = fieldC as (Any?) -> Unit
                val onFinished = fieldD as () -> Unit
                // In kind 9, p1 is the press gesture scope and p2 the press position, not a
                // Composer and flags.
                val scope = p1 as PressGestureScope
                val position = p2 as OffsetMath
                // While layoutState holds null, a press reports nothing and none of the three
                // callbacks run.
                val layout = layoutState.value as TextLayoutInfo?
                if (layout != null) {
                    val packedPosition = position.packedValue
                    // The offset at the press position is capped by maxOffsetState. For example,
                    // an offset of 12 with a maximum of 10 becomes 10, and the bounds are then
                    // taken at 10. The state's value must be a Number, or the cast throws.
                    val offset = layout.positions.offsetAt(packedPosition)
                        .coerceAtMost((maxOffsetState.value as Number).toInt())
                    val bounds = layout.boundsAt(offset)
                    // The callbacks always run in this order, offset, then bounds, then
                    // onFinished, so onFinished sees both updates already made.
                    onOffset.invoke(offset)
                    onBounds.invoke(bounds)
                    onFinished.invoke()
                }
            }
            else -> {
                // Any kind not matched above, including negative numbers and numbers above 9,
                // renders FormEditorWithNav with the fields in their stored order.
                FormEditorComposables.FormEditorWithNav(
                    fieldA as Modifier?,
                    fieldB as FormEditorModel?,
                    fieldC as Function2<*, *, *>?,
                    fieldD as OnDialogNavButtonClickListener?,
                    fieldE as Function1<*, *>?,
                    p1 as Composer?,
                    k_2.w(1),
                )
            }
        }
        // Every branch falls through to here, so invoke returns Unit for all kinds, including the
        // press handler.
        return Unit
    }
}
