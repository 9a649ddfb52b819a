/*
 * Wraps an OkHttp chain, a Request2 and a selector index in a Kotlin Function0. Its invoke()
 * forwards the chain and the request to one of four static proceedWithRequest methods, chosen by
 * the index.
 */
package ru.telvoro.brivilix3.data.network.interceptor;

import kotlin.jvm.functions.Function0;

import okhttp3.Interceptor;

import http.Request2;

public final class InterceptorDispatcher implements Function0 {

	public final int index;
	public final Interceptor.Chain chain;
	public final Request2 context;

	public InterceptorDispatcher(Interceptor.Chain chain, Request2 context, int index) {
		this.index = index;
		this.chain = chain;
		this.context = context;
	}

	@Override
	public final Object invoke() {
		// Only 0, 1 and 2 have their own cases; any other index, such as 3 or -1, goes to
		// HeaderInterceptor.
		switch (index) {
			case 0:
				return AccessTokenInterceptor.proceedWithRequest(chain, context);
			case 1:
				return DownloaderTokenInterceptor.proceedWithRequest(chain, context);
			case 2:
				return ForbiddenInterceptor.proceedWithRequest(chain, context);
			default:
				return HeaderInterceptor.proceedWithRequest(chain, context);
		}
	}
}
