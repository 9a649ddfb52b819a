/*
 * Renders a lazy product list made of group title blocks and product cells: titles can carry up
 * and down arrows for moving groups, and cells are wrapped as reorderable items.
 * ProductCellListItem works out whether a cell stands alone in its group and hands the cell body
 * to the reorder helper. ProductCellTitleBlock lays out a spaced column and calls
 * ProductCellTitleWithArrows, which chooses arrow icons from the title's position among titles and
 * remembers click handlers before ProductCellTitleRow draws the text and animated icons. Every
 * function starts a restart group, builds per-parameter change flags, runs or skips its body, then
 * gives any returned scope an object holding its own arguments.
 */
package app.compose.wrappers2;

import app.bundle.BundleFactory;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.a2_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.sylefen.bindings.ActionDispatcher;
import alignment.BiasedAlignment;
import animation.AnimationSpecs;
import animation.EaseOutCurves;
import animation.TweenAnimation;
import ui.cell.CellTitleSizeDefaults;
import ui.cell.TitleAndSubtitleContent;
import ui.cell.ViennaDefaultCellTitleSize;
import app.cache.state.ComposerUtils;
import app.resources8.ViennaIconIds;
import keyhash.NodeKeyHashes;
import collections.StableList;
import app.compose6.BackgroundModifiers;
import app.data.ModifierDefaults;
import app.ui.product.ProductCellKt;
import carddetails.ScreenStateReducer;
import reorder.ReorderState;
import reorderable.ReorderableItems;
import app.ui.compose.ComposeScreenLambda3;
import app.ui.compose.ScreenContentLambda2;
import shapes.ShapeTokens;
import spacing.StringFormatter;
import app.brokerage.TestTagModifier;
import ui.text.MaxLinesText;
import theme.ColorTokens;
import transitions.AnimatedContents;

import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;
import ru.telvoro.mainv2.presentation.model.ProductCellItem;
import ru.telvoro.mainv2.presentation.model.ProductCellTitleModel;
import ru.telvoro.alrazo.compose.widget.cell.title.v1.CellTitleComposables;

public abstract class ProductCellGroupsKt {

    /**
     * Built once at class load and shared by every caller, from 300, 0, the standard ease-out
     * curve and 2.
     */
    public static final TweenAnimation FadeAnimationSpec = AnimationSpecs.tween(300, 0, EaseOutCurves.STANDARD, 2);

