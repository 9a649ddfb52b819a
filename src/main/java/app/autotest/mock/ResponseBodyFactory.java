package app.autotest.mock;

import app.data.MultiHolder;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import app.connection.StringUtils;

import vq.c0_2;
import vq.d0_2;

import app.network.http.ResponseInfo;
import app.network.http.TextBody;

/**
 * Builds a mock response on each invoke: it reads the named resource and returns it as an
 * application/json body with the given status code. Both kinds build the same response.
 * $context.primary must hold a Context or the cast throws.
 */
public final class ResponseBodyFactory implements Function0 {
    public final int kind;
    public final int $statusCode;
    public final MultiHolder $context;
    public final String $resourceName;

    public ResponseBodyFactory(int i, MultiHolder multiHolder, String str, int i2) {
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
                // The resource is read again on every call, so each response gets its own body.
                String body = StringUtils.readResource((Context) this.$context.primary, this.$resourceName);
                Regex regex = d0_2.e;
                return new ResponseInfo(i, new TextBody(body, c0_2.a("application/json")));
            default:
                int i2 = this.$statusCode;
                String body2 = StringUtils.readResource((Context) this.$context.primary, this.$resourceName);
                Regex regex2 = d0_2.e;
                return new ResponseInfo(i2, new TextBody(body2, c0_2.a("application/json")));
        }
    }
}
