/*
 * Value object describing one network request: its uri, its operation state, an error code and
 * error text, plus a list filled from a set given at construction. equals, hashCode and toString
 * all cover the same six fields, so statuses with equal fields compare equal and hash alike. EMPTY
 * is a shared instance with an empty set, an empty uri, the NONE state, code 0 and null error
 * texts.
 */
package network2;

import app.support2.NavigationHelper;

import app.operation.OperationState;

import app.util.CommonUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

public final class NetworkRequestStatus {
    public static final NetworkRequestStatus EMPTY = new NetworkRequestStatus(Collections.EMPTY_SET, "", OperationState.NONE, 0, null, null);
    /**
     * Created with capacity 1 and filled once from the constructor's set, so element order follows
     * that set's iteration order. equals compares lists element by element in that order.
     */
    public final ArrayList listeners = new ArrayList(1);
    public final String uri;
    public final OperationState status;
    public final int errorCode;
    public final String errorMessage;
    public final String errorBody;

    public NetworkRequestStatus(Set set, String uri, OperationState status, int errorCode, String errorMessage, String errorBody) {
        NavigationHelper.checkNotNull(set);
        // The set must be non-null, because ArrayList.addAll throws NullPointerException on a null
        // collection.
        this.listeners.addAll(set);
        this.uri = uri;
        this.status = status;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorBody = errorBody;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class rather than instanceof, so only another NetworkRequestStatus
        // can compare equal.
        if (obj != null && NetworkRequestStatus.class == obj.getClass()) {
            NetworkRequestStatus other = (NetworkRequestStatus) obj;
            String otherErrorBody = other.errorBody;
            String otherErrorMessage = other.errorMessage;
            ArrayList otherListeners = other.listeners;
            // uri is dereferenced directly and must be non-null. status is compared by identity.
            // errorMessage and errorBody may be null, and two nulls count as equal.
            return this.errorCode == other.errorCode && this.uri.equals(other.uri) && this.status == other.status && ((this.listeners == null ? otherListeners == null : this.listeners.equals(otherListeners)) && ((this.errorMessage == null ? otherErrorMessage == null : this.errorMessage.equals(otherErrorMessage)) && (this.errorBody == null ? otherErrorBody == null : this.errorBody.equals(otherErrorBody))));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiplier of 31 in this order: status, uri, listeners,
        // errorCode, message and body. status and uri must be non-null here, while a null message
        // or body adds 0.
        int hashCode = (this.status.hashCode() + (this.uri.hashCode() * 31)) * 31;
        ArrayList arrayList = this.listeners;
        int result = ((hashCode + (arrayList != null ? arrayList.hashCode() : 0)) * 31 + this.errorCode) * 31;
        String message = this.errorMessage;
        int hashCode2 = (result + (message != null ? message.hashCode() : 0)) * 31;
        String body = this.errorBody;
        return hashCode2 + (body != null ? body.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // A null errorMessage is appended as the text null inside the quotes.
        StringBuilder sb = new StringBuilder("NetworkRequestStatus{uri='");
        sb.append(this.uri);
        sb.append("', status=");
        sb.append(this.status);
        sb.append(", listeners=");
        sb.append(this.listeners);
        sb.append(", errorCode=");
        sb.append(this.errorCode);
        sb.append(", errorMessage='");
        sb.append(this.errorMessage);
        sb.append("', errorBody='");
        return CommonUtils2.appendTwoAndGet(sb, this.errorBody, "'}");
    }
}
