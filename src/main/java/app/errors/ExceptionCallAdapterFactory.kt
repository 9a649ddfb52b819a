/*
 * Gives Retrofit one call adapter per return type. Each is the RxJava 2 factory's adapter for that
 * type, paired in a MultiRoleHolder with exceptionPrepare.
 */
package app.errors

import app.common.result.MultiRoleHolder
import androidx.compose.runtime.j_2
import java.lang.reflect.Type
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Wraps the RxJava 2 call adapters so that API errors are passed through [exceptionPrepare].
 */
class ExceptionCallAdapterFactory(
  val exceptionPrepare: j_2
) : CallAdapter.Factory() {
  /**
   * Created once per factory and reused for every get call.
   */
  val rxAdapterFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

  override operator fun get(
    returnType: Type,
    annotations: Array<Annotation>,
    retrofit: Retrofit
  ): CallAdapter<*, *> {
    return MultiRoleHolder(
      rxAdapterFactory.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>,
      exceptionPrepare
    )
  }
}
