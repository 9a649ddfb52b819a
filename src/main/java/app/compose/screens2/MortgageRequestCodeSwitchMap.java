/*
 * Assigns a case number to each of fourteen MortgageRequestEntity.Code stages, from Draft at 1,
 * through Error, Elaboration, Canceled, ApplicationDenied, the Pledge steps, InsuranceSelection
 * and PreparingDeal, to ApplicationApproved at 14, in a table filled once at class initialization.
 * Looking up $EnumSwitchMapping$0[code.ordinal()] yields that number, and any Code constant not
 * listed yields 0.
 */
package app.compose.screens2;

import ru.telvoro.mirovan.domain.entity.MortgageRequestEntity;

public abstract class MortgageRequestCodeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    static {
        // The length comes from Code.values() at run time, so every ordinal of the loaded enum is
        // a valid index.
        int[] iArr = new int[MortgageRequestEntity.Code.values().length];
        // Each assignment sits in its own try, so a Code constant absent at run time, signalled by
        // NoSuchFieldError, leaves only its own slot at 0.
        try {
            iArr[MortgageRequestEntity.Code.Draft.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[MortgageRequestEntity.Code.Error.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[MortgageRequestEntity.Code.Elaboration.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[MortgageRequestEntity.Code.Canceled.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[MortgageRequestEntity.Code.ApplicationDenied.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[MortgageRequestEntity.Code.PledgeVerification.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[MortgageRequestEntity.Code.PledgeSendingDocuments.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[MortgageRequestEntity.Code.PledgeDocumentsSent.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[MortgageRequestEntity.Code.PledgeDocumentsResponseReceived.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[MortgageRequestEntity.Code.PledgeApproved.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[MortgageRequestEntity.Code.PledgeSelection.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[MortgageRequestEntity.Code.InsuranceSelection.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        try {
            iArr[MortgageRequestEntity.Code.PreparingDeal.ordinal()] = 13;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr[MortgageRequestEntity.Code.ApplicationApproved.ordinal()] = 14;
        } catch (NoSuchFieldError unused14) {
        }
        // The field is set once, after all fourteen slots are tried; for example,
        // Code.PledgeApproved then reads 10.
        $EnumSwitchMapping$0 = iArr;
    }
}
