package app.data;

/**
 * Copies shared default scopes into static finals once, at class initialisation. Later
 * reassignments of the source fields are not seen here.
 */
public final class ModifierDefaults {
    public static final ModifierDefaults INSTANCE = new ModifierDefaults();
    public static final ComposeNodeFactory defaultLayoutScope;
    public static final ComposeNodeFactory defaultNodeScope;
    public static final NodeSetter defaultLookaheadScope;
    public static final NodeSetter defaultPlacementScope;
    public static final NodeSetter defaultMeasureScope;
    public static final NodeSetter defaultDrawScope;
    public static final ComposeNodeRef defaultPointerScope;

    static {
        defaultLayoutScope = androidx.compose.ui.node.c_2.h0;
        defaultNodeScope = ComposeNodeFactory.defaultNodeScope;
        defaultLookaheadScope = NodeSetter.defaultLookaheadScope;
        defaultPlacementScope = NodeSetter.defaultPlacementScope;
        defaultMeasureScope = NodeSetter.defaultMeasureScope;
        defaultDrawScope = NodeSetter.defaultDrawScope;
        defaultPointerScope = ComposeNodeRef.defaultPointerScope;
    }
}
