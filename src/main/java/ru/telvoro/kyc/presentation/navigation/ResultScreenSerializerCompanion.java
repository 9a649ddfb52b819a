package ru.telvoro.kyc.presentation.navigation;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the Route.ResultScreen serializer generated for the @Serializable class.
 */
public final class ResultScreenSerializerCompanion {
    @NotNull
    public final KSerializer<Route.ResultScreen> serializer() {
        return Route.ResultScreen.Companion.serializer();
    }
}
