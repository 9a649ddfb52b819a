/*
 * A Compose content lambda that shows the bottom components of a gift content state. With label 0
 * it draws them itself: an empty list yields only an empty group, otherwise a column node is
 * opened, each ComponentEntity is rendered in list order through ComponentsKt.renderComponent with
 * two remembered click mappers built from onComponentClick, and one more child is added after the
 * last component. With label 1 it hands the same state and callback to
 * GiftScreenKt.GiftBottomContent. The start and end calls on the composer must stay paired in this
 * nesting order or its group structure goes out of step.
 */
package app.gift.ui2;

import androidx.compose.foundation.layout.b3_2;
import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.j2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.b;
import androidx.compose.ui.j_2;
import androidx.compose.ui.node.ComposeUiNode;

import app.bundle.BundleFactory;
import app.cardless.ui2.EventMapper;
import app.data.ModifierDefaults;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import premium.components.ComponentsKt;
import ru.telvoro.premiumcommon.domain.entity.ComponentEntity;
import ru.telvoro.qualelix.presentation.model.GiftState;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BottomComponentsContent implements Function2 {
    public final int label;
    public final GiftState.ContentState $contentState;
    public final Function1 $onComponentClick;

    /**
     * Selects label 0, the branch that builds the column directly.
     */
    public BottomComponentsContent(GiftState.ContentState contentState, Function1 function1) {
        this.label = 0;
        this.$contentState = contentState;
        this.$onComponentClick = function1;
    }

    /**
     * Selects label 1, delegation to GiftBottomContent; the int argument only picks this overload
     * and is not stored.
     */
    public BottomComponentsContent(GiftState.ContentState contentState, Function1 function1, int i) {
        this.label = 1;
        this.$contentState = contentState;
        this.$onComponentClick = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0: {
                Composer composer = (Composer) obj;
                int i = (Integer) obj2;
                // The low bit of the change flags and whether (i & 3) differs from 2 go to
                // composer.shouldExecute; when it returns false, composer.skipToGroupEnd() runs and nothing is emitted.
                if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                } else if (!this.$contentState.getBottomComponents_yDbq390().isEmpty()) {
                    composer.startReplaceGroup(1987943353);
                    Modifier fillModifier = j2_2.k(j_2.b);
                    MeasurePolicy columnCall = z_2.a(i_2.c, b.m, composer, 0);
                    // The key hash, current composition locals and materialized modifier are
                    // gathered here and handed to the node once it has been created or reused.
                    int i2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierC = BundleFactory.materialize(composer, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    var utilsKt$defaultLayoutScope$1 = ModifierDefaults.defaultLayoutScope;
                    // The column node is built only when composer.getApplier() is non-null; otherwise
                    // k_2.j() runs and the branch ends by throwing a NullPointerException.
                    if (composer.getApplier() != null) {
                        composer.startReusableNode();
                        // On first composition the node is created from the layout-scope factory;
                        // on recomposition the existing node is reused, and the calls after this
                        // run in both cases.
                        if (composer.getInserting()) {
                            composer.createNode(utilsKt$defaultLayoutScope$1);
                        } else {
                            composer.useNode();
                        }
                        k_2.t(composer, columnCall, ModifierDefaults.defaultMeasureScope);
                        k_2.t(composer, localMap, ModifierDefaults.defaultPlacementScope);
                        k_2.i(composer, i2, ModifierDefaults.defaultDrawScope);
                        k_2.q(composer, ModifierDefaults.defaultPointerScope);
                        k_2.t(composer, modifierC, ModifierDefaults.defaultLookaheadScope);
                        // This inner group wraps the loop so the number of components can change
                        // between recompositions without shifting the groups around it.
                        composer.startReplaceGroup(-670144921);
                        int index = 0;
                        for (Object item : this.$contentState.getBottomComponents_yDbq390()) {
                            int index2 = index + 1;
                            // index can only go negative after more than Integer.MAX_VALUE items
                            // wrap it, and throwIndexOverflow then throws.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            ComponentEntity component = (ComponentEntity) item;
                            boolean isButtonComponent = component instanceof ComponentEntity.PrimaryButtonComponentEntity || (component instanceof ComponentEntity.SecondaryButtonComponentEntity);
                            Function1 function1 = this.$onComponentClick;
                            // Each mapper is rebuilt only when the callback changed since the last
                            // composition or no value is stored yet, otherwise the stored
                            // EventMapper is reused; the two mappers, codes 17 and 18, take
                            // separate remembered slots for every item.
                            boolean changedInstance = composer.changed(function1);
                            Object it = composer.rememberedValue();
                            if (changedInstance || it == Composer.Companion.getEmpty()) {
                                it = new EventMapper(17, function1);
                                composer.updateRememberedValue(it);
                            }
                            Function1 it2 = (Function1) it;
                            boolean changedInstance2 = composer.changed(function1);
                            Object it3 = composer.rememberedValue();
                            if (changedInstance2 || it3 == Composer.Companion.getEmpty()) {
                                it3 = new EventMapper(18, function1);
                                composer.updateRememberedValue(it3);
                            }
                            // a leading button gets no top spacing
                            ComponentsKt.renderComponent(component, it2, (Function1) it3, false, (index == 0 && isButtonComponent) ? (float) 0 : 12, composer, ComponentEntity.$stable, 8);
                            index = index2;
                        }
                        composer.endReplaceGroup();
                        // Emitted after the loop but before endNode, so this child sits inside the
                        // column after every component.
                        j2_2.c(composer, b3_2.e(j_2.b, 20));
                        // These ends mirror the starts: endNode closes the reusable node, then
                        // endReplaceGroup closes the group keyed 1987943353.
                        composer.endNode();
                        composer.endReplaceGroup();
                        return Unit.INSTANCE;
                    }
                    k_2.j();
                    throw null;
                } else {
                    // The empty group keeps a group at this position even when nothing is drawn.
                    composer.startReplaceGroup(1988697738);
                    composer.endReplaceGroup();
                    return Unit.INSTANCE;
                }
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch only null-checks the Integer through getClass and passes on flags
                // from k_2.w(1) instead.
                int changedFlags = k_2.w(1);
                GiftScreenKt.GiftBottomContent(this.$contentState, this.$onComponentClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
