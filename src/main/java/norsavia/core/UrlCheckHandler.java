/*
 * Checks a requested URL with the filter's URL checker and, when the result falls in a blocked
 * category, stores block-page content on the request. The extended check is used while the
 * filter's enabledFlag is set. A verdict of 2 also records the URL's authority in the filter's
 * recentHosts list, which is first pruned of entries older than five seconds. Category matching
 * runs while holding the filter's monitor, the same lock that FilterRefresher takes.
 */
package norsavia.core;

import com.dorrarex.components.urlchecker.UrlCheckerClientEnum;
import com.dorrarex.components.urlchecker.UrlInfo;
import com.dorrarex.components.urlfilter.UrlFilterHandler;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

public final class UrlCheckHandler implements UrlCheckCallback {
   public final BrowserUrlFilter filter;
   public final UrlFilterHandler blockPages;

   public UrlCheckHandler(BrowserUrlFilter filter, UrlFilterHandler blockPages) {
      this.filter = filter;
      this.blockPages = blockPages;
   }

   @Override
   public final void onUrlChecked(UrlCheckRequest request) {
      String url = request.url;
      BrowserUrlFilter filter = this.filter;
      UrlInfo info;
      if (filter.enabledFlag) {
         info = filter.urlChecker.checkUrlExtSafe(url, UrlCheckerClientEnum.WebClient);
      } else {
         info = filter.urlChecker.checkUrlSafe(url, UrlCheckerClientEnum.WebClient);
      }

      if (info.mVerdict == 2) {
         String authority;
         try {
            // When the URL cannot be parsed, the whole string is recorded instead, so a host entry
            // is still added.
            authority = new URL(url).getAuthority();
         } catch (MalformedURLException e) {
            authority = url;
         }

         if (filter.recentHosts.isEmpty()) {
            // An empty list skips both the pruning and the prefix check.
            filter.recentHosts.add(new HostEntry(authority, System.currentTimeMillis()));
         } else {
            long now = System.currentTimeMillis();
            // Forget hosts recorded more than 5 seconds ago
            Iterator iterator = filter.recentHosts.iterator();
            while (iterator.hasNext()) {
               if (now - ((HostEntry) iterator.next()).timestamp > 5000L) {
                  iterator.remove();
               }
            }

            boolean known = false;
            Iterator entries = filter.recentHosts.iterator();
            while (entries.hasNext()) {
               // This is a prefix match: with example.com recorded, the authority example.com:8080
               // counts as known and is not added again.
               if (authority.startsWith(((HostEntry) entries.next()).host)) {
                  known = true;
                  break;
               }
            }

            if (!known) {
               filter.recentHosts.add(new HostEntry(authority, now));
            }
         }
      }

      boolean block = false;
      synchronized (filter) {
         int verdict = info.mVerdict;
         // Only verdicts 1 and 2 can lead to blocking; any other verdict leaves block false.
         if (verdict == 1 || verdict == 2) {
            UrlCategory[] categories = info.mCategoriesExt;
            // The category array is used when it is present, and the bitmask only when it is null;
            // for example, mask 0b100 and categories 0b110 share a bit, so the page is blocked.
            if (categories != null) {
               for (UrlCategory category : categories) {
                  if (filter.blockedCategories.contains(category)) {
                     block = true;
                     break;
                  }
               }
            } else if ((info.mCategories & filter.blockedCategoryMask) != 0L) {
               block = true;
            }
         }
      }

      if (block) {
         InputStream blockPageData = this.blockPages.getBlockPageData(url, info);
         // The block-page stream has already been fetched at this point; a request that already
         // holds content throws here rather than have that content overwritten.
         if (request.blockPageContent != null) {
            throw new IllegalStateException("Already blocked");
         }
         // Reads the whole stream into the request.
         request.blockPageContent = StreamUtils.readAll(blockPageData);
      }
   }
}
