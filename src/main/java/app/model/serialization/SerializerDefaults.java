/*
 * Holds one static navigation graph spec, built when the class loads from the serializable
 * singleton and a StateUpdateLambda created with 0.
 */
package app.model.serialization;

import app.navigation21.NavHostGraphSpec;

public abstract class SerializerDefaults {
    public static final NavHostGraphSpec defaultSerializer = new NavHostGraphSpec(SerializableSingleton.INSTANCE, new StateUpdateLambda(0));
}
