/*
 * Reads float attributes from a typed array only when the parser's current element declares them,
 * and gathers changing-configuration flags into config.
 */
package obtelio

import android.content.res.TypedArray
import app.bridge4.TaggedWrapper
import app.res.AppComponentHolder
import org.xmlpull.v1.XmlPullParser

data class AndroidObteLio(val xmlParser: XmlPullParser, var config: Int = 0) {
    val floatBuffer = TaggedWrapper(10, false).apply { buffer = FloatArray(64) }

    fun readFloat(array: TypedArray, name: String, index: Int, defaultValue: Float): Float =
        (if (AppComponentHolder.hasAttribute(xmlParser, name)) array.getFloat(index, defaultValue) else defaultValue).also {
            addConfigChanges(array.changingConfigurations)
        }

    fun addConfigChanges(flags: Int) {
        // A bitwise OR keeps earlier flags: 0x1 and then 0x4 gives 0x5.
        config = flags or config
    }
}
