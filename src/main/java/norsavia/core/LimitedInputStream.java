/*
 * Caps how much is read from a buffered stream: each read that returns data subtracts its byte
 * count from a budget, and once the budget is zero or less every read reports end of stream.
 */
package norsavia.core;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream
         extends InputStream {
   public final BufferedInputStream source;
   public int remaining;

   public LimitedInputStream(BufferedInputStream source, int remaining) {
      this.source = source;
      this.remaining = remaining;
   }

   @Override
   public final int read(byte[] buffer, int start, int length) throws IOException {
      if (this.remaining > 0) {
         length = this.source.read(buffer, start, length);
         // End of stream (-1) or a count of 0 leaves the budget unchanged and is passed straight
         // through.
         if (length > 0) {
            this.remaining -= length;
         }

         return length;
      } else {
         return -1;
      }
   }

   @Override
   public final int read() throws IOException {
      if (this.remaining > 0) {
         int read = this.source.read();
         if (read >= 0) {
            --this.remaining;
         }

         return read;
      } else {
         return -1;
      }
   }

   @Override
   public final int available() {
      // Reports the budget left, not what the source holds.
      return this.remaining;
   }
}
