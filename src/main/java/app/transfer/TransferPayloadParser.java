/*
 * Deserializes a stored transfer payload from JSON with Gson. The target class is chosen from the
 * operation type's ordinal.
 */
package app.transfer;

import com.google.gson.Gson;

import ru.telvoro.businessmodel.transaction.TransactionSwiftToMyselfRepeatInfo;
import ru.telvoro.core.model.operation.OperationType;
import ru.telvoro.rmobile.pojo.obj.DataAccountTransfer;
import ru.telvoro.rmobile.pojo.obj.ValnoDex;
import ru.telvoro.rmobile.pojo.obj.c2c.TransferC2CInfo;

public final class TransferPayloadParser {
    public final Gson gson;

    public TransferPayloadParser(Gson gson) {
        this.gson = gson;
    }

    public final Object parsePayload(OperationType operationType, String serializedObject) {
        Class cls;
        // Cases are ordinals of OperationType.
        switch (operationType.ordinal()) {
            case 3:
            case 22:
                cls = DataAccountTransfer.class;
                break;
            case 4:
                cls = TransactionSwiftToMyselfRepeatInfo.class;
                break;
            case 12:
            case 16:
            case 17:
            case 19:
            case 20:
                cls = TransferC2CInfo.class;
                break;
            case 24:
                cls = ValnoDex.class;
                break;
            default:
                // Any unlisted type returns a new empty Object without reading the string. The
                // caller gets a non-null value that is none of the payload classes.
                return new Object();
        }
        // Gson builds an instance of the chosen class from the string, and malformed JSON makes
        // fromJson throw rather than return.
        return this.gson.fromJson(serializedObject, (Class<Object>) cls);
    }
}
