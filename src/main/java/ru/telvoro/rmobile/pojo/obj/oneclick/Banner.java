/*
 * Banner content read by Gson from JSON, with a header and body in Russian and in English plus a
 * url. It is Parcelable so it can be passed between Android components. getHeader and getBody pick
 * the Russian or English text from the device's default locale each time they are called.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public class Banner implements Parcelable {
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel in) {
            return new Banner(in);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    /**
     * SerializedName ties each field to its JSON key, so renaming the Java field does not break
     * parsing.
     */
    @SerializedName("header_RU")
    private String headerRu;
    @SerializedName("body_RU")
    private String bodyRu;
    @SerializedName("header_EN")
    private String headerEn;
    @SerializedName("body_EN")
    private String bodyEn;
    @SerializedName("url")
    private String url;

    /**
     * Gson can use this no-argument constructor to create instances before filling the fields from
     * JSON.
     */
    public Banner() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBody() {
        // Checks the default locale's language code for "ru": "ru" returns the Russian body, while
        // "en", "de" or any other code falls back to English. The locale is read on every call, so
        // a language change is picked up without rebuilding the object.
        if (Locale.getDefault().getLanguage().contains("ru")) {
            return bodyRu;
        }
        return bodyEn;
    }

    public String getHeader() {
        // Follows the same locale rule as getBody, so header and body always come from the same
        // language.
        if (Locale.getDefault().getLanguage().contains("ru")) {
            return headerRu;
        }
        return headerEn;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "Banner{"
                + "headerRu='" + headerRu + '\''
                + ", bodyRu='" + bodyRu + '\''
                + ", headerEn='" + headerEn + '\''
                + ", bodyEn='" + bodyEn + '\''
                + ", url='" + url + '\''
                + '}';
    }

    /**
     * The order headerRu, bodyRu, headerEn, bodyEn, url must match the reads in Banner(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(headerRu);
        dest.writeString(bodyRu);
        dest.writeString(headerEn);
        dest.writeString(bodyEn);
        dest.writeString(url);
    }

    public Banner(Parcel in) {
        headerRu = in.readString();
        bodyRu = in.readString();
        headerEn = in.readString();
        bodyEn = in.readString();
        url = in.readString();
    }
}
