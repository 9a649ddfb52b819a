/*
 * Produces a mock HTTP response whose JSON body comes from a named resource: each invoke asks the
 * MockStore for its Context, reads the resource text through StringUtils.readResource and wraps it
 * with the stored status code and an empty header map. The resource is read again on every call,
 * so a missing or changed resource shows up when invoke runs, not when the object is built.
 */
package app.autotest.mock;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.connection.StringUtils;

import java.util.Collections;

import okhttp3.MediaType;

import app.network.http.ResponseInfo;
import app.network.http.TextBody;

public final class ResponseBodyFactory implements Function0 {
    public final int kind;
    public final int $statusCode;
    public final MockStore $context;
    public final String $resourceName;

    /**
     * Argument order is status code, store, resource name, then kind.
     */
    public ResponseBodyFactory(int i, MockStore multiHolder, String str, int i2) {
        this.kind = i2;
        this.$statusCode = i;
        this.$context = multiHolder;
        this.$resourceName = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = this.$statusCode;
                String body = StringUtils.readResource(this.$context.getContext(), this.$resourceName);
                return new ResponseInfo(i, new TextBody(body, MediaType.get("application/json")), Collections.emptyMap());
            default:
                int i2 = this.$statusCode;
                String body2 = StringUtils.readResource(this.$context.getContext(), this.$resourceName);
                return new ResponseInfo(i2, new TextBody(body2, MediaType.get("application/json")), Collections.emptyMap());
        }
    }
}
