/*
 * Base for responses whose equality and hash depend only on appNetRequestId. That field is marked
 * transient, so serializers honouring the modifier, Gson by default, skip it. Two objects of the
 * same runtime class are equal when their ids match, including when both are null.
 */
package ru.telvoro.rmobile.pojo.obj

open class BaseResponse {

    @Transient
    private var appNetRequestId: String?

    constructor() {
        // The no-argument constructor sets a non-null id, so such a response hashes by that string
        // rather than to 0.
        appNetRequestId = ""
    }

    constructor(appNetRequestId: String?) {
        this.appNetRequestId = appNetRequestId
    }

    override fun hashCode(): Int {
        return appNetRequestId?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because runtime classes must match, a subclass never equals its parent or a sibling
        // class, even with the same id.
        if (other == null || javaClass != other.javaClass) return false

        val response = other as BaseResponse?

        return if (appNetRequestId != null) appNetRequestId == response!!.appNetRequestId else response!!.appNetRequestId == null

    }

    fun setAppNetRequestId(appNetRequestId: String?) {
        this.appNetRequestId = appNetRequestId
    }

}
