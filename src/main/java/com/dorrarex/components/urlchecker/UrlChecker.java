/*
 * Checks URLs for reputation through a native checker whose handle is created by init() when the
 * object is built and released by free() in finalize(). The public check methods normalize the
 * input, pass it to the matching native call together with the shared context, handle, SMS flag
 * and timeout, and turn the outcome into a UrlInfo. Each successful result goes through
 * reportResult, which records the URL in a short time-ordered deque, sends phishing, malware and
 * UFO reports to the StatisticsSink unless the deque holds a repeated adjacent URL, and then
 * notifies the optional listener. The Safe variants wrap the throwing ones and never propagate
 * IOException.
 */
package com.dorrarex.components.urlchecker;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.components.utils.net.NetworkFileUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import content.categories.CategoryCode;
import content.categories.ContentCategory;
import norsavia.core.StatisticsSink;
import norsavia.core.UrlCheckListener;

@NotObfuscated
public class UrlChecker {
    public static final int DEFAULT_TIMEOUT = 5000;

    /**
     * Window in milliseconds: recordCheck drops entries older than this, and hasRecentDuplicate
     * treats two adjacent entries within it as a repeat.
     */
    public static final long LIFE_TIME_TEMP_URLS = 2000L; // 2 сек

    public static final String URL_LIST_FILENAME = "payment_urls.txt";

    private static final String TAG = "UrlChecker";

    private static final int VERDICT_UNKNOWN = 0;
    private static final int VERDICT_GOOD = 1;
    private static final int VERDICT_BAD = 2;

    private static final int PHISHING_CATEGORY_ID = 63;
    private static final int MALWARE_CATEGORY_ID = 64;

    private static final boolean DEBUG = false;

    // Первые три поля в массиве, возвращаемом методом checkUrlExt().
    private static final int RESULT_HEADER_SIZE = 3;

    private final StatisticsSink database;

    private final long nativeContext;
    private final Collection<String> originalInputs = new ArrayList<>();

    /**
     * Kept in insertion order, which is also timestamp order because recordCheck appends with the
     * current time. The 10 is only the initial capacity.
     */
    private final ArrayDeque<RecentCheck> recentChecks = new ArrayDeque<>(10);

    private final UrlCheckListener listener;

    private int timeout = DEFAULT_TIMEOUT;
    /**
     * Runs as a field initializer, so the native handle exists before either constructor body
     * runs.
     */
    private long nativeHandle = init();

    public UrlChecker(StatisticsSink database, long nativeContext) {
        this(database, nativeContext, null);
    }

    public UrlChecker(StatisticsSink database, long nativeContext, UrlCheckListener listener) {
        this.database = database;
        this.nativeContext = nativeContext;
        this.listener = listener;
    }

    /**
     * Null-tolerant membership test: a null item matches a null element, and otherwise an element
     * matches by identity or equals().
     */
    private static <T> boolean contains(T[] items, T item) {
        if (item == null) {
            for (T category : items) {
                if (category == null)
                    return true;
            }
        } else {
            for (T category : items) {
                if (item == category || item.equals(category))
                    return true;
            }
        }
        return false;
    }

    private void clearOriginalInputs() {
    }

    private boolean containsCategory(CategoryCode[] categories, CategoryCode category) {
        // UrlInfo objects built for failures leave mCategoriesExt null, so a null array counts as
        // not containing the category.
        if (categories == null)
            return false;
        return contains(categories, category);
    }

    public UrlInfo checkUrl(String input, UrlCheckerClientEnum clientEnum) throws IOException {
        String normalizedInput = NetworkFileUtils.getNormalizedUrl(input);
        // Only timeouts and connection failures reach the caller. Any other exception gives an
        // empty UrlInfo with the unknown verdict and skips reporting.
        try {
            UrlInfo result = checkUrl(nativeContext, nativeHandle, normalizedInput, clientEnum == UrlCheckerClientEnum.SmsClient, timeout);
            reportResult(result, input, normalizedInput, clientEnum);
            return result;
        } catch (SocketTimeoutException ste) {
            throw ste;
        } catch (ConnectException ce) {
            throw ce;
        } catch (Exception e) {
            // не знаем, что произошло
            return new UrlInfo();
        }
    }

