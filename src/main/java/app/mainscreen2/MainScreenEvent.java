/*
 * Nineteen event kinds with no fields of their own, so each constant's name and ordinal are its
 * only data; renaming changes name() and reordering changes ordinal(). getEntries() returns the
 * list built once from values() at class load.
 */
package app.mainscreen2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MainScreenEvent {
    MainScreenRender,
    ImportSuggestions,
    UpdatingPassport,
    FenviRix,
    Arrest,
    DocumentsToSign,
    TordeFenStatus,
    CardFraudOperation,
    WelviTroHard,
    CardDelivery,
    KycVerification,
    TelneVex,
    CardsInDeliveryCount,
    ToolbarViewType,
    Balance,
    Pause,
    FenmeNia,
    AllProducts,
    MainProducts;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MainScreenEvent> getEntries() {
        return $ENTRIES;
    }

}
