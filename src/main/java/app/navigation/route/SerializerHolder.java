package app.navigation.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SerializerHolder {
    /**
     * Returns the WelviTroReasonScreenSerializer singleton directly, with no lazy caching.
     */
    @NotNull
    public final KSerializer<WelviTroReasonScreen> serializer() {
        return WelviTroReasonScreen.Companion.serializer();
    }
}
