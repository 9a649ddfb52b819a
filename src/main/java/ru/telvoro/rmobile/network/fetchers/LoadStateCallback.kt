/*
 * Reports statement loading to StatementPdfFetcher: callbackId 0 treats its argument as the
 * subscription and calls start, and any other id expects a Boolean and passes it to complete.
 */
package ru.telvoro.rmobile.network.fetchers

import io.reactivex.disposables.Disposable

class LoadStateCallback(val fetcher: StatementPdfFetcher, val id: Int, val index: String, val callbackId: Int) : Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        when (this.callbackId) {
            0 -> {
                o as Disposable?
                this.fetcher.start(this.id, this.index)
            }

            else -> {
                // A null value throws NullPointerException at the !! below.
                val loaded = o as Boolean?
                this.fetcher.complete(this.id, this.index, loaded!!)
            }
        }
    }
}
