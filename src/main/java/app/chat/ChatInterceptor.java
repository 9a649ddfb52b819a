/*
 * OkHttp interceptor that hands each call to ChatInternal.intercept, casting the chain to
 * InterceptorChain.
 */
package app.chat;

import okhttp3.Interceptor;

import ru.telvoro.brivilix3.ChatInternal;

import http.Response2;
import trailers.InterceptorChain;

public final class ChatInterceptor implements Interceptor {
    @Override
    public final Response2 intercept(Interceptor.Chain chain) {
        return ChatInternal.intercept((InterceptorChain) chain);
    }
}
