/*
 * Wraps source in a flow and collects it with AccessViaEmailCall, sharing one holder, this scope
 * and action across all emissions.
 */
package app.compose7

import app.flows2.WhoCallsSdkFacade
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectSuspend(source: Function0<Any?>, action: Function2<Any?, Any?, Any?>) {
	val ref = Ref.ObjectRef<Any?>()
	WhoCallsSdkFacade
		.wrapInFlow(source = source)
		.collect(AccessViaEmailCall(ref, this, action))
}
