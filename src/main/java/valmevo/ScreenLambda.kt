/*
 * Invoking a ScreenLambda runs the branch chosen by kind against target, casting target, p1 and p2
 * to the types that branch expects, so a wrong pairing fails with ClassCastException. Most kinds
 * pass target to a composable view or screen with p1 as the Composer, and kind 0 reruns
 * chooseReportSheet. Kinds 4, 21, 22, 24 and the default branch read p2 as changed flags and call
 * skipToGroupEnd when nothing needs to run. Kind 3 reads a parcelable model from a Bundle and
 * sends it to a fragment's view model. Kind 23 is a drag handler that reorders items of a
 * ReorderListState and scrolls when the dragged item passes the viewport edge.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package valmevo

import app.cache.state.ComposerUtils
import resources.ComposeResources
import app.bundle.BundleFactory
import android.os.Bundle
import androidx.compose.foundation.layout.b3_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.Composer
import androidx.compose.runtime.k_2
import androidx.compose.ui.j_2
import blockitems.TableItemModel
import blockmodels.ButtonBlockModel
import blockmodels.CardBlockModel
import blockmodels.DividerBlockModel
import blockmodels.FooterBlockModel
import blockmodels.GridBlockModel
import blockmodels.HeaderBlockModel
import blockmodels.ImageBlockModel
import blockmodels.InfoBlockModel
import blockmodels.LinkBlockModel
import blockmodels.ListBlockModel
import blockmodels.NoteBlockModel
import blockmodels.RowBlockModel
import blockmodels.SpacerBlockModel
import blockmodels.TableBlockModel
import blockmodels.TextBlockModel
import blocks.ButtonBlockViews
import blocks.CardBlockViews
import blocks.DividerBlockViews
import blocks.FooterBlockViews
import blocks.HeaderBlockViews
import blocks.ImageBlockViews
import blocks.LinkBlockViews
import blocks.NoteBlockViews
import blocks.SpacerBlockViews
import blocks.TableBlockViews
import blocks.TextBlockViews
import bundles.ParcelableBundles
import coroutines.CoroutineLaunchers
import telsatro.TelsaTroContent
import app.telsatro.TelsaTroScreens
import debtstructuremodel.TelsaTroHeaderModel
import debtstructurestate.TelsaTroBodyModel
import flowstate.FlowStates
import geometry.DragDelta
import gestures.DragOrientation
import gridblocks.GridBlockViews
import app.squircle.compose.DefaultViennaSquircleColors
import iconstyle.IconStyleDefaults
import infoblocks.InfoBlockViews
import insurance.flow.InsuranceLeaveRequestViewModel
import insurance.flow.InsuranceSuccessViewModel
import insurance2.LeaveRequestScreen
import insurance2.SuccessScreen
import listblocks.ListBlockViews
import pointer.PointerChange
import refinscreens.RefinSurfaceContent
import reorder.ReorderListState
import reorderjobs.ReorderSwapBlock
import app.utils.StringResources
import risklevel.RiskLevelViews
import rowblocks.RowBlockViews
import ru.telvoro.velbezo.presentation.model.InsuranceSuccessScreenViewState
import ru.telvoro.sybeza.presentation.model.milarel.LoanMilaRelEvent
import ru.telvoro.sybeza.presentation.model.pledgelocation.MortgagePledgeLocationModel
import ru.telvoro.sybeza.presentation.ui.fragment.MortgageLoanMilaRelFragment
import ru.telvoro.rcapitalstorefrontv2.presentation.model.ProductModel
import ru.telvoro.refin.presentation.model.RefinDetailsBottomSheetState
import ru.telvoro.refin.presentation.model.RefinanceCalculatorState
import ru.telvoro.refin.presentation.ui.fragment.RefinanceCalculatorComposeFragment
import ru.telvoro.refin.presentation.ui.fragment.RefinanceDetailsBottomSheetFragment
import ru.telvoro.alrazo.compose.widget.cell.v3.squircle.ViennaSquircleCellDimensions
import screencommon.RalreZaCommon
import sizes.FixedWidth
import skeletons.Skeletons
import brideren.IconSquircle
import statusitem.RecomposeableStatusItemKt
import statusitem.StatusIcon
import statusmodel.IconTitleModel
import theme.ViennaColors
import app.ui.theme2.ViennaTypographyKt
import lorvimex.viewmodel.LorviMexChooseReportViewModel
import lorvimex.viewmodel.LorviMexReportViewModel
import app.data.ModifierDefaults
import app.ui.vienna.ViennaUiUtils

/**
 * Two-argument callback that runs one of several bodies, chosen by [kind], on [target].
 * Most bodies are composable restart or content blocks that take a [Composer] and changed flags.
 */
