/*
 * Turns network call progress callbacks into telemetry records. Each overridden callback maps to a
 * named step (connect, dns, proxySelect, secureConnect, and the request and response headers and
 * bodies) and records either that step's start or its end. Records are keyed by a value looked up
 * under Any::class in the request. Nothing is recorded while configs are not loaded or while that
 * key is absent. Callback a instead asks the repository to clear events for the key, and it skips
 * the config check.
 */
package app.telemetry

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

import okhttp3.Call
import okhttp3.internal.connection.f_2

import ru.telvoro.network.ConfigsActions
import ru.telvoro.network.repository.TelemetryRepository

import vq.b0_2
import vq.k0_2
import vq.t0_2
import vq.u_2

/**
 * Слушатель событий, фиксирующий старты и окончания шагов сетевых вызовов.
 */
internal class TelemetryEventListener(
    private val configsActions: ConfigsActions,
    private val telemetryRepository: TelemetryRepository
) : u_2() {

    override fun a(call: f_2) {
        // Reads the key through call.p rather than request(); if the key is missing, the clear is
        // skipped.
        telemetryRepository.clearEvents(call.p.e[Any::class] ?: return)
    }

    override fun b(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) =
        recordStart(call, "connect")

    override fun c(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, ioe: IOException) =
        recordStart(call, "connect")

    override fun d(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) =
        recordEnd(call, "connect")

    override fun e(call: Call, domainName: String, inetAddressList: List<InetAddress>) =
        recordStart(call, "dns")

    override fun f(call: Call, domainName: String) =
        recordEnd(call, "dns")

    override fun g(call: Call, url: b0_2, proxies: List<Proxy>) =
        recordStart(call, "proxySelect")

    override fun h(call: Call, url: b0_2) =
        recordEnd(call, "proxySelect")

    override fun i(call: Call) =
        recordStart(call, "requestBody")

    override fun j(call: Call) =
        recordEnd(call, "requestBody")

    override fun k(call: Call, ioe: IOException) {
        recordStart(call, "requestHeaders")
        recordStart(call, "requestBody")
    }

    override fun l(call: Call, request: k0_2) =
        recordStart(call, "requestHeaders")

    override fun m(call: Call) =
        recordEnd(call, "requestHeaders")

    override fun n(call: Call) =
        recordStart(call, "responseBody")

    override fun o(call: Call) =
        recordEnd(call, "responseBody")

    override fun p(call: Call, ioe: IOException) {
        recordStart(call, "responseHeaders")
        recordStart(call, "responseBody")
    }

    override fun q(call: Call, response: t0_2) =
        recordStart(call, "responseHeaders")

    override fun r(call: Call) =
        recordEnd(call, "responseHeaders")

    override fun s(call: Call) =
        recordStart(call, "secureConnect")

    override fun t(call: Call) =
        recordEnd(call, "secureConnect")

    /**
     * Start marks go to storeEvent; the elvis return makes a request without the key a silent
     * no-op rather than a failure.
     */
    private fun recordStart(call: Call, event: String) {
        if (configsActions.isLoaded()) {
            telemetryRepository.storeEvent(call.request().e[Any::class] ?: return, event)
        }
    }

    /**
     * End marks go to saveEvent, under the same loaded-config and key checks as recordStart.
     */
    private fun recordEnd(call: Call, event: String) {
        if (configsActions.isLoaded()) {
            telemetryRepository.saveEvent(call.request().e[Any::class] ?: return, event)
        }
    }
}
