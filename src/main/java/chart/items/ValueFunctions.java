/*
 * Static helpers do unchecked casts and type tests on platform objects, while instances act as a
 * length counter, a mapping function, a Gson object constructor and a billing listener. Only apply
 * and construct read kind, and they use different ranges, so one kind value picks a branch in each
 * of them independently.
 */
package chart.items;

import android.graphics.ImageDecoder;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellSignalStrengthNr;
import android.text.Editable;
import android.view.contentcapture.ContentCaptureSession;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.my.tracker.obfuscated.m0_2;

import io.reactivex.functions.Function;

import java.util.List;

import ru.telvoro.rmobile.pojo.obj.PaymentOnlineTypes;
import ru.telvoro.rmobile.pojo.obj.Transactions;
import ru.telvoro.rmobile.pojo.obj.base.ResponseCache;
import ru.telvoro.rmobile.pojo.obj.statement.Statement;

/* One class behind several functional interfaces; kind selects the branch taken. */
public final class ValueFunctions implements Function, TextInputLayout.LengthCounter, ObjectConstructor, PurchasesUpdatedListener, androidx.arch.core.util.Function {
    /**
     * apply uses 0 to 2 and construct uses 9 to 16; any other value falls to each method's default
     * branch.
     */
    public final int kind;

    public ValueFunctions(int i) {
        this.kind = i;
    }

    /**
     * Each as* helper is a plain cast: a mismatched type throws ClassCastException, while null
     * passes through as null.
     */
    public static ImageDecoder.Source asImageDecoderSource(Object obj) {
        return (ImageDecoder.Source) obj;
    }

    public static CellIdentityNr asCellIdentityNr(Object obj) {
        return (CellIdentityNr) obj;
    }

    public static CellInfoNr asCellInfoNr(Object obj) {
        return (CellInfoNr) obj;
    }

    public static CellInfoTdscdma asCellInfoTdscdma(Object obj) {
        return (CellInfoTdscdma) obj;
    }

    public static CellSignalStrengthNr asCellSignalStrengthNr(Object obj) {
        return (CellSignalStrengthNr) obj;
    }

    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    /**
     * The is* helpers use instanceof, so null yields false; test first and then call the matching
     * as* cast to avoid a ClassCastException.
     */
    public static boolean isCellInfoNr(Object obj) {
        return obj instanceof CellInfoNr;
    }

    public static boolean isCellInfoTdscdma(Object obj) {
        return obj instanceof CellInfoTdscdma;
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        // reads a TextInputLayout constant; the value is not used
        int i = TextInputLayout.P1;
        // A null Editable counts as length 0 instead of throwing.
        if (editable != null) {
            return editable.length();
        }
        return 0;
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // This one method fulfils both the RxJava and the androidx apply. Kinds 0 to 2 unwrap a
        // ResponseCache through getValue and cast the result; a null input throws
        // NullPointerException, and a cached value of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return (PaymentOnlineTypes) ((ResponseCache) obj).getValue();
            case 1:
                return (Statement) ((ResponseCache) obj).getValue();
            case 2:
                return (Transactions) ((ResponseCache) obj).getValue();
            default:
                // Any other kind casts the input to List, which throws for a non-List, and then
                // returns null whatever the list holds.
                List list = (List) obj;
                return null;
        }
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Kinds 9 to 16 each pick a different ConstructorConstructor factory; all other kinds, 0
        // to 8 included, go to t().
        switch (this.kind) {
            case 9:
                return ConstructorConstructor.p();
            case 10:
                return ConstructorConstructor.c();
            case 11:
                return ConstructorConstructor.j();
            case 12:
                return ConstructorConstructor.a();
            case 13:
                return ConstructorConstructor.h();
            case 14:
                return ConstructorConstructor.b();
            case 15:
                return ConstructorConstructor.l();
            case 16:
                return ConstructorConstructor.r();
            default:
                return ConstructorConstructor.t();
        }
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Both arguments are passed to m0_2.e unchanged, and kind plays no part.
        m0_2.e(billingResult, list);
    }
}