    public UrlInfo checkUrlExt(String input, UrlCheckerClientEnum clientEnum) throws IOException {
        String normalizedInput = NetworkFileUtils.getNormalizedUrl(input);
        UrlInfo result;
        try {
            // Layout of the returned array: [0] is the verdict, [1] and [2] are nonzero for
            // phishing and malware, and the rest are category ids.
            int[] pairs = checkUrlExt(nativeContext, nativeHandle, normalizedInput, clientEnum == UrlCheckerClientEnum.SmsClient, timeout);
            result = new UrlInfo();
            result.mVerdict = pairs[0];
            boolean hasRealPhishingCategory = false;
            boolean hasRealMalwareCategory = false;
            int categoriesNumber = 0;
            // First pass sizes the array: it counts ids that resolve to a CategoryCode and adds
            // one slot for each flag whose real id (63 or 64) is absent. Example: for {2, 1, 0,
            // X}, where X resolves and is not 63, the size is 2 and the array becomes [X,
            // Phishing].
            for (int i = 0; i < pairs.length - RESULT_HEADER_SIZE; ++i) {
                if (CategoryCode.getCategoryById(pairs[RESULT_HEADER_SIZE + i]) != null)
                    ++categoriesNumber;
                if (pairs[RESULT_HEADER_SIZE + i] == PHISHING_CATEGORY_ID)
                    hasRealPhishingCategory = true;
                if (pairs[RESULT_HEADER_SIZE + i] == MALWARE_CATEGORY_ID)
                    hasRealMalwareCategory = true;
            }
            if (pairs[1] != 0 && !hasRealPhishingCategory)
                ++categoriesNumber;
            if (pairs[2] != 0 && !hasRealMalwareCategory)
                ++categoriesNumber;
            result.mCategoriesExt = new CategoryCode[categoriesNumber];
            categoriesNumber = 0;
            // Second pass must apply the same null test as the first, or the filled slots would
            // not match the counted size.
            for (int i = 0; i < pairs.length - RESULT_HEADER_SIZE; ++i) {
                CategoryCode cat = CategoryCode.getCategoryById(pairs[RESULT_HEADER_SIZE + i]);
                if (cat != null) {
                    result.mCategoriesExt[categoriesNumber] = cat;
                    ++categoriesNumber;
                }
            }
            // Phishing is still set in the mask when id 63 is present, but no second Phishing
            // entry is appended, so the list holds no duplicate.
            if (pairs[1] != 0) {
                result.mCategories |= ContentCategory.Phishing.getMask();
                if (!hasRealPhishingCategory) {
                    result.mCategoriesExt[categoriesNumber] = CategoryCode.Phishing;
                    ++categoriesNumber;
                }
            }
            if (pairs[2] != 0) {
                result.mCategories |= ContentCategory.Malware.getMask();
                if (!hasRealMalwareCategory) {
                    result.mCategoriesExt[categoriesNumber] = CategoryCode.Malware;
                    ++categoriesNumber;
                }
            }
            reportResult(result, input, normalizedInput, clientEnum);
        } catch (SocketTimeoutException ste) {
            throw ste;
        } catch (ConnectException ce) {
            throw ce;
        } catch (Exception e) {
            result = new UrlInfo();
        }
        return result;
    }

    /**
     * Swallows the timeout and connection errors that checkUrlExt rethrows and returns an empty
     * UrlInfo.
     */
    public UrlInfo checkUrlExtSafe(String input, UrlCheckerClientEnum clientEnum) {
        try {
            return checkUrlExt(input, clientEnum);
        } catch (IOException e) {
            return new UrlInfo();
        }
    }

    public UrlInfo checkUrlSafe(String input, UrlCheckerClientEnum clientEnum) {
        try {
            return checkUrl(input, clientEnum);
        } catch (IOException e) {
            return new UrlInfo();
        }
    }

