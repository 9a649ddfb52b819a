/*
 * Builds two arrays indexed by ordinal. One gives eighteen RequestStatusEntity.Code constants the
 * case numbers 1 to 18, and the other gives DENIED_ACTION and APPROVED_ACTION the numbers 1 and 2.
 * Here 1 means Canceled, while ElaborationStatusSwitchMap uses 1 for Elaboration, so each table
 * only fits the switch built for it.
 */
package mortgage.viewmodel;

import ru.telvoro.sybeza.domain.entity.RequestStatusEntity;
import ru.telvoro.sybeza.presentation.model.requestdetails.MortgageRequestState;

// Ordinal lookup tables for switches over request status codes and action types.
public abstract class RequestStatusSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Sized from the enum when the class loads. Codes such as Elaboration, Revision and Draft
        // are not written here and read as 0.
        int[] statusMapping = new int[RequestStatusEntity.Code.values().length];
        try {
            // For example, if Canceled had ordinal 5, slot 5 would hold 1, and a switch case 1
            // would handle Canceled.
            statusMapping[RequestStatusEntity.Code.Canceled.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.ApplicationDenied.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.SentToBank.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.ProcessingByBank.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.PledgeVerification.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.AppRequestSent.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.PreProcessingByBank.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.DocumentsSent.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.DocumentResponseReceived.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.CreateTicketSent.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.ElaborationSendingDocuments.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.ElaborationDocumentsSent.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.ElaborationDocumentsResponseReceived.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            // The numbers follow the order of these statements, so inserting a code in the middle
            // shifts every later number.
            statusMapping[RequestStatusEntity.Code.ApplicationApproved.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.PledgeSelection.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.InsuranceSelection.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.PledgeApproved.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            statusMapping[RequestStatusEntity.Code.PreparingDeal.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = statusMapping;
        // Filled in the same way as the status table. Any other ActionType constant stays 0.
        int[] actionMapping = new int[MortgageRequestState.StateData.ActionType.values().length];
        try {
            actionMapping[MortgageRequestState.StateData.ActionType.DENIED_ACTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            actionMapping[MortgageRequestState.StateData.ActionType.APPROVED_ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = actionMapping;
    }
}
