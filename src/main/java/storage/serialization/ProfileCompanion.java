package storage.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ProfileCompanion {
  /**
   * Every call returns the same shared ZenbeTraProtoCacheModel serializer instance.
   */
  @NotNull
  public final KSerializer<ZenbeTraProtoCacheModel> serializer() {
    return ZenbeTraProtoCacheModel.Companion.serializer();
  }
}
