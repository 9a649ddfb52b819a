package app.dalrarel.constants

// The back stack record tag is always "replaceList", so every instance is equal.
class NavigateToBackStackRecord : ViewCommandBase() {

    override fun equals(other: Any?): Boolean =
        this === other || other is NavigateToBackStackRecord

    /**
     * All instances are equal, so a fixed hash code keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = 429940082

    override fun toString(): String = "NavigateToBackStackRecord(backStackRecordTag=replaceList)"
}
