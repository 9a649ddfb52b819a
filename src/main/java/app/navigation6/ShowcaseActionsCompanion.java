/*
 * Supplies the shared ShowcaseActions serializer, the same INSTANCE on every call.
 */
package app.navigation6;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ShowcaseActionsCompanion {

    @NotNull
    public final KSerializer<ShowcaseActions> serializer() {
        return ShowcaseActionsSerializer.INSTANCE;
    }
}
