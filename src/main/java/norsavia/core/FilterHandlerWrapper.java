package norsavia.core;

import com.dorrarex.components.urlchecker.UrlInfo;
import com.dorrarex.components.urlfilter.UrlFilterHandler;

import java.io.InputStream;

/**
 * Keeps the filter and the delegate handler it was built with.
 */
public final class FilterHandlerWrapper implements UrlFilterHandler {

    public final WebFilterControlImpl filter;
    public final UrlFilterHandler delegate;

    public FilterHandlerWrapper(WebFilterControlImpl filter, UrlFilterHandler delegate) {
        this.filter = filter;
        this.delegate = delegate;
    }

    @Override
    public InputStream getBlockPageData(String url, UrlInfo urlInfo) {
        // urlInfo must not be null; its category mask is read first.
        ContentCategories.ContentCategory.getCategoriesArrayByMask(urlInfo.mCategories);
        throw new ClassCastException();
    }
}
