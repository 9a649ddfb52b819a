/*
 * One cache entry, named by a string key, that owns two clean files and two matching .tmp dirty
 * files, all resolved through the cache's file system. newEditor hands out Editor handles and
 * raises lockCount for each one. Editor.close lowers the count and removes a zombie entry when the
 * count reaches zero. If any clean file fails the cache's entryValidator, newEditor removes the
 * entry and returns null.
 */
package app.storage;

import app.mvi.DiskCacheEditor;

import okio.Path;

import java.io.IOException;
import java.util.ArrayList;

public final class Entry2 {
   public final DiskCache2 cache;
   public final String key;
   public DiskCacheEditor currentEditor;

   public final ArrayList cleanFiles;
   public final ArrayList dirtyFiles;

   public boolean readable;
   public boolean zombie;
   public int lockCount;

   public final long[] lengths;

   public Entry2(final DiskCache2 cache, final String key) {
      this.cache = cache;
      this.key = key;
      this.lengths = new long[2];
      this.cleanFiles = new ArrayList(2);
      this.dirtyFiles = new ArrayList(2);
      // For key "k" this gives clean paths k.0 and k.1 and dirty paths k.0.tmp and k.1.tmp;
      // setLength cuts back to the "k." prefix after each pass.
      StringBuilder tempDirectory = new StringBuilder(key);
      tempDirectory.append('.');
      int truncateTo = tempDirectory.length();

      for(int index = 0; index < 2; ++index) {
         tempDirectory.append(index);
         this.cleanFiles.add(this.cache.fileSystem.resolve(tempDirectory.toString()));
         tempDirectory.append(".tmp");
         this.dirtyFiles.add(this.cache.fileSystem.resolve(tempDirectory.toString()));
         tempDirectory.setLength(truncateTo);
      }
   }

   public final Editor newEditor() {
      // Returns null for an entry that is not readable, is being edited, or is a zombie.
      if (!this.readable || this.currentEditor != null || this.zombie) {
         return null;
      } else {
         ArrayList cleanList = this.cleanFiles;
         int i = 0;

         for(int size = cleanList.size(); i < size; ++i) {
            if (!this.cache.entryValidator.isValid((Path)cleanList.get(i))) {
               try {
                  this.cache.removeEntry(this);
               } catch (Exception e) {
                  // removeEntry may fail with an undeclared IOException, which is ignored
                  if (!(e instanceof IOException)) {
                     // Anything other than an IOException is rethrown. An IOException still leads
                     // to the null return below.
                     throw e;
                  }
               }

               return null;
            }
         }

         // Counts open handles; each handle must be closed before a zombie entry can be removed.
         ++this.lockCount;
         return new Editor(this.cache, this);
      }
   }
}