    @Override
    public void finalize() throws Throwable {
        try {
            // A zero handle means no native object, so free is skipped.
            if (nativeHandle != 0)
                free(nativeHandle);
        } finally {
            super.finalize();
        }
    }

    private native UrlInfo checkUrl(long nativeContext, long urlCheckerHandle,
                                    String input, boolean isSms,
                                    int timeout) throws IOException;

    private native int[] checkUrlExt(long nativeContext, long urlCheckerHandle,
                                     String input, boolean isSms,
                                     int timeout) throws IOException;

    private native void free(long urlCheckerHandle);

    public int getTimeout() {
        return timeout;
    }

    private native long init();

    private void reportResult(
            UrlInfo result, String originalInput, String normalizedInput, UrlCheckerClientEnum clientEnum) {
        // Must run before the hasRecentDuplicate calls: it guarantees the deque is non-empty,
        // because hasRecentDuplicate calls next() without checking.
        recordCheck(normalizedInput);
        // Each report is suppressed when hasRecentDuplicate finds a repeat. The phishing report
        // also says whether the CryptoFraud category was present.
        if ((result.mCategories & ContentCategory.Phishing.getMask()) != 0 && !hasRecentDuplicate()) {
            database.reportPhishing(
                    normalizedInput,
                    containsCategory(result.mCategoriesExt, CategoryCode.CryptoFraud));
        }
        if ((result.mCategories & ContentCategory.Malware.getMask()) != 0 && !hasRecentDuplicate())
            database.reportMalware(normalizedInput);
        if (containsCategory(result.mCategoriesExt, CategoryCode.UFOAdware) && !hasRecentDuplicate())
            database.reportUfoAdware(normalizedInput);
        if (containsCategory(result.mCategoriesExt, CategoryCode.UFOOther) && !hasRecentDuplicate())
            database.reportUfoOther(normalizedInput);
        // The listener always receives the original, un-normalized input. onBadUrl fires only for
        // the bad verdict (2).
        if (listener != null) {
            listener.onUrlChecked(originalInput);
            if (result.mVerdict == VERDICT_BAD) {
                listener.onBadUrl(originalInput, clientEnum, result);
            }
        }
    }

    // Есть ли среди недавних проверок два соседних одинаковых URL.
    private boolean hasRecentDuplicate() {
        // Walks adjacent pairs from oldest to newest and returns true when two neighbours have the
        // same URL and their timestamp difference, earlier minus later, is at most
        // LIFE_TIME_TEMP_URLS.
        Iterator<RecentCheck> iterator = recentChecks.iterator();
        RecentCheck prev = iterator.next();
        while (iterator.hasNext()) {
            RecentCheck current = iterator.next();
            if (prev.timestamp - current.timestamp <= LIFE_TIME_TEMP_URLS
                    && prev.url.equals(current.url)) {
                return true;
            }
            prev = current;
        }
        return false;
    }

    private void recordCheck(String normalizedInput) {
        // Expires entries older than the window before appending, so the deque holds only checks
        // from roughly the last two seconds plus the new one.
        Iterator<RecentCheck> iterator = recentChecks.iterator();
        long currentTimestamp = System.currentTimeMillis();
        while (iterator.hasNext()) {
            RecentCheck check = iterator.next();
            if (currentTimestamp - check.timestamp > LIFE_TIME_TEMP_URLS)
                iterator.remove();
        }
        recentChecks.offer(new RecentCheck(normalizedInput, currentTimestamp));
    }

    public void setTimeout(int timeoutMs) {
        // Zero restores the default of 5000 ms. Any other value, including a negative one, is
        // stored unchanged.
        timeout = (timeoutMs == 0) ? DEFAULT_TIMEOUT : timeoutMs;
    }

    /**
     * Immutable pair of a normalized URL and the time in milliseconds at which it was recorded.
     */
    public static class RecentCheck {
        public final String url;
        public final long timestamp;

        public RecentCheck(String url, long timestamp) {
            this.url = url;
            this.timestamp = timestamp;
        }
    }
}
