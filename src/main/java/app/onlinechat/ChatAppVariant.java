/*
 * Enumerates two chat app variants, each pairing a string resource for the app name with folder
 * names for downloads and pictures. Both constants use the same two folder names and differ only
 * in the name resource.
 */
package app.onlinechat;

import androidx.annotation.StringRes;

import app.onlinechatres.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ChatAppVariant {
    RO(R.string.onlinechat_v3_app_name_ro, "ChatDownloads", "ChatPhotos"),
    RI(R.string.onlinechat_v3_app_name_ri, "ChatDownloads", "ChatPhotos");

    /**
     * Built from values() after both constants exist, so getEntries returns both entries, RO then
     * RI.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final int appName;

    @NotNull
    private final String downloadsFolder;

    @NotNull
    private final String picturesFolder;

    @NotNull
    public static final ClientBrandCompanion Companion;

    ChatAppVariant(@StringRes int appName, String downloadsFolder, String picturesFolder) {
        this.appName = appName;
        this.downloadsFolder = downloadsFolder;
        this.picturesFolder = picturesFolder;
    }

    @NotNull
    public static EnumEntries<ChatAppVariant> getEntries() {
        return $ENTRIES;
    }

    public final int getAppName() {
        return this.appName;
    }

    @NotNull
    public final String getDownloadsFolder() {
        return this.downloadsFolder;
    }

    @NotNull
    public final String getPicturesFolder() {
        return this.picturesFolder;
    }

    static {
        // Companion is assigned in the static block, after the constants and $ENTRIES.
        Companion = new ClientBrandCompanion();
    }
}