    /**
     * Emits one product cell inside a lazy list as a reorderable item; i is the cell's index into
     * list, which mixes title models and product items.
     */
    public static final void ProductCellListItem(LazyItemScope lazyItemScope, List list, int i, ReorderState reorderState,
            ProductCellContainerModel productCellContainerModel, Function1 onItemClick, Function1 onFavoriteClick,
            Function1 onBuyClick, Function1 onDetailsClick, Function2 content, boolean enabled, boolean isFavourite,
            boolean isInteractive, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1062029203);
        int dirty;
        // Each parameter owns a three-bit slot, starting at bit 1 in parameter order. 4 shifted
        // into a slot marks it changed and 2 marks it unchanged, and a slot the caller already
        // filled in changed is kept as given. The first ten parameters fill dirtyAll and the last
        // four go to dirtyExtra.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(list) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(i) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // When bit 0x1000 of changed is set, reorderState is compared by instance instead of
            // through changed(Object).
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(reorderState) : composerImpl.changedInstance(reorderState)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(productCellContainerModel) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changedInstance(onFavoriteClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changedInstance(onBuyClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(onDetailsClick) ? 67108864 : 33554432;
        }
        // content takes the tenth slot, bits 28 to 30.
        int dirtyAll = (changed & 0x30000000) == 0 ? dirty | (composerImpl.changedInstance(content) ? 536870912 : 268435456) : dirty;
        // These four slots are always computed, whatever the caller passed for them, and start
        // again at bit 1 of a second word.
        int dirtyExtra = (composerImpl.changed(enabled) ? 4 : 2) | (composerImpl.changed(isFavourite) ? 32 : 16)
                | (composerImpl.changed(isInteractive) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // The body is skipped only when every slot in both words reads unchanged and bit 0 is
        // clear. 0x12492493 keeps bit 0 plus the low bit of each slot, and 306783378 is
        // 0x12492492, the all-unchanged pattern; 0x493 and 1170 do the same for the four extra
        // slots.
        if (composerImpl.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x493) != 1170, dirtyAll & 1)) {
            StableList items = new StableList(list);
            int nextIndex = i + 1;
            // getOrNull returns null past either end. Worked: for [title A, cell, title B], i = 1
            // finds titles at 0 and 2, so the cell is single. At i = 0 there is no previous item,
            // so the test is false.
            ProductCellItem nextItem = (ProductCellItem) CollectionsKt.getOrNull(items, nextIndex);
            // The item stands alone when it sits between two group titles (or a title and the list end).
            boolean isSingleInGroup = CollectionsKt.getOrNull(new StableList(list), i - 1) instanceof ProductCellTitleModel
                    && (nextItem == null || nextItem instanceof ProductCellTitleModel);
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            // The background is applied to the caller's modifier first. The flag word keeps
            // lazyItemScope's slot, moves reorderState's slot from bits 10 to 12 down to bits 4 to
            // 6, and adds the fixed bits 0x6040.
            ReorderableItems.reorderableItem(lazyItemScope, reorderState, nextIndex,
                    BackgroundModifiers.background(modifier, ColorTokens.dynamicColorLowerG(composerImpl), ShapeTokens.RECTANGLE),
                    ComposerUtils.composableLambda(1735868087,
                            new ProductCellListItemContent(reorderState, isSingleInGroup, productCellContainerModel,
                                    isFavourite, onItemClick, onFavoriteClick, onBuyClick, onDetailsClick, content,
                                    enabled, isInteractive),
                            composerImpl),
                    composerImpl, dirtyAll & 0xe | 0x6040 | dirtyAll >> 6 & 0x70, 0);
        } else {
            // When skipped, nothing new is emitted and the group keeps what it showed before.
            composerImpl.skipToGroupEnd();
        }
        // A null scope leaves nothing to attach; otherwise the scope gets an object holding every
        // argument and the caller's original changed value.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new LazyItemContent(lazyItemScope, list, i, reorderState, productCellContainerModel,
                    onItemClick, onFavoriteClick, onBuyClick, onDetailsClick, content, enabled, isFavourite,
                    isInteractive, modifier, changed);
        }
    }

    /**
     * Forwards a container model to ProductCell and adds no layout of its own.
     */
    public static final void ProductCellContainer(
            ProductCellContainerModel cellContainerModel,
            Function1 onItemClick,
            Function1 onFavoriteClick,
            Function1 onBuyClick,
            Function1 onDetailsClick,
            Function2 content,
            boolean enabled,
            boolean isFavourite,
            boolean isInteractive,
            boolean showDivider,
            Modifier modifier,
            Composer composer,
            int changed)
    {
        Composer composerImpl = composer.startRestartGroup(562466569);
        // All ten slots are computed unconditionally and OR-ed over changed; modifier has no slot
        // of its own.
        int dirty = changed | (composerImpl.changed(cellContainerModel) ? 4 : 2) | (composerImpl.changedInstance(onItemClick) ? 32 : 16)
                | (composerImpl.changedInstance(onFavoriteClick) ? 256 : 128) | (composerImpl.changedInstance(onBuyClick) ? 2048 : 1024)
                | (composerImpl.changedInstance(onDetailsClick) ? 16384 : 8192) | (composerImpl.changedInstance(content) ? 131072 : 65536)
                | (composerImpl.changed(enabled) ? 1048576 : 524288) | (composerImpl.changed(isFavourite) ? 8388608 : 4194304)
                | (composerImpl.changed(isInteractive) ? 67108864 : 33554432)
                | (composerImpl.changed(showDivider) ? 536870912 : 268435456);
        // Same skip test as the list item: every one of the ten slots unchanged and bit 0 clear.
        if (composerImpl.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // The shifts move each slot to the position its argument takes in the ProductCell
            // call. For example, showDivider at bits 28 to 30, shifted right by 24 and masked with
            // 0x70, lands at bits 4 to 6, ProductCell's second slot. In the second word,
            // isInteractive moves from bits 25 to 27 to bits 1 to 3, and enabled moves from bits
            // 19 to 21 to bits 4 to 6.
            int shiftedRight24 = dirty >> 24;
            int shiftedLeft3 = dirty << 3;
            int shiftedLeft6 = dirty << 6;
            int shiftedRight15 = dirty >> 15;
            ProductCellKt.ProductCell(cellContainerModel, showDivider, onItemClick, onItemClick, onBuyClick,
                    onFavoriteClick, onDetailsClick, modifier, null, content, isInteractive, enabled, isFavourite,
                    composerImpl,
                    shiftedLeft6 & 0x1c00 | (dirty & 0xe | shiftedRight24 & 0x70 | shiftedLeft3 & 0x380)
                    | 0xe000 & shiftedLeft3 | dirty << 9 & 0x70000 | 0x380000 & shiftedLeft6 | 0xc00000
                    | dirty << 12 & 0x70000000,
                    shiftedRight24 & 0xe | shiftedRight15 & 0x70 | shiftedRight15 & 0x380);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ProductCellContainerComposable(cellContainerModel, onItemClick, onFavoriteClick,
                    onBuyClick, onDetailsClick, content, enabled, isFavourite, isInteractive, showDivider, modifier,
                    changed);
        }
    }

    /**
     * Emits a group title as a column inside a lazy item: an 8-unit spacer when i is above 0, then
     * the title with its arrows. i is the title's index in list.
     */
    public static final void ProductCellTitleBlock(LazyItemScope lazyItemScope, boolean isEditMode, int i,
            ProductCellTitleModel productCellTitleModel, List list, Function1 onTitleClick, Function1 onMoveClick,
            boolean isReorderEnabled, Modifier modifier, Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(1634163940);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isEditMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(i) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(productCellTitleModel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(list) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTitleClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onMoveClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(isReorderEnabled) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 67108864 : 33554432;
        }
        // There are nine slots here, so the mask is 0x2492493 and the all-unchanged pattern is
        // 0x2492492.
        if (composerImpl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            ColorTokens colorTokens = ColorTokens.INSTANCE;
            Modifier itemModifier = LazyItemScope.c(lazyItemScope,
                    BackgroundModifiers.background(modifier, ColorTokens.dynamicColorLowerG(composerImpl), ShapeTokens.RECTANGLE),
                    null, 2);
            androidx.compose.foundation.layout.a0_2 columnMeasurePolicy = androidx.compose.foundation.layout.z_2.a(
                    androidx.compose.foundation.layout.i_2.c, androidx.compose.ui.b.m, composerImpl, 0);
            // The key hash, the current composition locals and the materialized modifier are read
            // before the node starts, for the calls that follow.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materializeModifier(composerImpl, itemModifier);
            ComposeUiNode.Companion.getClass();
            var constructor = ModifierDefaults.defaultLayoutScope;
            // A new layout node is created only while inserting, on the group's first composition;
            // later compositions reuse the existing node. endNode below closes it after its
            // children.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, columnMeasurePolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composerImpl, localMap, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composerImpl, hashCode, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composerImpl, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composerImpl, materializedModifier, ModifierDefaults.defaultLookaheadScope);
            // The two replace-group keys differ, so the spacer branch and the no-spacer branch
            // stay apart when i moves between 0 and a positive value.
            if (i > 0) {
                composerImpl.startReplaceGroup(979203796);
                StringFormatter.heightSpacer(androidx.compose.ui.j_2.b, 8, composerImpl, false);
            } else {
                composerImpl.startReplaceGroup(979265300);
                composerImpl.endReplaceGroup();
            }
            float horizontal = 24;
            // The top padding is 24 after a spacer and 20 for index 0; the horizontal padding is
            // 24 on each side and the bottom is 8.
            float top = i > 0 ? horizontal : 20;
            p2_2 padding = new p2_2(horizontal, top, horizontal, 8);
            // Flags for ProductCellTitleWithArrows: the model's slot moves from bits 10 to 12 down
            // to bits 1 to 3, and isEditMode and i keep theirs. list, onTitleClick, onMoveClick
            // and isReorderEnabled each drop by one slot, and padding gets no flags.
            int shifted = dirty >> 3;
            ProductCellTitleWithArrows(productCellTitleModel, isEditMode, i, list, onTitleClick, onMoveClick,
                    isReorderEnabled, padding, composerImpl,
                    dirty >> 9 & 0xe | dirty & 0x70 | dirty & 0x380 | shifted & 0x1c00 | 0xe000 & shifted
                    | 0x70000 & shifted | shifted & 0x380000);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ProductCellComposableLambda(lazyItemScope, isEditMode, i, productCellTitleModel, list,
                    onTitleClick, onMoveClick, isReorderEnabled, modifier, changed);
        }
    }

    /**
     * Draws one group title inside a box tagged for tests, with a row of two icon slots aligned
     * over it. Each icon goes through AnimatedContent, so a change in its nullable Integer
     * animates between states.
     */
    public static final void ProductCellTitleRow(ProductCellTitleModel productCellTitleModel, Integer leftIcon,
            Integer rightIcon, Function0 onLeftIconClick, Function0 onRightIconClick, p2_2 padding, Composer composer,
            int changed) {
        Composer composerImpl = composer.startRestartGroup(-95914395);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(productCellTitleModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(leftIcon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(rightIcon) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onLeftIconClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onRightIconClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(padding) ? 131072 : 65536;
        }
        // Six slots: the mask is 0x12493 and the all-unchanged pattern is 0x12492, which is 74898.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier containerModifier = TestTagModifier.testTag(modifierCompanion, "all_products_group_title_container_tag");
            MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = BundleFactory.materializeModifier(composerImpl, containerModifier);
            ComposeUiNode.Companion.getClass();
            var constructor = ModifierDefaults.defaultLayoutScope;
            // The box node opens here and the row node opens inside it, so the two endNode calls
            // at the end close the row and then the box.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            var setMeasurePolicy = ModifierDefaults.defaultMeasureScope;
            androidx.compose.runtime.k_2.t(composerImpl, boxMeasurePolicy, setMeasurePolicy);
            var setCompositionLocals = ModifierDefaults.defaultPlacementScope;
            androidx.compose.runtime.k_2.t(composerImpl, localMap, setCompositionLocals);
            Integer boxedHashCode = hashCode;
            var setCompositeKeyHash = ModifierDefaults.defaultDrawScope;
            androidx.compose.runtime.k_2.i(composerImpl, boxedHashCode, setCompositeKeyHash);
            var applyNode = ModifierDefaults.defaultPointerScope;
            androidx.compose.runtime.k_2.q(composerImpl, applyNode);
            var setModifier = ModifierDefaults.defaultLookaheadScope;
            androidx.compose.runtime.k_2.t(composerImpl, materializedModifier, setModifier);
            TitleAndSubtitleContent titleContent = new TitleAndSubtitleContent(
                    new MaxLinesText(productCellTitleModel.getTitle()), null);
            // The title size is derived from the padding passed in, so padding only reaches the
            // title, not the icon row.
            ViennaDefaultCellTitleSize titleSize = CellTitleSizeDefaults.titleSize(padding, null, null, 0.0F, 16382);
            CellTitleComposables.CellTitle(titleContent, null,
                    TestTagModifier.testTag(modifierCompanion, "all_products_group_title_tag"), null, titleSize, null,
                    composerImpl, 432, 40);
            BiasedAlignment iconsAlignment = androidx.compose.ui.b.c;
            Modifier alignedModifier = androidx.compose.foundation.layout.w_2.a.g(modifierCompanion, iconsAlignment);
            float zero = 0;
            float edge = 24;
            Modifier paddedModifier = j2_2.p(alignedModifier, zero, edge, edge, zero);
            MeasurePolicy rowMeasurePolicy = v2_2.a(androidx.compose.foundation.layout.i_2.b, androidx.compose.ui.b.j,
                    composerImpl, 6);
            int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterializedModifier = BundleFactory.materializeModifier(composerImpl, paddedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.k_2.t(composerImpl, rowMeasurePolicy, setMeasurePolicy);
            androidx.compose.runtime.k_2.t(composerImpl, rowLocalMap, setCompositionLocals);
            NodeKeyHashes.update(rowHashCode, composerImpl, setCompositeKeyHash, composerImpl, applyNode);
            androidx.compose.runtime.k_2.t(composerImpl, rowMaterializedModifier, setModifier);
            // Remembered values are read by position, so the left transition must stay ahead of
            // the right one. Each transition is created only while its slot is empty and is reused
            // afterwards.
            Object leftTransition = composerImpl.rememberedValue();
            androidx.compose.runtime.g1_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (leftTransition == empty) {
                leftTransition = new ScreenStateReducer(27);
                composerImpl.updateRememberedValue(leftTransition);
            }
            // AnimatedContent receives leftIcon's slot moved from bits 4 to 6 to bits 1 to 3; the
            // label tells the two animations apart.
            AnimatedContents.AnimatedContent(leftIcon, null, (Function1) leftTransition, null, "LeftIconAnimation", null,
                    ComposerUtils.composableLambda(130620081, new ScreenContentLambda2(onLeftIconClick, 1), composerImpl),
                    composerImpl, dirty >> 3 & 0xe | 0x186180, 42);
            Object rightTransition = composerImpl.rememberedValue();
            if (rightTransition == empty) {
                rightTransition = new ScreenStateReducer(26);
                composerImpl.updateRememberedValue(rightTransition);
            }
            // The same shift for rightIcon starts from its slot at bits 7 to 9.
            AnimatedContents.AnimatedContent(rightIcon, null, (Function1) rightTransition, null, "RightIconAnimation", null,
                    ComposerUtils.composableLambda(-1340070950, new ScreenContentLambda2(onRightIconClick, 2), composerImpl),
                    composerImpl, dirty >> 6 & 0xe | 0x186180, 42);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new ComposeScreenLambda3(productCellTitleModel, leftIcon, rightIcon, onLeftIconClick,
                    onRightIconClick, padding, changed, 2);
        }
    }

    /**
     * Chooses the arrow icons for a group title from its index among the title models in list, and
     * remembers the two click handlers that ProductCellTitleRow receives.
     */
    public static final void ProductCellTitleWithArrows(ProductCellTitleModel productCellTitleModel, boolean isEditMode,
            int i, List list, Function1 onTitleClick, Function1 onMoveClick, boolean isReorderEnabled, p2_2 padding,
            Composer composer, int changed) {
        Composer composerImpl = composer.startRestartGroup(-554020237);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(productCellTitleModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(isEditMode) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(i) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(list) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onTitleClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onMoveClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(isReorderEnabled) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changed(padding) ? 8388608 : 4194304;
        }
        // Eight slots: the mask is 0x492493 and the all-unchanged pattern is 0x492492, which is
        // 4793490.
        if (composerImpl.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            // Arrow icons are shown only while both flags are set.
            Boolean editModeForLeft = isEditMode;
            // Stays -1 when arrows are off or when list holds no title.
            int lastTitleIndex = -1;
            Integer leftIcon;
            // Worked, with titles at indexes 0, 3 and 7 and both flags set: title 0 gets no left
            // icon and a down arrow; title 3 gets up and down arrows; title 7 gets no left icon
            // and an up arrow. Each element is cast to ProductCellItem, so any other type throws.
            leftIconSearch: {
                if ((!isEditMode || !isReorderEnabled ? null : editModeForLeft) != null && i != 0) {
                    // Scans backwards for the last title. titleIndex is the index of the element
                    // previous() just returned, or -1 when none is found. The up arrow is chosen
                    // for any i other than that index, even when no title exists.
                    ListIterator iterator = list.listIterator(list.size());
                    while (true) {
                        int titleIndex;
                        if (iterator.hasPrevious()) {
                            if (!((ProductCellItem) iterator.previous() instanceof ProductCellTitleModel)) {
                                continue;
                            }
                            titleIndex = iterator.nextIndex();
                        } else {
                            titleIndex = -1;
                        }
                        if (i != titleIndex) {
                            leftIcon = ViennaIconIds.vienna_icon_uparrow;
                            break leftIconSearch;
                        }
                        break;
                    }
                }
                leftIcon = null;
            }
            Boolean editModeForRight = isEditMode;
            Integer rightIcon;
            // With both flags set there is always a right arrow: up only for the last title, down
            // for the rest, including when no title is found and lastTitleIndex stays -1.
            if ((!isEditMode || !isReorderEnabled ? null : editModeForRight) != null) {
                ListIterator iterator = list.listIterator(list.size());
                while (iterator.hasPrevious()) {
                    if ((ProductCellItem) iterator.previous() instanceof ProductCellTitleModel) {
                        lastTitleIndex = iterator.nextIndex();
                        break;
                    }
                }
                rightIcon = i == lastTitleIndex ? ViennaIconIds.vienna_icon_uparrow : ViennaIconIds.vienna_icon_downarrow;
            } else {
                rightIcon = null;
            }
            // A handler is rebuilt when a key's slot holds exactly its changed value (4 shifted
            // into the slot): 16384 for onTitleClick and 4 for the model.
            int titleClickFlags = 0xe000 & dirty;
            int modelFlags = dirty & 0xe;
            int titleClickChanged = (titleClickFlags == 16384 ? 1 : 0) | (modelFlags == 4 ? 1 : 0);
            Object leftClick = composerImpl.rememberedValue();
            androidx.compose.runtime.g1_2 empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The left handler also gets built on the first composition, when the slot is still
            // empty.
            if (titleClickChanged != 0 || leftClick == empty) {
                leftClick = new ActionDispatcher(22, onTitleClick, productCellTitleModel);
                composerImpl.updateRememberedValue(leftClick);
            }
            Function0 onLeftIconClick = (Function0) leftClick;
            // The move handler captures i, list, onTitleClick, the model and onMoveClick, so a
            // change in any of them rebuilds it; 2048, 256 and 131072 are the changed values of
            // list, i and onMoveClick.
            int moveClickChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0)
                    | (titleClickFlags == 16384 ? 1 : 0) | (modelFlags == 4 ? 1 : 0)
                    | ((dirty & 0x70000) == 131072 ? 1 : 0);
            // This read takes the next remembered slot, so it must stay after the left handler's.
            Object rightClick = composerImpl.rememberedValue();
            if (moveClickChanged != 0 || rightClick == empty) {
                GroupMoveAction moveAction = new GroupMoveAction(i, list, onTitleClick, productCellTitleModel, onMoveClick);
                composerImpl.updateRememberedValue(moveAction);
                rightClick = moveAction;
            }
            // Only the model's slot and padding's slot are passed on, with padding moving from
            // bits 22 to 24 down to bits 16 to 18. The icon and handler slots stay zero because
            // they are computed here.
            ProductCellTitleRow(productCellTitleModel, leftIcon, rightIcon, onLeftIconClick, (Function0) rightClick,
                    padding, composerImpl, modelFlags | dirty >> 6 & 0x70000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.d = new CellContentLambda(productCellTitleModel, isEditMode, i, list, onTitleClick, onMoveClick,
                    isReorderEnabled, padding, changed);
        }
    }
}
