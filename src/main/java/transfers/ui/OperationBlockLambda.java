/*
 * Renders a block of transfer operations as composable content, chosen by kind. Kind 0 calls
 * OperationsList directly, kind 1 turns the block into squircle buttons, and every other kind
 * shows SkeletonList or OperationsList depending on isSkeleton. The block model and click callback
 * are captured at construction and shared by all branches. In kind 1, per-operation click lambdas
 * are kept in the composer's remembered slots and rebuilt only when the callback or the operation
 * changes.
 */
package transfers.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.k_2;

import java.util.ArrayList;
import java.util.List;

import app.bundle.BundleFactory;
import app.composeutil.ElnoLioHelpers;
import app.squircle.compose.DefaultViennaSquircleColors;
import app.squircle.compose.SquircleDimensionsKt;
import app.ui.squircle.IconSquircleModel;
import app.ui.squircle.SquircleButtonDefaults;
import app.ui.squircle.SquircleButtonModel;
import app.ui.squircle.SquircleButtonText;
import app.ui.theme2.ColorTokens;
import app.view.helpers.UiHelpers;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lambdas.EmptyClickLambda;

import ru.telvoro.transfersv2.presentation.model.OperationBlockModel;
import ru.telvoro.transfersv2.presentation.model.OperationModel;

public final class OperationBlockLambda implements Function2 {
    /**
     * Set by the constructor: the three-argument one always sets 0, the four-argument one takes it
     * as given.
     */
    public final int kind;
    public final OperationBlockModel block;
    /**
     * Receives the tapped OperationModel; kind 1 wraps it per operation in an
     * OperationClickLambda.
     */
    public final Function1 onOperationClick;

    public OperationBlockLambda(OperationBlockModel block, Function1 onOperationClick, int flags) {
        kind = 0;
        this.block = block;
        this.onOperationClick = onOperationClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Function1 onClick = this.onOperationClick;
        OperationBlockModel operationBlockModel = this.block;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming changed value is unboxed but ignored; OperationsList always gets
                // k_2.w(1), a fixed value with bit 0 set.
                OperationsBlockKt.OperationsList(operationBlockModel, onClick, composer, k_2.w(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // The content is built only when composer.shouldExecute accepts bit 0 of the changed value and
                // the test that bits 0–1 are not 2. For example, changed = 2 yields (0, false).
                // Otherwise composer.skipToGroupEnd runs instead.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean skeleton = operationBlockModel.isSkeleton();
                    // The composer's empty sentinel marks a slot with nothing remembered yet;
                    // comparing rememberedValue against it decides whether to create and store a
                    // value.
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    List list;
                    if (skeleton) {
                        // Each branch is bracketed by composer.startReplaceGroup with its own constant and a
                        // matching composer.endReplaceGroup. Keep the pair balanced on every path through the
                        // branch.
                        composer.startReplaceGroup(-1630104936);
                        // Skeleton mode builds a single placeholder button with empty text and
                        // name and its boolean argument set to true, where real operations pass
                        // false.
                        SquircleButtonText squircleButtonText = new SquircleButtonText("", null, null, 56);
                        Object cached = composer.rememberedValue();
                        // The placeholder click lambda has no inputs to compare, so it is created
                        // on first composition and reused unchanged afterwards.
                        if (cached == empty) {
                            cached = new EmptyClickLambda(28);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 function0 = (Function0) cached;
                        list = CollectionsKt.listOf(new SquircleButtonModel(squircleButtonText, "", null, true, function0));
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1629848783);
                        Iterable operations = operationBlockModel.getOperations();
                        // The list is sized up front from the operations, then filled with one
                        // button per operation in iteration order.
                        ArrayList arrayList = new ArrayList<>(CollectionsKt.n(operations));
                        list = arrayList;
                        for (OperationModel operationModel : (Iterable<OperationModel>) operations) {
                            ColorTokens colorTokens = ColorTokens.INSTANCE;
                            // The four theme colors are read inside the loop, once per operation,
                            // and combined into each icon's squircle colors.
                            long primaryBackground = ColorTokens.primaryBackground(composer);
                            long secondaryBackground = ColorTokens.secondaryBackground(composer);
                            long primaryIcon = ColorTokens.primaryIcon(composer);
                            long secondaryIcon = ColorTokens.secondaryIcon(composer);
                            DefaultViennaSquircleColors defaultViennaSquircleColors = new DefaultViennaSquircleColors(primaryBackground, primaryIcon, secondaryBackground, secondaryIcon);
                            IconSquircleModel iconSquircleModel = new IconSquircleModel(BundleFactory.painter(operationModel.getIconRes(), composer, 0), null, defaultViennaSquircleColors, 28);
                            String name = operationModel.getName();
                            // The non-short-circuit | makes both composer.changed calls run every
                            // time, so each records its comparison in order; with || a true first
                            // result would skip the second and shift the slots that follow.
                            boolean changed = composer.changed(onClick) | composer.changed(operationModel);
                            Object cached = composer.rememberedValue();
                            // Example: if only onClick is new, changed is true and a fresh
                            // OperationClickLambda replaces the cached one; if neither changed and
                            // a value is cached, the old lambda is reused.
                            if (changed || cached == empty) {
                                cached = new OperationClickLambda(onClick, operationModel, 1);
                                composer.updateRememberedValue(cached);
                            }
                            Function0 function0 = (Function0) cached;
                            arrayList.add(new SquircleButtonModel(iconSquircleModel, name, null, false, function0));
                        }
                        composer.endReplaceGroup();
                    }
                    float defaultSpacing = SquircleButtonDefaults.defaultSpacing;
                    // Both paths feed the same SquircleButtonList call, with the list and a
                    // compact padding of 12 and 16 around the default squircle style.
                    ElnoLioHelpers.SquircleButtonList(list,
                            UiHelpers.createCompactPadding(12, 16, SquircleButtonDefaults.createDefaultStyle(0.0f, SquircleDimensionsKt.createDefaultDimensions(composer), composer, 191), composer, 28),
                            null, composer, 0, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                // Same skip test as kind 1, here guarding the choice between skeleton and real
                // list.
                if (composer2.shouldExecute((intValue2 & 3) != 2, 1 & intValue2)) {
                    if (operationBlockModel.isSkeleton()) {
                        composer2.startReplaceGroup(308958058);
                        // SkeletonList receives 0 for both count and changed, and draws five rows
                        // either way.
                        SkeletonPreviews.SkeletonList(0, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(309011967);
                        OperationsBlockKt.OperationsList(operationBlockModel, onClick, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The extra byte is not stored; it only makes this signature differ from the (block, callback,
     * int) constructor above, which would otherwise clash.
     */
    public OperationBlockLambda(OperationBlockModel block, Function1 onOperationClick, int kind, byte marker) {
        this.kind = kind;
        this.block = block;
        this.onOperationClick = onOperationClick;
    }
}
