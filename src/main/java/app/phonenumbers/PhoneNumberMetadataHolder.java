/*
 * Keeps one shared instance holding a MetadataReader, a ResourceMetadataLoader and a BaseUrl for
 * the phone-number metadata resource path.
 */
package app.phonenumbers;

import app.emoji.BaseUrl;
import app.hints.ui.AppUtils;
import app.ui.pin.DelegatingHandler;

import java.util.concurrent.ConcurrentHashMap;

import quarevel.MetadataReader;
import quarevel.ResourceMetadataLoader;

public final class PhoneNumberMetadataHolder {

    /**
     * As a static final initializer, it runs the constructor once at class initialization, before
     * shared is first read.
     */
    public static final PhoneNumberMetadataHolder shared = new PhoneNumberMetadataHolder();

    public final MetadataReader primaryMetadata;
    public final ResourceMetadataLoader alternateFormats;

    public final BaseUrl metadataSource;

    public PhoneNumberMetadataHolder() {
        primaryMetadata = new MetadataReader();
        alternateFormats = new ResourceMetadataLoader();
        this.metadataSource = new BaseUrl("/com/google/i18n/phonenumbers/kl/data/PhoneNumberMetadataProto", 7);

        new DelegatingHandler(new AppUtils(18));
        new DelegatingHandler(new AppUtils(17));

        new ConcurrentHashMap<>();

        new BaseUrl("/com/google/i18n/phonenumbers/kl/data/ShortNumberMetadataProto", 7);

        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();

        new BaseUrl("/com/google/i18n/phonenumbers/kl/data/PhoneNumberAlternateFormatsProto", 7);

        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }
}
