/*
 * Reads and writes a ZenbeTraProtoCacheModel for androidx DataStore using
 * BinarySerializationFormat.DEFAULT. Method l reads the entire stream into a byte array and
 * decodes it. Method h encodes the model and writes all its bytes in one call. Undecodable stored
 * data yields a new model, so a read only fails on stream errors.
 */
package storage.serialization;

import androidx.datastore.core.Serializer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;

import protobuf.BinarySerializationFormat;

public final class StateSerializer implements Serializer {
  public static final StateSerializer INSTANCE = new StateSerializer();
  
  /**
   * One shared instance, returned by every getDefaultValue call.
   */
  public static final ZenbeTraProtoCacheModel defaultState = new ZenbeTraProtoCacheModel();
  
  @Override
  public final Object getDefaultValue() {
    return defaultState;
  }
  
  @Override
  public final Object l(InputStream input) {
    try {
      byte[] bytes = ByteStreamsKt.readBytes(input);
      return (ZenbeTraProtoCacheModel) BinarySerializationFormat.DEFAULT.decodeFromByteArray((DeserializationStrategy)ZenbeTraProtoCacheModel.Companion.serializer(), bytes);
    } catch (SerializationException ex) {
      // Only SerializationException is caught: corrupt bytes produce a new model rather than the
      // shared defaultState, while an IOException from reading the stream propagates.
      return new ZenbeTraProtoCacheModel();
    } 
  }
  
  @Override
  public final Unit h(Object value, OutputStream output) {
    try {
      // Any value other than ZenbeTraProtoCacheModel fails here with ClassCastException,
      // which is not caught.
      ZenbeTraProtoCacheModel model = (ZenbeTraProtoCacheModel) value;
      output.write(BinarySerializationFormat.DEFAULT.encodeToByteArray((SerializationStrategy)ZenbeTraProtoCacheModel.Companion.serializer(), model));
      return Unit.INSTANCE;
    } catch (IOException e) {
      // Write failures reach the caller as the original IOException; the throw statement only
      // marks this branch as ending, since sneakyThrow never returns.
      throw sneakyThrow(e);
    }
  }

  // Rethrows a checked exception unchanged, as the implemented interface declares no throws clause.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
