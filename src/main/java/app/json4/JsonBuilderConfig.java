/*
 * Mutable bag of Json settings: five flags, a discriminator mode and a serializers module. Fields
 * start as false or null until something sets them.
 */
package app.json4;

import kotlinx.serialization.modules.SerializersModule;

public final class JsonBuilderConfig {
    public boolean encodeDefaults;
    public boolean ignoreUnknownKeys;
    public boolean isLenient;
    public boolean prettyPrint;
    public boolean explicitNulls;
    public ClassDiscriminatorMode classDiscriminatorMode;
    public SerializersModule serializersModule;
}
