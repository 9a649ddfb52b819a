package app.welvitro.banner;

import app.screens8.ComposeScreenBuilder;

import app.cache.state.l_2;

public abstract class ConfigHolder {
    // Composable content handed to the navigation bar of the placeholder screen.
    public static final l_2 DefaultConfig;

    static {
        // Created once when the class loads; every reader shares this instance.
        ComposeScreenBuilder builder = new ComposeScreenBuilder(12);
        DefaultConfig = new l_2(builder, false, -1005717511);
    }
}
