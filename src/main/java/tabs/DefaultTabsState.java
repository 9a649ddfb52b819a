package tabs;

import ru.telvoro.alrazo.compose.widget.tabs.ViennaTabsState;

/**
 * Default implementation of tabs state.
 */
public final class DefaultTabsState implements ViennaTabsState {

    /**
     * The class has no fields, so this one shared instance serves every caller.
     */
    public static final DefaultTabsState INSTANCE = new DefaultTabsState();
}
