package accounttransfers2

data class ZenbeTraModel2(
    val transfers: List<Any>
) {
    /**
     * toString reports the class as ZenbeTraModel, without the 2 suffix.
     */
    override fun toString(): String = "ZenbeTraModel(transfers=$transfers)"
}
