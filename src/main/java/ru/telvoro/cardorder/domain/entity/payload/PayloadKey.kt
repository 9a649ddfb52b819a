/*
 * String keys for values stored in a payload; some constant names differ from their strings, for
 * example REISSUE is "isReissue".
 */
package ru.telvoro.cardorder.domain.entity.payload

object PayloadKey {

    const val FILTER = "filter"
    const val ACCOUNT = "account"
    const val REISSUE = "isReissue"
    const val FILTER_ACCOUNTS = "accounts"
    const val IS_POINT_OF_ISSUE_ENABLED = "isPointOfIssueEnabled"
    const val IS_FAST_DELIVERY_ENABLED = "isFastDeliveryEnabled"
    const val IS_NEED_CHECK_EXPRESS_DELIVERY = "isNeedExpressDeliveryCheck"

}
