// The project's short names for OkHttp types; they are the library's own classes.
package vq

typealias x0_2 = okhttp3.ResponseBody
typealias b0_2 = okhttp3.HttpUrl
typealias k0_2 = okhttp3.Request
typealias r0_2 = okhttp3.RequestBody
typealias t0_2 = okhttp3.Response
typealias i0_2 = okhttp3.Protocol
typealias u_2 = okhttp3.EventListener
typealias f0_2 = okhttp3.MultipartBody.Part
