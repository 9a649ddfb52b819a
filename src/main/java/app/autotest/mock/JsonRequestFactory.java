package app.autotest.mock;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import vq.c0_2;
import vq.d0_2;

import app.network.http.ResponseInfo;
import app.network.http.TextBody;

/**
 * Returns a mock response whose body is the fixed string $js, typed as application/json, with the
 * given status code. Both kinds behave the same, and each call builds a new ResponseInfo.
 */
public final class JsonRequestFactory implements Function0 {
    public final int kind;
    public final int $statusCode;
    public final String $js;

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
                Regex regex = d0_2.e;
                return new ResponseInfo(i, new TextBody(this.$js, c0_2.a("application/json")));
            default:
                int i2 = this.$statusCode;
                Regex regex2 = d0_2.e;
                return new ResponseInfo(i2, new TextBody(this.$js, c0_2.a("application/json")));
        }
    }
}
