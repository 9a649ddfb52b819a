/*
 * Bundles many unrelated one-argument callbacks into one Function1, where the integer opcode
 * chooses the branch and up to three captured values sit in first, second and third. Each invoke
 * call casts those values and its argument to the types its branch expects. The opcode and the
 * order of the captured values must therefore match what the creating site passed, or a cast
 * throws ClassCastException. Branches cover survey and form state, drawing and key handling for a
 * text field with undo history, lazy list content, validation, navigation, menus and saved-state
 * registration. Depending on the branch, the result is a new state object, a disposal callback,
 * Unit or a Boolean.
 */
package app.vellelin

import androidx.compose.ui.text.TextRange
import addresscomposables.AddressListComposables
import actionresolving.ActionResolver
import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.n3_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.d_2
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.fragment.app.g0_2
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b0_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.s_2
import app.cache.state.ComposableLambda
import contenttypes.ContentTypeLambda
import contextmenu.MenuComponent
import contextmenu.MenuData
import contextmenu.MenuItem
import contextmenu.MenuSeparator
import contextmenu.SmartMenuComponent
import coroutinebuilders.Launching
import deletions.DeletionLambda
import disposables.DisposeLambda
import dragsettle.SettleDragLambda
import drawstyle.FillMode
import fragmentnavigation.FragmentNavigatorCore
import geometry.Position
import geometryfactory.BoundsFactory
import graphics.ColorValue
import graphics.ShadowStyle
import indexeditems.IndexedItemLambda
import itemkeys.IndexedKeyLambda
import itemscopes.ProductListScope
import java.time.ZonedDateTime
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import listitems.AddressItemLambda
import listitems.WidgetItemLambda
import menubuilder.MenuBuilder
import menubuilder.MenuEntry
import menuclicks.MenuClickLambda
import menuicons.MenuIconLambda
import menulabels.MenuLabelLambda
import navigationentries.NavigationEntry
import navigationsteps.StepButton
import observers.KeyConcat
import observers.StateObserverLambda
import paragraphdrawing.ParagraphPainter
import predicates.ItemIdPredicate
import productkeys.ProductKeyLambda
import app.chart.state.QuotesViewModel
import referralcomposables.BonusItemLambda
import referralcomposables.IndexedContentTypeLambda
import referralcomposables.ReferralComposables
import ru.telvoro.accruals.presentation.model.A3InvoicesViewState
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.ralroro.data.network.dto.PortfolioStatisticsDto
import ru.telvoro.ralroro.presentation.model.PortfolioStatisticsState
import ru.telvoro.dalrarel.domain.entity.PredefinedSortEntity
import ru.telvoro.dalrarel.presentation.model.list.QuotesEvent
import ru.telvoro.dalrarel.presentation.ui.fragment.QuotesSortingSelectFragment
import ru.telvoro.ixtario.data.network.dto.survey.BrokerSurveyQuestionDto
import ru.telvoro.carddelivery.presentation.ui.fragment.PickAddressFragment
import ru.telvoro.core.view.CoreActivity
import ru.telvoro.soldetra.presentation.model.ActionResult
import ru.telvoro.soldetra.presentation.model.cell.CellModel
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataEvent
import ru.telvoro.sybeza.presentation.model.personaldata.passport.PassportDataFieldType
import ru.telvoro.sybeza.presentation.ui.fragment.personaldata.PassportDataFragment
import ru.telvoro.velvitia.presentation.model.OpenSavingsProductModel
import ru.telvoro.velvitia.presentation.model.BeltaTixState
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorStepModel
import ru.telvoro.personinfo.presentation.model.fieldeditor.FieldEditorViewEvent
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyOptionModel
import ru.telvoro.privilege.presentation.model.disconnect.DisconnectSurveyViewState
import ru.telvoro.teldedex.domain.entity.NdflUploadedFileEntity
import ru.telvoro.teldedex.presentation.model.NdflState
import ru.telvoro.teldedex.presentation.model.ndfl.NdflLoadFileModel
import ru.telvoro.tellarex.domain.entity.TellaRexEntity
import ru.telvoro.tellarex.presentation.model.PropositionDetailsViewState
import ru.telvoro.tellarex.presentation.view.PropositionDetailsView
import ru.telvoro.mimemex.presentation.model.state.ComponentState
import ru.telvoro.renrera.presentation.model.SafeBoxDetailsState
import ru.telvoro.solmelin.domain.entity.RepeatInfoEntity
import ru.telvoro.solmelin.domain.entity.SenderResidencyType
import ru.telvoro.solmelin.presentation.model.amount.AboutAmountModel
import ru.telvoro.solmelin.presentation.model.transfer.AboutTransferModel
import ru.telvoro.alrazo.widget.input.ViennaBaseInput
import ru.telvoro.alrazo.widget.input.ViennaSimpleInput
import safeboxitems.SafeBoxItemLambda
import safeboxtitle.SafeBoxTitleLambda
import savingsitems.SavingsItemLambda
import screenstores.ScreenStore
import screenstores.StateStore
import smartmenu.SmartMenuItems
import stateholder.StateHolder
import stateitems.StateItemLambda
import statisticsdata.StatisticsData
import statisticspresentation.StatisticsPresenter
import statisticsresources.StatisticsStrings
import strings.StringTemplates
import surveyoptions.OptionItemLambda
import surveys.SurveyScreenState
import swipeanchors.SwipeAnchor
import textchecks.TextChecks
import textfield.EditKeyCommand
import textfield.FieldEditorState
import textfield.KeyInputHandler
import textfield.UndoNode
import textinput.CommitText
import textinput.EditApplier
import textinput.FieldValue
import textinput.InputSession
import textlayout.SelectionRange
import textlayout.SpanStyling
import textlayout.StyledRange
import textselection.SelectionEditor
import textstyle.DecorationStyle
import textstyle.UnspecifiedForeground
import timedactions.TimedAction
import transferlambdas.KeySelectorLambda
import transferlambdas.TransferFieldsMapper
import validation.InputValidationState
import validation.RuleChecker
import validation.ValidatorRegistry
import validationeffects.UnregisterValidatorLambda
import widgetlists.WidgetInteraction
import widgetlists.WidgetListState
import collections.StableList