class ScreenLambda(val target: Any?, val kind: Int) : Function2<Any?, Any?, Unit> {

    /** The second argument is not used; only [kind] selects the body. */
    constructor(target: Any?, ignored: Int, kind: Int) : this(target, kind)

    /**
     * p1 and p2 change meaning per kind. Branches that test flags themselves take a Composer and
     * an Int; delegating branches take a Composer and ignore p2. Kind 3 takes a Bundle in p2 and
     * never reads p1, and kind 23 takes a PointerChange and a DragDelta. Any kind not matched,
     * negative or above 28, takes the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Only kinds 4, 24 and the else branch build on this modifier.
        val baseModifier = j_2.b
        val target = this.target
        when (kind) {
            0 -> {
                // Reached as the restart lambda of chooseReportSheet, with target being the view
                // model it was built with.
                chooseReportSheet(target as LorviMexChooseReportViewModel, p1 as Composer, k_2.w(1))
                return
            }

            1 -> {
                // Kinds 1, 2, 5 to 20 and 25 to 28 all follow this shape: cast target, pass p1 as
                // the Composer and k_2.w(1) as changed, and ignore p2.
                TransactionReportComposables.ReportScreen(target as LorviMexReportViewModel, p1 as Composer, k_2.w(1))
                return
            }

            2 -> {
                RiskLevelViews.RiskLevelIndicator(target as ProductModel.RiskLevel, p1 as Composer, k_2.w(1))
                return
            }

            3 -> {
                // No Composer is involved in this branch; it only reacts to the bundle passed in
                // p2.
                val fragment = target as MortgageLoanMilaRelFragment
                val bundle = p2 as Bundle
                val model = ParcelableBundles.readParcelable(
                    bundle,
                    "pledge_region_id_select_event",
                    MortgagePledgeLocationModel::class.java,
                )
                // When the bundle holds no model under that key, nothing is sent to the view
                // model.
                if (model != null) {
                    fragment.viewModel.onEvent(LoanMilaRelEvent.PledgeLocationChanged(model))
                }

                return
            }

            4 -> {
                val model = target as IconTitleModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // (changed and 3) != 2 is false only when the low two bits are 2. For example,
                // changed 2 or 6 gives false, while 0, 1 or 3 gives true, and shouldExecute also
                // receives bit 0.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = b3_2.d(baseModifier, 1.0f)
                    // The icon and the title both come from resource ids on the model, resolved
                    // during composition.
                    val painter = ComposeResources.painterResource(model.iconRes, composer, 0)
                    val icon = StatusIcon(painter, false, null, 62)
                    val iconStyle = IconStyleDefaults.iconStyle(266, 0.0f, null, 0.0f, null, null, composer, 126)
                    RecomposeableStatusItemKt.StatusItemSquircle(
                        modifier,
                        icon,
                        StringResources.string(composer, model.titleRes),
                        null,
                        null,
                        iconStyle,
                        null,
                        composer,
                        6,
                        88,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }

            5 -> {
                CardBlockViews.CardBlock(target as CardBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            6 -> {
                HeaderBlockViews.HeaderBlock(target as HeaderBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            7 -> {
                ListBlockViews.ListBlock(target as ListBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            8 -> {
                GridBlockViews.GridBlock(target as GridBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            9 -> {
                InfoBlockViews.InfoBlock(target as InfoBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            10 -> {
                RowBlockViews.RowBlock(target as RowBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            11 -> {
                TextBlockViews.TextBlock(target as TextBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            12 -> {
                ImageBlockViews.ImageBlock(target as ImageBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            13 -> {
                ButtonBlockViews.ButtonBlock(target as ButtonBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            14 -> {
                LinkBlockViews.LinkBlock(target as LinkBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            15 -> {
                TableBlockViews.TableItem(target as TableItemModel, p1 as Composer, k_2.w(1))
                return
            }

            16 -> {
                TableBlockViews.TableBlock(target as TableBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            17 -> {
                NoteBlockViews.NoteBlock(target as NoteBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            18 -> {
                DividerBlockViews.DividerBlock(target as DividerBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            19 -> {
                SpacerBlockViews.SpacerBlock(target as SpacerBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            20 -> {
                FooterBlockViews.FooterBlock(target as FooterBlockModel, p1 as Composer, k_2.w(1))
                return
            }

            21 -> {
                val fragment = target as RefinanceCalculatorComposeFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same flag test as kind 4.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // FlowStates.observe reads the view model's state() in composition, so a new
                    // value recomposes this branch. While the value is null, nothing is drawn.
                    val value = FlowStates.observe(fragment.viewModel.state(), composer).value as RefinanceCalculatorState?
                    if (value != null) {
                        // Each branch opens its own replace group with a distinct key, so moving
                        // between null and non-null state swaps the group's content instead of
                        // matching old slots to new ones.
                        composer.startReplaceGroup(972345705)
                        // RefinSurfaceContent gets selector 0, the current state and the fragment,
                        // and is kept by rememberUpdatedFunction under a fixed key.
                        ViennaUiUtils.viennaSurface(
                            null,
                            null,
                            0.0f,
                            ComposerUtils.rememberUpdatedFunction(-1213007148, RefinSurfaceContent(0, value, fragment), composer),
                            composer,
                            3072,
                            7,
                        )
                        composer.endReplaceGroup()
                    } else {
                        // The empty group keeps both branches opening and closing exactly one
                        // group.
                        composer.startReplaceGroup(972572501)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }

            22 -> {
                val fragment = target as RefinanceDetailsBottomSheetFragment
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same flag test as kind 4.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Same structure as kind 21 with the branches in the other order; here
                    // RefinSurfaceContent gets selector 1 and the RefinDetailsBottomSheetState.
                    val value = FlowStates.observe(fragment.viewModel.state(), composer).value as RefinDetailsBottomSheetState?
                    if (value == null) {
                        composer.startReplaceGroup(-881026035)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-881026034)
                        ViennaUiUtils.viennaSurface(
                            null,
                            null,
                            0.0f,
                            ComposerUtils.rememberUpdatedFunction(1960656205, RefinSurfaceContent(1, value, fragment), composer),
                            composer,
                            3072,
                            7,
                        )
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }

            23 -> {
                // Drag callback: moves the dragged item by the drag amount, swaps it with the item
                // under its centre, or asks for a scroll when it passes the viewport edge.
                val state = target as ReorderListState
                val change = p1 as PointerChange
                val dragAmount = p2 as DragDelta
                // Consuming the change marks this pointer event as handled for other gesture
                // handlers reading the same input.
                change.consume()
                // The DragDelta packs two 32-bit floats: the high half is read for horizontal
                // drags and the low half for vertical ones. Only the axis in state.orientation
                // moves the item.
                val packedAmount = dragAmount.packedValue
                val listState = state.listState
                val dragOffset = state.dragOffset
                val currentOffset = dragOffset.floatValue
                val orientation = state.orientation
                val delta = when (orientation) {
                    DragOrientation.Vertical -> Float.fromBits((packedAmount and 0xffffffffL).toInt())
                    DragOrientation.Horizontal -> Float.fromBits((packedAmount shr 32).toInt())
                }
                // The offset accumulates across callbacks: 10f plus a delta of -4f becomes 6f.
                // This write happens even when no dragged item is found.
                dragOffset.floatValue = currentOffset + delta
                val draggedItem = state.findDraggedItem()
                // Without a dragged item in the layout, the callback ends after updating the
                // offset.
                if (draggedItem != null) {
                    // Bounds are measured along the drag axis. With computeDragOffset 30, item
                    // offset 100 and size 50, start is 130, end 180 and middle 155.
                    val startOffset = state.computeDragOffset() + draggedItem.offset
                    val endOffset = draggedItem.size + startOffset
                    val middle = (endOffset - startOffset) / 2.0f + startOffset
                    val iterator = listState.layoutInfo().visibleItems().iterator()
                    var targetItem: LazyListItemInfo? = null

                    while (iterator.hasNext()) {
                        val candidate = iterator.next() as LazyListItemInfo
                        // In vertical mode the candidate's hit span shrinks by half the size
                        // difference at each end. A candidate at offset 200 with size 80, against
                        // a dragged item of size 50, gives a difference of 30 and a half of 15, so
                        // the middle must lie in 215..265. A smaller candidate gives a negative
                        // half and widens its span; horizontal mode uses the whole span.
                        val sizeDifference = if (orientation == DragOrientation.Vertical) {
                            candidate.size - draggedItem.size
                        } else {
                            0
                        }
                        val halfDifference = sizeDifference / 2
                        val middleInt = middle.toInt()
                        // The first visible item in iteration order whose span holds the truncated
                        // middle wins; the dragged item itself never matches.
                        if (candidate.offset + halfDifference <= middleInt
                            && middleInt <= candidate.size + candidate.offset - halfDifference
                            && draggedItem.index != candidate.index
                        ) {
                            targetItem = candidate
                            break
                        }
                    }

                    // Moves go only to indexes above state.targetIndex and below
                    // state.scrollLimit, so targetIndex 1 and scrollLimit 6 allow 2 to 5. Indexes
                    // in state.ignoredIndexes are refused as well.
                    val allowedRange = (state.targetIndex + 1) until state.scrollLimit
                    val targetItemIndex: Int? = targetItem?.index
                    val canMove = targetItemIndex != null
                        && allowedRange.contains(targetItemIndex)
                        && targetItem?.index !in state.ignoredIndexes

                    if (targetItem != null && canMove) {
                        // When either item is the first visible one, swapIndex is the index of the
                        // other item, and the move is handed to a ReorderSwapBlock launched on
                        // state.scope. Otherwise onMove is called directly with the dragged and
                        // target indexes.
                        val swapIndex: Int? = if (targetItem.index == listState.firstVisibleIndex()) {
                            draggedItem.index
                        } else if (draggedItem.index == listState.firstVisibleIndex()) {
                            targetItem.index
                        } else {
                            null
                        }

                        if (swapIndex != null) {
                            CoroutineLaunchers.launchDefault(
                                state.scope,
                                null,
                                null,
                                ReorderSwapBlock(state, swapIndex, draggedItem, targetItem, null, 10),
                                3,
                            )
                        } else {
                            state.onMove.invoke(draggedItem.index, targetItem.index)
                        }

                        // draggedIndex follows the target at once on both paths, even while a
                        // launched swap may still be running.
                        state.draggedIndex.value = targetItem.index
                    } else {
                        // With no allowed target, this measures how far the item passes the
                        // viewport edge in the drag direction. A positive offset with end 1050 and
                        // viewportEnd 1000 gives 50; a negative offset with start 20 and
                        // viewportStart 60 gives -40; an item inside the viewport gives 0.
                        val overscroll = if (dragOffset.floatValue > 0.0f) {
                            (endOffset - listState.layoutInfo().viewportEnd()).coerceAtLeast(0.0f)
                        } else if (dragOffset.floatValue < 0.0f) {
                            (startOffset - listState.layoutInfo().viewportStart()).coerceAtMost(0.0f)
                        } else {
                            0.0f
                        }

                        // A zero result, including the one from a zero offset, leaves the list
                        // where it is.
                        if (overscroll != 0.0f) {
                            state.offsetAnimatable.scrollBy(overscroll)
                        }
                    }
                }

                return
            }

            24 -> {
                // Row layout written out inline: an empty title text and a placeholder line.
                val dimensions = target as ViennaSquircleCellDimensions
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same flag test as kind 4.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Minimum height, content padding and, below, the child spacing all come from
                    // dimensions.
                    val modifier = b3_2.d(
                        j2_2.l(b3_2.b(baseModifier, 0.0f, dimensions.minHeight, 1), dimensions.contentPadding),
                        1.0f,
                    )
                    val measurePolicy = v2_2.a(
                        i_2.g(dimensions.contentSpacing),
                        androidx.compose.ui.b.k,
                        composer,
                        48,
                    )
                    // Key hash, composition locals and the materialized modifier are read before
                    // the node starts, because they are written into it right after it is created
                    // or reused.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = BundleFactory.materializeModifier(composer, modifier)
                    val nodeFactory = ModifierDefaults.defaultLayoutScope
                    // A node cannot be emitted without an applier, so this path ends in a
                    // NullPointerException.
                    if (composer.applier == null) {
                        k_2.j()
                        throw NullPointerException()
                    }
                    // createNode runs only while the composer is inserting, and later passes reuse
                    // the existing node; endNode below closes the node on both paths.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Four of these calls pass one value read above together with a
                    // ModifierDefaults entry, while k_2.q takes only a ModifierDefaults entry.
                    k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope)
                    k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope)
                    k_2.i(composer, keyHash, ModifierDefaults.defaultDrawScope)
                    k_2.q(composer, ModifierDefaults.defaultPointerScope)
                    k_2.t(composer, materializedModifier, ModifierDefaults.defaultLookaheadScope)
                    // The title child uses dimensions.titleStyle.
                    com.bumptech.glide.c_2.p(
                        "",
                        dimensions.titleStyle,
                        null,
                        null,
                        true,
                        false,
                        null,
                        null,
                        null,
                        composer,
                        24582,
                        1004,
                    )
                    // The second child is a Skeletons.line of FixedWidth(144) in the subtitle
                    // style resolved for this composer.
                    Skeletons.line(
                        null,
                        FixedWidth(144),
                        ViennaTypographyKt.resolve(dimensions.subtitleStyle, composer),
                        composer,
                        48,
                        1,
                    )
                    // endNode must pair with startReusableNode in this same branch, or the
                    // composer's node nesting no longer matches.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }

            25 -> {
                TelsaTroScreens.TelsaTroHeader(target as TelsaTroHeaderModel, p1 as Composer, k_2.w(1))
                return
            }

            26 -> {
                TelsaTroContent.TelsaTroBody(target as TelsaTroBodyModel, p1 as Composer, k_2.w(1))
                return
            }

            27 -> {
                LeaveRequestScreen.LeaveRequestContent(target as InsuranceLeaveRequestViewModel, p1 as Composer, k_2.w(1))
                return
            }

            28 -> {
                SuccessScreen.SuccessContent(target as InsuranceSuccessViewModel, p1 as Composer, k_2.w(1))
                return
            }

            else -> {
                // Every kind not listed above lands here, so target must be an
                // InsuranceSuccessScreenViewState.
                val viewState = target as InsuranceSuccessScreenViewState
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same flag test as kind 4.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val modifier = b3_2.d(baseModifier, 1.0f)
                    val painter = ComposeResources.painterResource(viewState.iconRes, composer, 0)
                    // The four colours are read as accent, surface, onAccent, outline, but passed
                    // to DefaultViennaSquircleColors as accent, onAccent, surface, outline.
                    val accent = ViennaColors.accent(composer)
                    val surface = ViennaColors.surface(composer)
                    val onAccent = ViennaColors.onAccent(composer)
                    val outline = ViennaColors.outline(composer)
                    val iconColors = DefaultViennaSquircleColors(accent, onAccent, surface, outline)
                    // Title and subtitle come straight from the view state, and the button style
                    // is built from the surface and onSurface colours.
                    RecomposeableStatusItemKt.StatusItemSquircle(
                        modifier,
                        IconSquircle(painter, iconColors),
                        viewState.title,
                        viewState.subtitle,
                        null,
                        null,
                        RalreZaCommon.createButtonStyle(
                            null,
                            null,
                            ViennaColors.surface(composer),
                            null,
                            ViennaColors.onSurface(composer),
                            null,
                            0.0f,
                            0.0f,
                            0.0f,
                            composer,
                            1003,
                        ),
                        composer,
                        6,
                        48,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
