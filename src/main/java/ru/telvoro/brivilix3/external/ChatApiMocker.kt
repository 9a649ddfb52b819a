/*
 * Declares a mock for chat HTTP calls: responses keyed by method and URL, from an asset or raw
 * JSON, plus a delay, requested-URL log and reset.
 */
package ru.telvoro.brivilix3.external

interface ChatApiMocker {

    var networkDelay: Long

    val requestedUrls: List<String>

    fun mockWith(httpMethod: ChatHttpMethod, url: String, code: Int, jsonAssetName: String)

    fun mockWithJson(httpMethod: ChatHttpMethod, url: String, code: Int, body: String)

    fun defaultMockWith(httpMethod: ChatHttpMethod, url: String, code: Int, jsonAssetName: String)

    fun defaultMockWithJson(httpMethod: ChatHttpMethod, url: String, code: Int, body: String)

    fun setPushNavigationFlag(flag:Boolean)

    fun reset()
}