// Each opcode selects one of the lambda bodies that share this class.
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val opcode: Int
) : Function1<Any?, Any?> {

    /**
     * Secondary constructor for opcode 2. It reorders its arguments so the question goes in first,
     * the images in second and the text in third, which is the order branch 2 reads them back.
     */
    constructor(text: String, question: BrokerSurveyQuestionDto, images: ArrayList<*>) : this(question, images, text, 2)

    /**
     * Runs the branch chosen by opcode, with value as that branch's input. Opcodes 0 to 28 each
     * have their own branch, and any other opcode runs the swipe-anchor branch under else.
     */
    override fun invoke(value: Any?): Any? {
        return when (opcode) {
            // Ignores value and renders two states in order: progress off first, then the
            // proposition content, so the view ends on the content state. False is returned to the
            // caller.
            0 -> {
                val view = this.first as PropositionDetailsView
                val entity = this.second as TellaRexEntity
                val isCompromise = this.third as String
                view.render(PropositionDetailsViewState.ShowProgressState(false))
                view.render(PropositionDetailsViewState.ShowCommonPropositionState(entity, isCompromise))
                false
            }
            // Returns a copy of the incoming survey state with the captured image list and the
            // captured ZonedDateTime. The Boolean slot comes from whether the first captured list
            // has any entries.
            1 -> {
                val existingImages = this.first as ArrayList<*>
                val images = this.second as ArrayList<*>
                val action = this.third as ZonedDateTime
                // The flag depends only on existingImages, not on images. For example, an empty
                // existingImages gives false even when images holds three entries.
                SurveyScreenState.copyWith(value as SurveyScreenState, images, null, null, existingImages.isNotEmpty(), null, action, null, false, 941)
            }
            // Returns a copy of the survey state with the captured images. Its Boolean slot is
            // true when the answer text is filled or the question is not required.
            2 -> {
                val required = this.third as String
                val answer = this.first as BrokerSurveyQuestionDto
                val images = this.second as ArrayList<*>
                // Example: a required question with blank text gives false, a required question
                // with text gives true, and an optional question gives true whatever the text is.
                SurveyScreenState.copyWith(value as SurveyScreenState, images, null, null, TextChecks.isFilled(required) || !answer.required, null, null, null, false, 1005)
            }
            // Change handler for a field value. It compares the new value with the last stored
            // one, so repeated calls with an equal value leave both validity flags alone. Only a
            // real change clears them and records the new value.
            3 -> {
                val prevValue = this.first as MutableState<Any?>
                val isDescriptorValid = this.second as MutableState<Any?>
                val isPasswordValid = this.third as MutableState<Any?>
                val newValue = value as FieldValue
                // The stored value may still be null before the first call. Because the cast makes
                // newValue non-null, a null stored value never equals it, so the first call always
                // clears both flags.
                if (newValue != prevValue.value as FieldValue?) {
                    isDescriptorValid.value = false
                    isPasswordValid.value = false
                    prevValue.value = newValue
                }
                Unit
            }
            // Draws a text field into the DrawScope: first at most one highlight, then the text
            // paragraphs, with a canvas call pair around the text when the layout overflows.
            4 -> {
                val composerState = this.first as FieldEditorState
                val value2 = this.second as FieldValue
                val offsetMapping = this.third as OffsetMapping
                val drawScope = value as DrawScope
                // Nothing at all is drawn while the layout holder is null. The branch still
                // returns Unit.
                val multiParagraph = composerState.layoutProxy()
                if (multiParagraph != null) {
                    val canvas = drawScope.p0().x()
                    val clipRect = ((composerState.selectionPreview as MutableState<*>).value as TextRange)
                    val clipRect2 = ((composerState.deletionPreview as MutableState<*>).value as TextRange)
                    val textLayout = multiParagraph.value
                    val skPaint = composerState.highlightPaint
                    val skPaint2 = composerState.highlightColor
                    // Only one highlight is drawn, chosen in priority order: the selection
                    // preview, then the deletion preview, then the field's own selection. A
                    // collapsed range falls through to the next candidate.
                    if (!clipRect.collapsed) {
                        skPaint.applyColor(skPaint2)
                        val start = offsetMapping.s(clipRect.min)
                        val end = offsetMapping.s(clipRect.max)
                        // Both ends go through the same offsetMapping call. If they come out
                        // equal, the range is empty and no path is requested or drawn.
                        if (start != end) {
                            canvas.u(textLayout.pathForRange(start, end), skPaint)
                        }
                    } else if (!clipRect2.collapsed) {
                        // The deletion preview is tinted with the text's own colour at one fifth
                        // of that colour's alpha. For example, an alpha of 1.0 becomes 0.2.
                        val targetColor = textLayout.input.style.textColor()
                        val boxedColor = ColorValue(targetColor)
                        // 16L stands for a colour that was not specified
                        val specifiedColor = if (targetColor != 16L) boxedColor else null
                        // An unspecified text colour leaves specifiedColor null, so the tint
                        // starts from ColorValue.UNSPECIFIED instead.
                        val pVar3 = specifiedColor?.packed ?: ColorValue.UNSPECIFIED
                        skPaint.applyColor(ColorValue.withAlpha(pVar3, ColorValue.alphaOf(pVar3) * 0.2f))
                        val start2 = offsetMapping.s(clipRect2.min)
                        val end2 = offsetMapping.s(clipRect2.max)
                        if (start2 != end2) {
                            canvas.u(textLayout.pathForRange(start2, end2), skPaint)
                        }
                    } else if (!value2.selection.collapsed) {
                        // The field's real selection uses the same highlight colour as the
                        // selection preview, not the tinted text colour.
                        skPaint.applyColor(skPaint2)
                        val clipRect3 = value2.selection
                        val start3 = offsetMapping.s(clipRect3.min)
                        val end3 = offsetMapping.s(clipRect3.max)
                        if (start3 != end3) {
                            canvas.u(textLayout.pathForRange(start3, end3), skPaint)
                        }
                    }
                    // The extra canvas calls run only when the layout reports visual overflow and
                    // its overflow setting is not 3. The same shouldClip flag guards the matching
                    // call in finally, so the calls stay paired.
                    val canDraw = textLayout.hasVisualOverflow()
                    val needMapping = textLayout.paragraphs
                    val layoutInput = textLayout.input
                    val shouldClip = canDraw && layoutInput.overflow != 3
                    if (shouldClip) {
                        val layoutSize = textLayout.size
                        // The layout size packs width in the high 32 bits and height in the low 32
                        // bits as integers. Each half is turned into a Float and its raw bits are
                        // repacked in the same places. For example, a size of 200 by 40 becomes
                        // the bits of 200.0f above the bits of 40.0f.
                        val widthBits = (layoutSize shr 32).toInt().toFloat().toRawBits().toLong()
                        val heightBits = (layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                        // 0L is the packed form of two 0.0f halves, so the rectangle starts at the
                        // origin and spans exactly the laid-out width and height.
                        val size = BoundsFactory.fromOffsetAndSize(0L, (heightBits and 0xffffffffL) or (widthBits shl 32))
                        canvas.s()
                        canvas.d(size)
                    }
                    // A missing decoration, shadow or draw style falls back to NONE or
                    // FillMode.INSTANCE, so both painters always receive non-null arguments.
                    val outline = layoutInput.style.spanStyle
                    val foreground = outline.foreground
                    val background = outline.decoration ?: DecorationStyle.NONE
                    val getOffset = outline.shadow ?: ShadowStyle.NONE
                    val clipRect4 = outline.drawStyle ?: FillMode.INSTANCE
                    // The finally block makes sure the call paired with the one made under
                    // shouldClip still runs when painting throws.
                    try {
                        val brush = foreground.e()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        // With a brush, the unspecified foreground paints with 1.0 and any other
                        // foreground passes the value from its d call. Without a brush, a solid
                        // colour is used, which is ColorValue.UNSPECIFIED for the unspecified
                        // foreground.
                        if (brush != null) {
                            val applyTextPaint = if (foreground !== unspecified) foreground.d() else 1.0f
                            ParagraphPainter.paintWithBrush(needMapping, canvas, brush, applyTextPaint, getOffset, background, clipRect4)
                        } else {
                            val textColor = if (foreground !== unspecified) {
                                foreground.b()
                            } else {
                                ColorValue.UNSPECIFIED
                            }
                            needMapping.paint(canvas, textColor, getOffset, background, clipRect4)
                        }
                    } finally {
                        if (shouldClip) {
                            canvas.n()
                        }
                    }
                }
                Unit
            }
            // Meant to be called once per range in sequence; results depend on call order, because
            // the BooleanRef keeps state between calls. The flag records whether the previous
            // input equalled hValue. When it did, and the current range is a SpanStyling over
            // exactly hValue's start and end, that range is replaced by one holding kColors, or a
            // default SpanStyling when kColors is null.
            5 -> {
                val bTextDiffRef = this.first as Ref.BooleanRef
                val hValue = this.second as StyledRange
                val kColors = this.third as SpanStyling?
                val jCursorColor = value as StyledRange
                // Example: inputs hValue, then a SpanStyling over the same start and end, then
                // another range. The second input is replaced and the third is returned unchanged,
                // since the flag is false by then.
                val mTestTag = if (bTextDiffRef.element) {
                    val type = jCursorColor.item
                    val c = jCursorColor.end
                    val e = jCursorColor.start
                    if (type is SpanStyling && e == hValue.start && c == hValue.end) {
                        val nPartialStyle = kColors ?: SpanStyling(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                        StyledRange(nPartialStyle, e, c)
                    } else {
                        jCursorColor
                    }
                } else {
                    jCursorColor
                }
                // The flag is updated after the result is chosen and is compared with the input,
                // not the replacement. The next call therefore sees whether this input, as given,
                // equalled hValue.
                bTextDiffRef.element = hValue == jCursorColor
                mTestTag
            }
            // Applies the received list of edit commands to the EditApplier. The resulting value
            // is pushed to the input session first and only then handed to the edit callback.
            6 -> {
                val imeState = this.first as EditApplier
                val oOnEditCommandAction = this.second as Function1<Any?, Any?>
                val pInputConnection = this.third as Ref.ObjectRef<*>
                val qCommandList = value as List<*>
                // The session is read from the ObjectRef on every call, so a session stored or
                // cleared after this object was built is the one used. A null session skips only
                // the update, not the callback.
                val session = pInputConnection.element as InputSession?
                val newValue = imeState.apply(qCommandList)
                session?.updateState(null, newValue)
                oOnEditCommandAction.invoke(newValue)
                Unit
            }
            // Carries out one key command. Cursor and selection moves go to the SelectionEditor
            // argument; clipboard work, text commands, the IME action, undo history and value
            // changes go through the KeyInputHandler. The BooleanRef is written only by NEW_LINE
            // and TAB in a single-line field.
            7 -> {
                val fEditCommand = this.first as EditKeyCommand
                val cTextFieldPreparedSelectionState = this.second as KeyInputHandler
                val dTextFieldSelectionManagerRef = this.third as Ref.BooleanRef
                val loadFileLauncher = value as SelectionEditor
                when (fEditCommand) {
                    // Copy, paste and cut go to the handler's selection manager rather than the
                    // editor. Copy is called with false.
                    EditKeyCommand.COPY -> cTextFieldPreparedSelectionState.selectionManager.copy(false)
                    EditKeyCommand.PASTE -> cTextFieldPreparedSelectionState.selectionManager.paste()
                    EditKeyCommand.CUT -> cTextFieldPreparedSelectionState.selectionManager.cut()
                    EditKeyCommand.LEFT_CHAR -> {
                        // cachedX is reset before horizontal character moves, HOME, SELECT_ALL and
                        // DESELECT. UP, DOWN and the page moves leave it as it is.
                        loadFileLauncher.cursorState.cachedX = null
                        // Empty text does nothing. A collapsed cursor moves one step left. A real
                        // selection collapses to its left edge, which is min in left-to-right text
                        // and max otherwise. For example, selection 3..7 in LTR becomes 3..3, and
                        // in RTL becomes 7..7.
                        if (loadFileLauncher.text.text.length <= 0) { /* Nothing */ } else if (loadFileLauncher.selection.collapsed) {
                            loadFileLauncher.moveLeft()
                        } else if (loadFileLauncher.isLtr()) {
                            val f2 = loadFileLauncher.selection.min
                            loadFileLauncher.setSelection(f2, f2)
                        } else {
                            val e2 = loadFileLauncher.selection.max
                            loadFileLauncher.setSelection(e2, e2)
                        }
                    }
                    // Mirror of LEFT_CHAR: selection 3..7 collapses to 7..7 in LTR text and to
                    // 3..3 otherwise, while a collapsed cursor moves one step right.
                    EditKeyCommand.RIGHT_CHAR -> {
                        loadFileLauncher.cursorState.cachedX = null
                        if (loadFileLauncher.text.text.length <= 0) { /* Nothing */ } else if (loadFileLauncher.selection.collapsed) {
                            loadFileLauncher.moveRight()
                        } else if (loadFileLauncher.isLtr()) {
                            val e1 = loadFileLauncher.selection.max
                            loadFileLauncher.setSelection(e1, e1)
                        } else {
                            val f2 = loadFileLauncher.selection.min
                            loadFileLauncher.setSelection(f2, f2)
                        }
                    }
                    EditKeyCommand.LEFT_WORD -> loadFileLauncher.moveLeftWord()
                    EditKeyCommand.RIGHT_WORD -> loadFileLauncher.moveRightWord()
                    EditKeyCommand.PREV_PARAGRAPH -> loadFileLauncher.movePrevParagraph()
                    EditKeyCommand.NEXT_PARAGRAPH -> loadFileLauncher.moveNextParagraph()
                    // Line moves need non-empty text and a layout; without either, the selection
                    // is left alone. UP passes -1 and DOWN passes 1 to lineOffsetFor, and the
                    // returned offset becomes a collapsed selection.
                    EditKeyCommand.UP -> {
                        if (loadFileLauncher.text.text.length <= 0) { /* Nothing */ } else {
                            val layoutResult = loadFileLauncher.layout
                            if (layoutResult != null) {
                                val coerceTextOffset = loadFileLauncher.lineOffsetFor(layoutResult, -1)
                                loadFileLauncher.setSelection(coerceTextOffset, coerceTextOffset)
                            }
                        }
                    }
                    EditKeyCommand.DOWN -> {
                        if (loadFileLauncher.text.text.length <= 0) { /* Nothing */ } else {
                            val layoutResult = loadFileLauncher.layout
                            if (layoutResult != null) {
                                val coerceTextOffset = loadFileLauncher.lineOffsetFor(layoutResult, 1)
                                loadFileLauncher.setSelection(coerceTextOffset, coerceTextOffset)
                            }
                        }
                    }
                    // Page moves read layoutProxy instead of layout, and pass -1 or 1 to
                    // pageOffsetFor. Otherwise they follow the same pattern as the line moves.
                    EditKeyCommand.PAGE_UP -> {
                        if (loadFileLauncher.text.text.length <= 0) { /* Nothing */ } else {
                            val layoutResult2 = loadFileLauncher.layoutProxy
                            if (layoutResult2 != null) {
                                val coerceTextOffset = loadFileLauncher.pageOffsetFor(layoutResult2, -1)
                                loadFileLauncher.setSelection(coerceTextOffset, coerceTextOffset)
                            }
                        }
                    }
                    EditKeyCommand.PAGE_DOWN -> {
                        if (loadFileLauncher.text.text.length <= 0) { /* Nothing */ } else {
                            val layoutResult2 = loadFileLauncher.layoutProxy
                            if (layoutResult2 != null) {
                                val coerceTextOffset = loadFileLauncher.pageOffsetFor(layoutResult2, 1)
                                loadFileLauncher.setSelection(coerceTextOffset, coerceTextOffset)
                            }
                        }
                    }
                    EditKeyCommand.LINE_START -> loadFileLauncher.moveLineStart()
                    EditKeyCommand.LINE_END -> loadFileLauncher.moveLineEnd()
                    EditKeyCommand.LINE_LEFT -> loadFileLauncher.moveLineLeft()
                    EditKeyCommand.LINE_RIGHT -> loadFileLauncher.moveLineRight()
                    // HOME sets offset 0 directly rather than through a move helper, and only when
                    // the text is non-empty.
                    EditKeyCommand.HOME -> {
                        loadFileLauncher.cursorState.cachedX = null
                        if (loadFileLauncher.text.text.length > 0) {
                            loadFileLauncher.setSelection(0, 0)
                        }
                    }
                    EditKeyCommand.END -> loadFileLauncher.moveEnd()
                    // Each delete command passes deleteIfSelectedOr a DeletionLambda with its own
                    // opcode, 8 to 13 in the order listed. Only a non-null command list reaches
                    // applyCommands; null applies nothing.
                    EditKeyCommand.DELETE_PREV_CHAR -> loadFileLauncher.deleteIfSelectedOr(DeletionLambda(8))?.let { cTextFieldPreparedSelectionState.applyCommands(it) }
                    EditKeyCommand.DELETE_NEXT_CHAR -> loadFileLauncher.deleteIfSelectedOr(DeletionLambda(9))?.let { cTextFieldPreparedSelectionState.applyCommands(it) }
                    EditKeyCommand.DELETE_PREV_WORD -> loadFileLauncher.deleteIfSelectedOr(DeletionLambda(10))?.let { cTextFieldPreparedSelectionState.applyCommands(it) }
                    EditKeyCommand.DELETE_NEXT_WORD -> loadFileLauncher.deleteIfSelectedOr(DeletionLambda(11))?.let { cTextFieldPreparedSelectionState.applyCommands(it) }
                    EditKeyCommand.DELETE_FROM_LINE_START -> loadFileLauncher.deleteIfSelectedOr(DeletionLambda(12))?.let { cTextFieldPreparedSelectionState.applyCommands(it) }
                    EditKeyCommand.DELETE_TO_LINE_END -> loadFileLauncher.deleteIfSelectedOr(DeletionLambda(13))?.let { cTextFieldPreparedSelectionState.applyCommands(it) }
                    // A multi-line field commits a newline as a CommitText with 1. A single-line
                    // field runs the handler's IME action through the action runner and stores the
                    // returned Boolean in the BooleanRef.
                    EditKeyCommand.NEW_LINE -> {
                        if (!cTextFieldPreparedSelectionState.singleLine) {
                            cTextFieldPreparedSelectionState.applyCommands(listOf(CommitText("\n", 1)))
                        } else {
                            val layoutInputService = cTextFieldPreparedSelectionState.state.interaction
                            val selectionToolbarShownStatus = cTextFieldPreparedSelectionState.imeAction
                            dTextFieldSelectionManagerRef.element = layoutInputService.actionScope.actionRunner.perform(selectionToolbarShownStatus)
                        }
                    }
                    // A multi-line field commits a tab character. A single-line field inserts
                    // nothing and writes false to the BooleanRef.
                    EditKeyCommand.TAB -> {
                        if (!cTextFieldPreparedSelectionState.singleLine) {
                            cTextFieldPreparedSelectionState.applyCommands(listOf(CommitText("\t", 1)))
                        } else {
                            dTextFieldSelectionManagerRef.element = false
                        }
                    }
                    // Selects from 0 to the text length; for example, 'hello' gives 0..5. Empty
                    // text keeps the current selection.
                    EditKeyCommand.SELECT_ALL -> {
                        loadFileLauncher.cursorState.cachedX = null
                        val imeText = loadFileLauncher.text
                        if (imeText.text.length > 0) {
                            loadFileLauncher.setSelection(0, imeText.text.length)
                        }
                    }
                    // Every SELECT_ variant runs the same move as its plain counterpart and then
                    // calls selectMovement. The call runs even when the move changed nothing.
                    EditKeyCommand.SELECT_LEFT_CHAR -> {
                        loadFileLauncher.moveLeft()
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_RIGHT_CHAR -> {
                        loadFileLauncher.moveRight()
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_LEFT_WORD -> {
                        loadFileLauncher.moveLeftWord()
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_RIGHT_WORD -> {
                        loadFileLauncher.moveRightWord()
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_PREV_PARAGRAPH -> {
                        loadFileLauncher.movePrevParagraph()
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        loadFileLauncher.moveNextParagraph()
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_LINE_START -> {
                        loadFileLauncher.moveLineStart()
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_LINE_END -> {
                        loadFileLauncher.moveLineEnd()
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_LINE_LEFT -> {
                        loadFileLauncher.moveLineLeft()
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_LINE_RIGHT -> {
                        loadFileLauncher.moveLineRight()
                        loadFileLauncher.selectMovement()
                    }
                    // Unlike UP, this still calls selectMovement when the text is empty or no
                    // layout exists.
                    EditKeyCommand.SELECT_UP -> {
                        if (loadFileLauncher.text.text.length > 0) {
                            val layoutResult3 = loadFileLauncher.layout
                            if (layoutResult3 != null) {
                                val coerceTextOffset = loadFileLauncher.lineOffsetFor(layoutResult3, -1)
                                loadFileLauncher.setSelection(coerceTextOffset, coerceTextOffset)
                            }
                        }
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_DOWN -> {
                        if (loadFileLauncher.text.text.length > 0) {
                            val layoutResult3 = loadFileLauncher.layout
                            if (layoutResult3 != null) {
                                val coerceTextOffset = loadFileLauncher.lineOffsetFor(layoutResult3, 1)
                                loadFileLauncher.setSelection(coerceTextOffset, coerceTextOffset)
                            }
                        }
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_PAGE_UP -> {
                        if (loadFileLauncher.text.text.length > 0) {
                            val layoutResult2 = loadFileLauncher.layoutProxy
                            if (layoutResult2 != null) {
                                val coerceTextOffset = loadFileLauncher.pageOffsetFor(layoutResult2, -1)
                                loadFileLauncher.setSelection(coerceTextOffset, coerceTextOffset)
                            }
                        }
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_PAGE_DOWN -> {
                        if (loadFileLauncher.text.text.length > 0) {
                            val layoutResult2 = loadFileLauncher.layoutProxy
                            if (layoutResult2 != null) {
                                val coerceTextOffset = loadFileLauncher.pageOffsetFor(layoutResult2, 1)
                                loadFileLauncher.setSelection(coerceTextOffset, coerceTextOffset)
                            }
                        }
                        loadFileLauncher.selectMovement()
                    }
                    // Same jump to offset 0 as HOME, followed by selectMovement whether or not the
                    // text was empty.
                    EditKeyCommand.SELECT_HOME -> {
                        loadFileLauncher.cursorState.cachedX = null
                        if (loadFileLauncher.text.text.length > 0) {
                            loadFileLauncher.setSelection(0, 0)
                        }
                        loadFileLauncher.selectMovement()
                    }
                    EditKeyCommand.SELECT_END -> {
                        loadFileLauncher.moveEnd()
                        loadFileLauncher.selectMovement()
                    }
                    // With non-empty text, collapses the selection to the single offset obtained
                    // from the selection's toInt. Empty text only resets cachedX.
                    EditKeyCommand.DESELECT -> {
                        loadFileLauncher.cursorState.cachedX = null
                        if (loadFileLauncher.text.text.length > 0) {
                            val imeSelection = loadFileLauncher.selection
                            val c = SelectionRange.stableFlag
                            val fInt = imeSelection.toInt()
                            loadFileLauncher.setSelection(fInt, fInt)
                        }
                    }
                    // Records the current text and selection first, if an undo history exists.
                    // Then, when the undo stack top has a node below it, the top moves onto the
                    // redo stack and the node below becomes the top and is sent through
                    // onValueChange. For example, a stack C, B, A becomes B, A; C goes onto the
                    // redo stack and B is sent. A one-node or empty stack changes nothing.
                    EditKeyCommand.UNDO -> {
                        val undoManager = cTextFieldPreparedSelectionState.undoHistory
                        // The value recorded is built from originalValue with the editor's current
                        // text and selection replacing its own.
                        undoManager?.record(FieldValue.copyWith(loadFileLauncher.originalValue, loadFileLauncher.text, loadFileLauncher.selection, 4))
                        val undoManager2 = cTextFieldPreparedSelectionState.undoHistory
                        if (undoManager2 != null) {
                            var newImeText: FieldValue? = null
                            val lastOperationRef = undoManager2.undoStack
                            if (lastOperationRef != null) {
                                val poponRuleEntity = lastOperationRef.next as UndoNode?
                                if (poponRuleEntity != null) {
                                    undoManager2.undoStack = poponRuleEntity
                                    // storedChars falls by the popped node's text length here and
                                    // rises by the same amount in REDO. For example, popping a
                                    // 12-character entry from 30 leaves 18.
                                    undoManager2.storedChars -= (lastOperationRef.value as FieldValue).text.text.length
                                    val imeText = lastOperationRef.value as FieldValue
                                    val pushOperation = undoManager2.redoStack
                                    // The popped value is pushed as the new redo top, linked to
                                    // the previous redo top.
                                    undoManager2.redoStack = UndoNode(0, pushOperation, imeText)
                                    newImeText = poponRuleEntity.value as FieldValue
                                }
                            }
                            if (newImeText != null) {
                                cTextFieldPreparedSelectionState.onValueChange.invoke(newImeText)
                            }
                        }
                    }
                    // Pops the redo top, pushes it back onto the undo stack, adds its text length
                    // to storedChars and sends it through onValueChange. Unlike UNDO, nothing is
                    // recorded first. An empty redo stack or a missing history does nothing.
                    EditKeyCommand.REDO -> {
                        val undoManager3 = cTextFieldPreparedSelectionState.undoHistory
                        if (undoManager3 != null) {
                            var newImeText: FieldValue? = null
                            val poponRedo = undoManager3.redoStack
                            if (poponRedo != null) {
                                undoManager3.redoStack = poponRedo.next as UndoNode?
                                val imeText = poponRedo.value as FieldValue
                                val lastOperation = undoManager3.undoStack
                                undoManager3.undoStack = UndoNode(0, lastOperation, imeText)
                                val storedChars = undoManager3.storedChars
                                undoManager3.storedChars = imeText.text.text.length + storedChars
                                newImeText = poponRedo.value as FieldValue
                            }
                            if (newImeText != null) {
                                cTextFieldPreparedSelectionState.onValueChange.invoke(newImeText)
                            }
                        }
                    }
                    // These two commands are accepted and do nothing.
                    EditKeyCommand.CHARACTER_PALETTE,
                    EditKeyCommand.CENTER -> Unit
                }
                // The branch always returns Unit. The only other output for the caller is the
                // BooleanRef.
                Unit
            }
            // Fills a LazyListScope from the captured address list. The list size, no keys, a
            // ContentTypeLambda and a ComposableLambda wrapping AddressItemLambda go to the
            // scope's b call, and then the footer from AddressListComposables is passed through
            // LazyListScope.f.
            8 -> {
                val computed = this.first as List<*>
                val onSecondCardReasonSelected = this.second as PickAddressFragment
                val favouriteAddressSelected = this.third as Function1<Any?, Any?>
                val favouriteAddressTitle = value as LazyListScope
                val size = computed.size
                // The content-type and item lambdas capture the same list whose size is passed, so
                // each index they receive refers to that list.
                val contentType = ContentTypeLambda(computed, 9)
                val itemContent = AddressItemLambda(computed, onSecondCardReasonSelected, favouriteAddressSelected, 11)
                favouriteAddressTitle.b(size, null, contentType, ComposableLambda(itemContent, true, 802480018))
                LazyListScope.f(favouriteAddressTitle, null, AddressListComposables.footer, 3)
                Unit
            }
            // Builds the transfer section from the repeat info, when present, and the amount model
            // captured third. The invoked value is not read.
            9 -> {
                val activeFavouriteAddress = this.first as RepeatInfoEntity?
                val phoneNumber = this.second as TransferFieldsMapper
                val uiState = this.third as AboutAmountModel
                val selectedCurrency3 = uiState.selectedCurrency.id
                // Residency choices exist only when the selected currency id is KZT, offered as
                // Default then Kazakhstan. For any other currency both the choice list and the
                // chosen residency are null.
                val pickedAddress = if (selectedCurrency3 == "KZT") {
                    listOf(
                        SenderResidencyType.Default,
                        SenderResidencyType.Kazakhstan
                    )
                } else {
                    null
                }
                val forRuRaif = uiState.isForRuRaif
                // With repeat info, the residency whose residencyId equals the saved
                // kztInternationalCode is chosen, falling back to the first choice. For example, a
                // missing code picks Default. The document flag is true when either
                // currencyControlInfo or additionalInfo is filled, and isResident takes
                // receiverInfo.abroad as it stands, or true when absent.
                if (activeFavouriteAddress != null) {
                    val istCountryCode = pickedAddress?.let { senderResidencyTypes ->
                        senderResidencyTypes.firstOrNull { it.residencyId == activeFavouriteAddress.transferInfo?.kztInternationalCode }
                            ?: senderResidencyTypes.firstOrNull()
                    }
                    AboutTransferModel(
                        availableSenderResidencyTypes = pickedAddress,
                        senderResidencyType = istCountryCode,
                        isCurrencyDocumentRequired = TextChecks.isFilled(activeFavouriteAddress.transferInfo?.currencyControlInfo) || TextChecks.isFilled(
                            activeFavouriteAddress.transferInfo?.additionalInfo
                        ),
                        isResident = activeFavouriteAddress.receiverInfo?.abroad ?: true,
                        accountPhoneNumber = activeFavouriteAddress.receiverInfo?.account,
                        currencyControlInfo = activeFavouriteAddress.transferInfo?.currencyControlInfo,
                        additionalInfo = activeFavouriteAddress.transferInfo?.additionalInfo
                    )
                } else {
                    // Without repeat info, the first residency choice is used and isResident is
                    // the negation of the amount model flag read above. All other fields keep
                    // their defaults.
                    val senderResidencyType = pickedAddress?.firstOrNull()
                    AboutTransferModel(
                        availableSenderResidencyTypes = pickedAddress,
                        senderResidencyType = senderResidencyType,
                        isResident = !forRuRaif
                    )
                }
            }
            // Passes three things to the scope in this call order: a bonus entry keyed "bonus", a
            // title entry keyed "title", then the list entries. The list is wrapped in one
            // StableList shared by the key, content-type and item lambdas, so all three index the
            // same elements.
            10 -> {
                val component1 = this.first as List<*>
                val component2 = this.second as ComponentState
                val component3 = this.third as Function1<Any?, Any?>
                val component4 = value as LazyListScope
                val bonusItem = BonusItemLambda(component2, component3, 2)
                LazyListScope.f(component4, "bonus", ComposableLambda(bonusItem, true, -2142831827), 2)
                LazyListScope.f(component4, "title", ReferralComposables.title, 2)
                val list = StableList(component1)
                val keySelector = KeySelectorLambda(5)
                val size = component1.size
                val keys = IndexedKeyLambda(14, keySelector, list)
                val contentTypes = IndexedContentTypeLambda(list, 1)
                val itemContent = IndexedItemLambda(list, component3, 9)
                component4.b(size, keys, contentTypes, ComposableLambda(itemContent, true, 802480018))
                Unit
            }
            // Stores the new value in local state before sending a ValueChanged event with the
            // field type and plain text. The local state therefore already holds the value when
            // the event is handled.
            11 -> {
                val emailCardTitle = this.first as Function1<Any?, Any?>
                val emailField = this.second as FieldEditorStepModel
                val emailValue = this.third as MutableState<Any?>
                val newEmail = value as FieldValue
                emailValue.value = newEmail
                emailCardTitle.invoke(
                    FieldEditorViewEvent.ValueChanged(
                        emailField.type,
                        newEmail.text.text
                    )
                )
                Unit
            }
            // Checks the cell's current value against its rules in order. It shows the first
            // failing rule's message, or clears the error when every rule passes. It then adds the
            // callback to the registry's validators and returns an UnregisterValidatorLambda built
            // from the same registry and callback.
            12 -> {
                val vViewState = this.first as InputValidationState
                val xView = this.second as ValidatorRegistry
                val yOnButtonClick = this.third as Function0<Unit>
                val zForm = vViewState.cell
                val a = zForm.value
                var failed = false
                for (tValidationRuleModel2 in zForm.validationRules) {
                    // A null cell value passes every rule, so the error is cleared.
                    val rIsValueValid = if (a != null) {
                        val fieldPath = tValidationRuleModel2.fieldPath
                        var sFormattedInput: String?
                        if (fieldPath != null) {
                            sFormattedInput = InputValidationState.extractValue(fieldPath, a)
                        } else {
                            sFormattedInput = zForm.formattedValue
                            if (sFormattedInput == null || sFormattedInput.length == 0) {
                                sFormattedInput = null
                            }
                        }
                        RuleChecker.check(
                            tValidationRuleModel2.type,
                            sFormattedInput,
                            tValidationRuleModel2.value
                        )
                    } else {
                        true
                    }
                    // Stops at the first failing rule, so later rules neither run nor replace its
                    // message.
                    if (!rIsValueValid) {
                        vViewState.setError(tValidationRuleModel2.errorMessage)
                        failed = true
                        break
                    }
                }
                if (!failed) {
                    vViewState.setError(null)
                }
                // Registration happens whether validation passed or failed.
                xView.validators.add(yOnButtonClick)
                UnregisterValidatorLambda(xView, yOnButtonClick, 2)
            }
            // Picks the action of the pressed step button and resolves it with the ActionResolver
            // and the cell id. The id and result are forwarded only when a non-null result comes
            // back.
            13 -> {
                val onButtonClicked = this.first as CellModel.NavigationSteps
                val buttonType = this.second as ActionResolver
                val action = this.third as Function2<Any?, Any?, Any?>
                val uiTag = value as StepButton
                val actionsUiCellId = onButtonClicked.id
                val buttonAction = when (uiTag) {
                    StepButton.LEFT -> onButtonClicked.leftButtonAction
                    StepButton.CENTER -> onButtonClicked.centerButtonAction
                    StepButton.RIGHT -> onButtonClicked.rightButtonAction
                }
                // A button without an action makes requireNotNull throw IllegalArgumentException
                // before anything is resolved.
                val result = ActionResolver.resolve(buttonType, requireNotNull(buttonAction), actionsUiCellId)
                if (result != null) {
                    action.invoke(actionsUiCellId, result)
                }
                Unit
            }
            // Forwards the captured cell id and action result to the click callback. The invoked
            // value is ignored.
            14 -> {
                val richTextClickAction = this.first as Function2<Any?, Any?, Any?>
                val model = this.second as CellModel.RichText
                val result = this.third as ActionResult
                richTextClickAction.invoke(model.id, result)
                Unit
            }
            // Passes a header entry built from the content state through LazyListScope.f, then one
            // entry per survey option. Each option's item lambda receives both answer callbacks.
            15 -> {
                val stateContent = this.first as DisconnectSurveyViewState.ContentState
                val onAnswerSelect = this.second as Function1<Any?, Any?>
                val onAnswerChange = this.third as Function1<Any?, Any?>
                val innerContent = value as LazyListScope
                val header = StateItemLambda(stateContent, 1)
                LazyListScope.f(innerContent, null, ComposableLambda(header, true, 999687908), 3)
                val options: List<DisconnectSurveyOptionModel> = stateContent.options
                val size = options.size
                val contentType = ContentTypeLambda(options, 11)
                val itemContent = OptionItemLambda(options, 1, onAnswerSelect, onAnswerChange)
                innerContent.b(size, null, contentType, ComposableLambda(itemContent, true, 802480018))
                Unit
            }
            // Acts only when a lifecycle owner arrives and no pending operation carries this
            // fragment's tag. In that case, an observer made by the navigator's factory for the
            // entry is added to the fragment's view lifecycle, provided that lifecycle's state
            // passes isAtLeast(CREATED). A null owner, a pending operation for the tag or an
            // earlier state adds nothing.
            16 -> {
                val navigator = this.first as FragmentNavigatorCore
                val fragment = this.second as g0_2
                val registry = this.third as NavigationEntry
                val value2 = value as LifecycleOwner?
                val pendingOps = navigator.pendingOps
                // Each pending operation is cast to Pair and its first element compared with the
                // fragment tag. An element of any other type makes the cast throw.
                val alreadyPending = pendingOps.any { (it as Pair<*, *>).first == fragment.tag }
                if (value2 != null && !alreadyPending) {
                    val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
                    if ((viewLifecycle as b0_2).d.isAtLeast(s_2.CREATED)) {
                        viewLifecycle.a(navigator.observerFactory.invoke(registry) as LifecycleObserver)
                    }
                }
                Unit
            }
            // Returns a copy of the statistics state with the new data, a title from string
            // resources and the account name from the DTO. Its content is rebuilt by the content
            // mapper from the data, the current tab, the expanded flag and the chart type; other
            // fields carry over.
            17 -> {
                val component1 = this.first as StatisticsData
                val component2 = this.second as StatisticsPresenter
                val uiModel = this.third as PortfolioStatisticsDto
                val intervalAdapter = value as PortfolioStatisticsState
                val intervalAdapter2 = component2.context.getString(StatisticsStrings.ralroro_title)
                val accountName = uiModel.accountName
                val item = component2.contentMapper
                val restItemsExpanded = intervalAdapter.isRestItemsExpanded
                val chartType = intervalAdapter.chartType
                intervalAdapter.copy(
                    statistics = component1,
                    title = intervalAdapter2,
                    accountName = accountName,
                    content = item.map(component1, intervalAdapter.selectedTab, restItemsExpanded, chartType),
                )
            }
            // Sends the chosen sort and direction, together with the fragment's security type, to
            // the quotes view model. Only after that does it close the screen, and only when the
            // host activity is a CoreActivity. The clicked View is not read.
            18 -> {
                val fragment = this.first as QuotesSortingSelectFragment
                val entity = this.second as PredefinedSortEntity
                val direction = this.third as PredefinedSortEntity.Direction
                val entity2 = value as View
                val quotesViewModel = fragment.quotesViewModel.value as QuotesViewModel
                val entity3 = fragment.securityType.value as SecurityType
                quotesViewModel.perform(QuotesEvent.SortingSelected(entity3, Pair(entity, direction)))
                val activity5 = fragment.activity
                if (activity5 is CoreActivity) {
                    activity5.closeScreen()
                }
                Unit
            }
            // Passes the lifecycle owner and a StateObserverLambda built on the captured
            // MutableState to g, then returns what n3_2 builds from the same object and observer.
            // Both calls therefore refer to one observer instance.
            19 -> {
                val component1 = this.first as h0_2<Any?>
                val component2 = this.second as LifecycleOwner
                val component3 = this.third as MutableState<Any?>
                val component4 = value as DisposableEffectScope
                val disposableEffectResult = StateObserverLambda(component3, 5)
                component1.g(component2, disposableEffectResult)
                n3_2(24, component1, disposableEffectResult)
            }
            // Focus callback for a passport input field. Losing focus sends a Validate event with
            // the field type and the input's current text, where a null text becomes an empty
            // string. Gaining focus sends ClearError for that field type.
            20 -> {
                val bWidgetDelegate = this.first as PassportDataFragment
                val bEventMapper = this.second as PassportDataFieldType
                val bDuplicateViewStateListener: ViennaBaseInput = this.third as ViennaSimpleInput
                val bHasFocus = value as Boolean
                if (!bHasFocus) {
                    val viewModel = bWidgetDelegate.passportViewModel()
                    val phoneNumber = bDuplicateViewStateListener.text?.toString() ?: ""
                    viewModel.onEvent(PassportDataEvent.Validate(bEventMapper, phoneNumber))
                } else {
                    bWidgetDelegate.passportViewModel().onEvent(PassportDataEvent.ClearError(bEventMapper))
                }
                Unit
            }
            // Adds the product list first when products is not null. Then, for each category, it
            // adds an optional title entry followed by one entry per product, keyed by product id.
            21 -> {
                val uiState = this.first as BeltaTixState.Data
                val navigator = this.second as Function1<Any?, Any?>
                val activeTerms = this.third as ProductListScope
                val insets = value as LazyListScope
                if (uiState.products != null) {
                    val products = uiState.products
                    val wrappedProducts = if (products != null) StableList(products) else null
                    val keySelector = ProductKeyLambda(19)
                    // The !! holds because wrappedProducts is built from the products already
                    // checked for null just above.
                    val intervalAdapter = wrappedProducts!!.items.size
                    val keys = IndexedKeyLambda(18, keySelector, wrappedProducts)
                    val contentTypes = IndexedContentTypeLambda(wrappedProducts, 6)
                    val itemContent = IndexedItemLambda(wrappedProducts, navigator, 13)
                    insets.b(intervalAdapter, keys, contentTypes, ComposableLambda(itemContent, true, 2039820996))
                }
                val categories = uiState.categories
                if (categories != null) {
                    for (next in categories) {
                        // The title key joins "CategoryTitleKey" with the category name through
                        // KeyConcat. It is built for every category but used only when
                        // TextChecks.isPresent accepts the name.
                        val a2 = KeyConcat.concat("CategoryTitleKey", next.name)
                        if (TextChecks.isPresent(next.name)) {
                            val titleItem = SavingsItemLambda(activeTerms, a2, next, 1)
                            LazyListScope.f(insets, a2, ComposableLambda(titleItem, true, -707556041), 2)
                        }
                        for (product in next.products) {
                            // Each product is cast to OpenSavingsProductModel, and its id becomes
                            // the entry key.
                            val layoutCoordinates = product as OpenSavingsProductModel
                            val intervalAdapter2 = layoutCoordinates.id
                            val productItem = SavingsItemLambda(activeTerms, layoutCoordinates, navigator, 2)
                            LazyListScope.f(insets, intervalAdapter2, ComposableLambda(productItem, true, 1326302038), 2)
                        }
                    }
                }
                Unit
            }
            // Adds four fixed entries keyed title_item, status_item, procuration_item and
            // more_information_item, in that call order. The status and more-information entries
            // share the QR callback and differ only by the opcode given to SafeBoxItemLambda, 2
            // and 0.
            22 -> {
                val detailItems = this.first as SafeBoxDetailsState.DataState
                val paddingValues = this.second as PaddingValues
                val onGenerateQr = this.third as Function1<Any?, Any?>
                val controller = value as LazyListScope
                val titleItem = SafeBoxTitleLambda(20, detailItems, paddingValues)
                LazyListScope.f(controller, "title_item", ComposableLambda(titleItem, true, 837712933), 2)
                val statusItem = SafeBoxItemLambda(detailItems, onGenerateQr, 2)
                LazyListScope.f(controller, "status_item", ComposableLambda(statusItem, true, 590970908), 2)
                val procurationItem = StateItemLambda(detailItems, 14)
                LazyListScope.f(controller, "procuration_item", ComposableLambda(procurationItem, true, 648953181), 2)
                val moreInformationItem = SafeBoxItemLambda(detailItems, onGenerateQr, 0)
                LazyListScope.f(controller, "more_information_item", ComposableLambda(moreInformationItem, true, 706935454), 2)
                Unit
            }
            // Passes the stable list's size, no keys and a ComposableLambda wrapping
            // WidgetItemLambda to LazyListScope.e. Each item receives the list state, the list
            // itself and the interaction handler.
            23 -> {
                val draw = this.first as StableList<*>
                val state = this.second as WidgetListState
                val interactionClick = this.third as WidgetInteraction
                val changeRootContent = value as LazyListScope
                val size = draw.items.size
                val itemContent = WidgetItemLambda(state, draw, interactionClick, 16)
                LazyListScope.e(changeRootContent, size, null, ComposableLambda(itemContent, true, 1740134574), 6)
                Unit
            }
            // Returns a copy of the state whose items are those kept by ItemIdPredicate for the
            // captured id, with one model appended at the end. The appended model is a loading
            // copy when there is no file data. Otherwise it is a copy carrying the file's id, no
            // error message and loading turned off.
            24 -> {
                val fileData = this.first as NdflUploadedFileEntity?
                val errorUIState = this.second as NdflLoadFileModel
                val id = this.third as UUID
                val it = value as NdflState
                // Example: items A, B and C where only B is dropped by the predicate, with file
                // data present, give A, C and then the loaded model.
                val arrayList = it.items.asSequence()
                    .filter(ItemIdPredicate(id, 5))
                    .plus(
                        if (fileData == null) {
                            errorUIState.copy(isLoading = true)
                        } else {
                            errorUIState.copy(
                                id = fileData.id,
                                errorMessage = null,
                                isLoading = false
                            )
                        }
                    )
                    .toList()
                it.copy(items = arrayList)
            }
            25 -> {
                // Dispatches one TimedAction carrying the received Long and both callbacks. The
                // store is held through its StateStore type, so only StateStore members are called
                // on it.
                val onStateChange: StateStore = this.first as ScreenStore
                val onValueSelected = this.second as Function1<Any?, Any?>
                val onStateUpdated = this.third as Function1<Any?, Any?>
                val value2 = value as Long
                onStateChange.dispatch(
                    TimedAction(
                        value2,
                        onValueSelected,
                        onStateUpdated
                    )
                )
                Unit
            }
            // Launches a SettleDragLambda on the captured scope with the draggable state and the
            // dragging-flag state. The Position argument is not read.
            26 -> {
                val key2 = this.first as CoroutineScope
                val state = this.second as DraggableState
                val wasDraggingState = this.third as MutableState<*>
                val key2_wasDragging = value as Position
                Launching.launch(key2, null, null, SettleDragLambda(state, wasDraggingState, null, 3), 3)
                Unit
            }
            // Builds the text context menu from the menu data. Each MenuItem adds a label, an icon
            // only when leadingIcon is non-zero, and a click lambda tied to the menu session. A
            // SmartMenuComponent adds its items only on API level 28 and above, and a
            // MenuSeparator adds a divider.
            27 -> {
                val component1 = this.first as MenuData
                val component2 = this.second as Context
                val component3 = this.third as TextContextMenuSession
                val component4 = value as MenuBuilder
                val components = component1.components
                val size = components.size
                // An indexed loop over the component list keeps the builder's entries in the same
                // order as the components. Components of any other type add nothing.
                for (index in 0 until size) {
                    val component = components[index] as MenuComponent
                    if (component is MenuItem) {
                        val label = MenuLabelLambda(component, 12)
                        val icon = if (component.leadingIcon == 0) {
                            null
                        } else {
                            ComposableLambda(MenuIconLambda(component, 11), true, -1930700965)
                        }
                        MenuBuilder.addItem(component4, label, icon, MenuClickLambda(21, component, component3), 6)
                    } else if (component is SmartMenuComponent) {
                        if (Build.VERSION.SDK_INT >= 28) {
                            SmartMenuItems.addItems(component4, component2, component)
                        }
                    } else if (component is MenuSeparator) {
                        component4.entries.add(MenuEntry.DIVIDER)
                    }
                }
                Unit
            }
            // Registers an entry under a key. A key already in registries throws
            // IllegalArgumentException with a message built by StringTemplates.surround from the
            // key. Otherwise the key's saved state is removed, the entry is stored and a
            // DisposeLambda over the same holder, key and entry is returned.
            28 -> {
                val currentValue = this.first as StateHolder
                val componentName = this.second
                val composerContext = this.third as d_2
                val currentValue2 = value as DisposableEffectScope
                val registries = currentValue.registries
                if (registries.containsKey(componentName)) {
                    val message = StringTemplates.surround(componentName, "Key ", " was used multiple times ")
                    throw IllegalArgumentException(message.toString())
                }
                // Removing the saved state happens before the put, so after this call the key
                // exists only in registries.
                currentValue.savedStates.remove(componentName)
                registries.put(componentName, composerContext)
                DisposeLambda(currentValue, componentName, composerContext, 7)
            }
            else -> {
                // Swipe callback for an invoice row. A move from Center to End calls the click
                // callback with the invoice id. Any other move, such as End to End or a first move
                // from a null anchor, calls nothing. The new anchor is stored every time and true
                // is returned.
                val onItemClick = this.first as Function1<Any?, Any?>
                val selectedInvoice = this.second as A3InvoicesViewState.ScreenState.Content.InvoiceModel
                val currentScrollState = this.third as MutableState<Any?>
                val newScrollState = value as SwipeAnchor
                if (currentScrollState.value as SwipeAnchor? == SwipeAnchor.Center && newScrollState == SwipeAnchor.End) {
                    onItemClick.invoke(selectedInvoice.id)
                }
                currentScrollState.value = newScrollState
                true
            }
        }
    }
}
