/*
 * Gives the kotlinx serializer for FreePremiumConditionDetails by delegating to its Companion on
 * every call. The class keeps no state.
 */
package app.prirelix.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;
import ru.telvoro.prirelix.presentation.navigation.FreePremiumConditionDetails;

public final class ModelSerializers {

    /**
     * Возвращает сериализатор для FreePremiumConditionDetails.
     */
    @NotNull
    public final KSerializer<FreePremiumConditionDetails> serializer() {
        return FreePremiumConditionDetails.Companion.serializer();
    }
}
