/*
 * Holds the storage dependencies as lazies that ServiceFactory fills in on first read.
 */
package app.network2

import app.util.Wrapper

class ServiceContainer(
    dependencies: Wrapper
) {
    val dependencies: Wrapper = dependencies
    /**
     * Reading messageDao or spanDao first creates database, which in turn creates contextProvider.
     */
    val messageDao: Lazy<Any> = lazy(ServiceFactory(this, 0))
    val spanDao: Lazy<Any> = lazy(ServiceFactory(this, 1))
    val database: Lazy<Any> = lazy(ServiceFactory(this, 2))
    val contextProvider: Lazy<Any> = lazy(ServiceFactory(this, 3))
}
