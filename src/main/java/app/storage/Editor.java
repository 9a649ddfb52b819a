/*
 * A handle that pins a cache entry while open. Closing it releases the pin and, under the cache
 * lock, removes the entry once it is a zombie with no handles left.
 */
package app.storage;

public final class Editor implements AutoCloseable {
   public final DiskCache2 cache;
   public final Entry2 entry;
   public boolean closed;

   public Editor(final DiskCache2 cache, final Entry2 entry) {
      this.cache = cache;
      this.entry = entry;
   }

   @Override
   public final void close() {
      // The closed flag makes repeated close calls do nothing, so lockCount drops only once per
      // Editor.
      if (!this.closed) {
         this.closed = true;
         DiskCache2 cache = this.cache;
         synchronized (cache.lock) {
             Entry2 tempEntry = this.entry;
            --tempEntry.lockCount;
            if (tempEntry.lockCount == 0 && tempEntry.zombie) {
               cache.removeEntry(tempEntry);
            }

         }
      }
   }

}
