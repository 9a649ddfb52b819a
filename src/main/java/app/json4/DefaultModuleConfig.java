/*
 * Makes a Json instance from a configuration and a serializers module, passing both straight to
 * the Json constructor.
 */
package app.json4;

import kotlinx.serialization.modules.SerializersModule;

public final class DefaultModuleConfig extends Json {
   public DefaultModuleConfig(JsonConfiguration configuration, SerializersModule serializersModule) {
      super(configuration, serializersModule);
   }
}
