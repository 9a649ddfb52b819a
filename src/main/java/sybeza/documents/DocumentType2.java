/*
 * Enumerates deal document kinds plus OTHER, each carrying an Android string resource id for its
 * display name; getDescription returns that id, and getEntries lists every constant in declaration
 * order.
 */
package sybeza.documents;

import androidx.annotation.StringRes;

import sybeza.resources.SybeZaStringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DocumentType2 {
    DEAL_UKEP_AGREEMENT(SybeZaStringIds.sybeza_itd_documents_deal_ukep_agreement),
    DEAL_UKEP_APPLICATION(SybeZaStringIds.sybeza_itd_documents_deal_ukep_application),
    DEAL_PAYMENT_SCHEDULE(SybeZaStringIds.sybeza_itd_documents_deal_payment_schedule),
    DEAL_LOAN_CONTRACT(SybeZaStringIds.sybeza_itd_documents_deal_loan_contract),
    DEAL_MORTGAGE_CONTRACT(SybeZaStringIds.sybeza_itd_documents_deal_mortgage_contract),
    DEAL_DEPOSITORY(SybeZaStringIds.sybeza_itd_documents_deal_depository),
    DEAL_PRIMARY_DEPOSITORY(SybeZaStringIds.sybeza_itd_documents_deal_primary_depository),
    DEAL_CLAIM_RIGHTS_BAIL_CONTRACT(SybeZaStringIds.sybeza_itd_documents_deal_claim_rights_bail_contract),
    DEAL_GUARANTOR_CONTRACT(SybeZaStringIds.sybeza_itd_documents_deal_guarantor_contract),
    DEAL_INSURANCE_DIRECT_WRITE_OFF_APPLICATION(SybeZaStringIds.sybeza_itd_documents_deal_insurance_direct_write_off_application),
    DEAL_PDN(SybeZaStringIds.sybeza_itd_documents_deal_pdn),
    DEAL_ADDITIONAL_EXPENSES(SybeZaStringIds.sybeza_itd_documents_deal_additional_expenses),
    OTHER(SybeZaStringIds.sybeza_itd_documents_other);

    /**
     * Built once at class load from values(), so later calls share the same list and do not copy
     * the array.
     */
    private static final EnumEntries<DocumentType2> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds a resource id, not the text itself; it has to be resolved against resources to get the
     * string.
     */
    private final int description;

    DocumentType2(@StringRes int description) {
        this.description = description;
    }

    @NotNull
    public static EnumEntries<DocumentType2> getEntries() {
        return $ENTRIES;
    }

    public final int getDescription() {
        return this.description;
    }
}
