package com.dorrarex.components.urlchecker;

import com.dorrarex.components.utils.annotations.NotObfuscated;
import com.dorrarex.components.utils.annotations.PublicAPI;
import com.dorrarex.components.utils.annotations.WhoCallsUrlReputationPublicAPI;

import java.util.Arrays;

import content.categories.CategoryCode;
import content.categories.ContentCategory;

/**
 * Класс UrlInfo описывает сведения о сайте, полученные URL Checker'ом.
 * Класс содержит следующие поля:
 * <li>mVerdict - {@link #VERDICT_UNKNOWN}, {@link #VERDICT_GOOD} или {@link #VERDICT_BAD};
 * <li>mCategories - категории сайта, задаваемые как комбинация масок {@link ContentCategory};
 * <li>mCategoriesExt - категории сайта {@link CategoryCode}.
 */
@NotObfuscated
@PublicAPI
@WhoCallsUrlReputationPublicAPI
public class UrlInfo {
    /**
     * Вердикт UrlChecker'а: нет данных о репутации сайта
     */
    public static final int VERDICT_UNKNOWN = 0;

    /**
     * Вердикт UrlChecker'а: сайт является чистым, то есть подозрительным не является
     */
    public static final int VERDICT_GOOD = 1;

    /**
     * Вердикт UrlChecker'а: сайт является подозрительным
     */
    public static final int VERDICT_BAD = 2;

    /**
     * Вердикт UrlChecker'а
     */
    public int mVerdict;

    /**
     * Категории {@link ContentCategory}
     */
    public long mCategories;

    /**
     * Категории {@link CategoryCode}
     */
    public CategoryCode mCategoriesExt[];

    /**
     * Метод, возвращающий признак того, относится ли сайт к категории Malware
     *
     * @return true, если среди категорий сайта есть Malware,
     * false во всех прочих случаях
     */
    public boolean isMalware() {
        // Reads only the mask bit, not mCategoriesExt. A default instance from a failed check has
        // no bits set and returns false.
        return (mCategories & ContentCategory.Malware.getMask()) != 0;
    }

    /**
     * Метод, возвращающий признак того, является ли сайт фишинговым
     *
     * @return true, если сайт является фишинговым,
     * false во всех прочих случаях
     */
    public boolean isPhishing() {
        // Same rule as isMalware. checkUrlExt sets this bit only from the native phishing flag, so
        // id 63 in the list without the flag leaves it false.
        return (mCategories & ContentCategory.Phishing.getMask()) != 0;
    }

    @Override
    public String toString() {
        // mCategoriesExt may be null in a default instance, and Arrays.toString prints it as
        // "null".
        return new StringBuilder()
                .append("UrlInfo{")
                .append("mVerdict=").append(mVerdict)
                .append(", mCategories=").append(mCategories)
                .append(", mCategoriesExt=").append(Arrays.toString(mCategoriesExt))
                .append('}')
                .toString();
    }
}
