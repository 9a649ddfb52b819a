/*
 * Composes one product cell container inside a layout node whose alpha animates with drag state.
 * The Function3 takes a Boolean, the Composer and an Integer of flags. It records whether the
 * Boolean changed, then either skips the group or builds the node. In the node it hands the model,
 * the four Function1 actions, the Function2 item action and derived flags to
 * ProductCellGroupsKt.ProductCellContainer.
 */
package app.compose.wrappers2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.brokerage.TestTagModifier;
import app.bundle.BundleFactory;
import app.ui.compose.StatefulScopeLambda;
import animation.FloatAnimationFactory;
import reorder.ReorderState;
import uigraphics.LayerModifiers;
import app.data.ModifierDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.telvoro.mainv2.presentation.model.ProductCellContainerModel;

public final class ProductCellContainerLambda implements Function3 {
    /**
     * Only getDraggedIndex is read; a non-null result dims the cell when the Boolean argument is
     * false.
     */
    public final ReorderState reorderState;
    /**
     * When true, sorting is turned off for the container whatever the model says.
     */
    public final boolean firstFlag;
    public final ProductCellContainerModel model;
    /**
     * Passed to the container inverted.
     */
    public final boolean secondFlag;
    public final Function1 firstAction;
    public final Function1 secondAction;
    public final Function1 thirdAction;
    public final Function1 fourthAction;
    public final Function2 itemAction;
    public final boolean thirdFlag;
    public final boolean fourthFlag;

    public ProductCellContainerLambda(ReorderState reorderState, boolean z, ProductCellContainerModel productCellContainerModel, boolean z2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, boolean z3, boolean z4) {
        this.reorderState = reorderState;
        this.firstFlag = z;
        this.model = productCellContainerModel;
        this.secondFlag = z2;
        this.firstAction = function1;
        this.secondAction = function12;
        this.thirdAction = function13;
        this.fourthAction = function14;
        this.itemAction = function2;
        this.thirdFlag = z3;
        this.fourthFlag = z4;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Bits 1 and 2 still clear mean the caller gave no change information for the Boolean, so
        // the composer is asked: 4 marks it changed, 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(booleanValue) ? 4 : 2;
        }
        boolean z = false;
        // Mask 19 covers bits 0, 1 and 4. A value of 18 reports both inputs as unchanged, which
        // lets composer.shouldExecute skip to composer.skipToGroupEnd.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // Target alpha is 0.5 when the Boolean is false and a dragged index is set, otherwise
            // 1.0; e.g. false with dragged index 3 gives 0.5, while true gives 1.0 in any case.
            State stateB = FloatAnimationFactory.animateFloat(!booleanValue && this.reorderState.getDraggedIndex() != null ? 0.5f : 1.0f, null, "AnimatedItemAlpha", composer, 3072, 22);
            // The graphics-layer block is remembered per animation State, so it is rebuilt only
            // when that State object itself changes.
            boolean zQ = composer.changed(stateB);
            Object objH = composer.rememberedValue();
            if (zQ || objH == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                objH = new StatefulScopeLambda(stateB, 12);
                composer.updateRememberedValue(objH);
            }
            Function1 function1 = (Function1) objH;
            Modifier modifierCompanion = androidx.compose.ui.j_2.b;
            Modifier modifierM = LayerModifiers.graphicsLayer(modifierCompanion, function1);
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.s_2.d(androidx.compose.ui.b.a, false);
            // The key hash, locals and modifier are gathered before the node opens and are written
            // into it while it is open.
            int iE = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap persistentCompositionLocalMapG = composer.getCurrentCompositionLocalMap();
            Modifier modifierD = BundleFactory.materializeModifier(composer, modifierM);
            ComposeUiNode.Companion.getClass();
            var nodeConstructor = ModifierDefaults.defaultLayoutScope;
            // A null from composer.getApplier() ends this path in a throw before the box node is created.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.k_2.j();
                throw null;
            }
            composer.startReusableNode();
            // A first composition creates the node; recomposition reuses the existing one.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            androidx.compose.runtime.k_2.t(composer, measurePolicy, ModifierDefaults.defaultMeasureScope);
            androidx.compose.runtime.k_2.t(composer, persistentCompositionLocalMapG, ModifierDefaults.defaultPlacementScope);
            androidx.compose.runtime.k_2.i(composer, iE, ModifierDefaults.defaultDrawScope);
            androidx.compose.runtime.k_2.q(composer, ModifierDefaults.defaultPointerScope);
            androidx.compose.runtime.k_2.t(composer, modifierD, ModifierDefaults.defaultLookaheadScope);
            boolean firstFlag = this.firstFlag;
            ProductCellContainerModel productCellContainerModel = this.model;
            // Sorting is allowed only when firstFlag is false and the model says it can be sorted;
            // e.g. firstFlag false with a sortable model gives true, and anything else gives
            // false.
            boolean z1 = !firstFlag && productCellContainerModel.getCanBeSorted() ? true : z;
            boolean z2 = !this.secondFlag;
            Modifier modifierE = TestTagModifier.testTag(modifierCompanion, "all_products_product_cell_container_tag");
            ProductCellGroupsKt.ProductCellContainer(productCellContainerModel, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.itemAction, this.thirdFlag, z1, z2, this.fourthFlag, modifierE, composer, 0);
            // Closes the node opened by startReusableNode; the container call above is emitted as
            // its content.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
