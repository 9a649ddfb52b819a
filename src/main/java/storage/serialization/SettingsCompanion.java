/*
 * Returns LastTransferStorageEntity's companion serializer, delegating each call to it directly
 * with no caching here.
 */
package storage.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class SettingsCompanion {
  @NotNull
  public final KSerializer<LastTransferStorageEntity> serializer() {
    return LastTransferStorageEntity.Companion.serializer();
  }
}
