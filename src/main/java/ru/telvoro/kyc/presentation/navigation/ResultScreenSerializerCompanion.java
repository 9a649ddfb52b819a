package ru.telvoro.kyc.presentation.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the Route.ResultScreen serializer from its shared INSTANCE.
 */
public final class ResultScreenSerializerCompanion {
    @NotNull
    public final KSerializer<Route.ResultScreen> serializer() {
        return ResultScreenSerializer.INSTANCE;
    }
}
