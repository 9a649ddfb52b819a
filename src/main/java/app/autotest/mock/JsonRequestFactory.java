/*
 * Builds a mock HTTP response on demand: invoke wraps the stored JSON text in a TextBody typed
 * application/json and returns a ResponseInfo with the stored status code and an empty header map,
 * the same way for every kind value.
 */
package app.autotest.mock;

import kotlin.jvm.functions.Function0;

import java.util.Collections;

import okhttp3.MediaType;

import app.network.http.ResponseInfo;
import app.network.http.TextBody;

public final class JsonRequestFactory implements Function0 {
    public final int kind;
    public final int $statusCode;
    public final String $js;

    /**
     * Arguments arrive as status code, JSON text, then kind, which is not the order the fields are
     * declared in.
     */
    public JsonRequestFactory(int i, String str, int i2) {
        this.kind = i2;
        this.$statusCode = i;
        this.$js = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = this.$statusCode;
                return new ResponseInfo(i, new TextBody(this.$js, MediaType.get("application/json")), Collections.emptyMap());
            default:
                int i2 = this.$statusCode;
                return new ResponseInfo(i2, new TextBody(this.$js, MediaType.get("application/json")), Collections.emptyMap());
        }
    }
}
