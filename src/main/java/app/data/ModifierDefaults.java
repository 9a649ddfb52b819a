/*
 * Holds seven ComposeUiNode companion functions as static finals: two node factories, and five
 * setters that take a node plus a Modifier, composition locals, a measure policy, a key hash, or
 * nothing else.
 */
package app.data;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Copies shared default scopes into static finals once, at class initialisation. Later
 * reassignments of the source fields are not seen here. The scopes are ComposeUiNode's node
 * constructors and setters.
 */
public final class ModifierDefaults {
    public static final ModifierDefaults INSTANCE = new ModifierDefaults();
    /**
     * Set from getConstructor; invoking it yields a ComposeUiNode.
     */
    public static final Function0<ComposeUiNode> defaultLayoutScope;
    /**
     * Set from getVirtualConstructor; also a no-argument ComposeUiNode factory.
     */
    public static final Function0<ComposeUiNode> defaultNodeScope;
    /**
     * Set from getSetModifier; takes the node and a Modifier.
     */
    public static final Function2<ComposeUiNode, Modifier, Unit> defaultLookaheadScope;
    /**
     * Set from getSetResolvedCompositionLocals; takes the node and a CompositionLocalMap.
     */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> defaultPlacementScope;
    /**
     * Set from getSetMeasurePolicy; takes the node and a MeasurePolicy.
     */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> defaultMeasureScope;
    /**
     * Set from getSetCompositeKeyHash; takes the node and an Integer.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> defaultDrawScope;
    /**
     * Set from getApplyOnDeactivatedNodeAssertion; takes only the node.
     */
    public static final Function1<ComposeUiNode, Unit> defaultPointerScope;

    static {
        defaultLayoutScope = ComposeUiNode.Companion.getConstructor();
        defaultNodeScope = ComposeUiNode.Companion.getVirtualConstructor();
        defaultLookaheadScope = ComposeUiNode.Companion.getSetModifier();
        defaultPlacementScope = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        defaultMeasureScope = ComposeUiNode.Companion.getSetMeasurePolicy();
        defaultDrawScope = ComposeUiNode.Companion.getSetCompositeKeyHash();
        defaultPointerScope = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    }
}
