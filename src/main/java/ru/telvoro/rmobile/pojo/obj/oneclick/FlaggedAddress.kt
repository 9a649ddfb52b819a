/*
 * Address copy carrying an extra flag, hideFor100ArFlag, that starts false and can only be
 * switched on.
 */
package ru.telvoro.rmobile.pojo.obj.oneclick

import android.os.Parcel

class FlaggedAddress(inbound: Parcel?, flag: Boolean) : Address(inbound) {

    @Transient
    var hideFor100ArFlag: Boolean = flag
        private set

    companion object{
        /**
         * Serializes old into a fresh Parcel and rewinds it to position 0, so the Address
         * constructor reads the fields from the start and builds an unflagged copy.
         */
        fun copyFromParcel(old:Address):FlaggedAddress{
            val tempParcel = Parcel.obtain()
            old.writeToParcel(tempParcel,0)
            tempParcel.setDataPosition(0)
            return FlaggedAddress(tempParcel,false)
        }
    }

    fun tryToHideFor100Ar():FlaggedAddress{
        hideFor100ArFlag = true
        return this
    }


}
