/*
 * A single class implements many platform and library callback interfaces, and the integer kind
 * chooses how the shared members behave. Kind decides which context is stored and which model
 * loader n builds. The other members are standalone helpers: deleting files in the documents
 * directory, copying a stream into a file there, package lookup, action bar height, screen size
 * bucket, connectivity manager and emoji metadata loading on a one-thread executor. Kind is fixed
 * at construction. The context must be assigned before any method that reads it.
 */
package app.device

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.TypedArray
import android.hardware.fingerprint.FingerprintManager
import android.net.ConnectivityManager
import androidx.emoji2.text.EmojiCompat
import app.capture.getFilesDocumentsDir
import app.util.DispatchRunnable
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.util.GlideSuppliers
import com.google.android.play.integrity.internal.aa_2
import app.utils.g_2
import java.io.File
import java.io.InputStream
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import oc.o_2
import oc.v_2
import ru.telvoro.filedownloaderV2.infrastructure.file.FileManager
import ru.telvoro.talsara.infrastructure.calendar.CalendarManager
import ru.telvoro.valratra.presentation.viewmodel.files.FileVMDelegate
import ru.telvoro.lansadex.infrastructure.camera.CameraChecker
import ru.telvoro.lansadex.infrastructure.permission.PermissionChecker
import vq.x0_2

public class DeviceContextHelper : EmojiCompat.MetadataRepoLoader, aa_2, FileVMDelegate, ru.telvoro.telbetec.presentation.viewmodel.FileVMDelegate, CameraChecker, PermissionChecker, CalendarManager, DiskLruCacheFactory.CacheDirectoryGetter, ModelLoaderFactory<Any?, Any?>, ru.telvoro.cardorder.infrastructure.PermissionChecker, FileManager, GlideSuppliers.GlideSupplier<Any?> {

    /**
     * Fixed per instance; the no-argument constructor sets it to 25.
     */
    val kind: Int
    /**
     * The no-argument constructor leaves this unassigned, and reading it before assignment throws
     * UninitializedPropertyAccessException. The companion create fills it in.
     */
    lateinit var context: Context

    constructor() {
        kind = 25
    }

    /**
     * The given context is kept as is, whatever the kind.
     */
    constructor(context: Context, kind: Int, flag: Boolean) {
        this.kind = kind
        this.context = context
    }

    constructor(context: Context, kind: Int) {
        this.kind = kind
        // The listed kinds keep the caller's context; any other kind, for example 15, stores the
        // application context instead.
        when (kind) {
            3, 5, 6, 7, 8, 9, 10, 11, 12, 14, 21, 24, 26 -> this.context = context
            else -> this.context = context.applicationContext
        }
    }

    override fun a(): Any {
        return context
    }

    /**
     * The document and its ".temp" sibling are each deleted only if present, so either one may be
     * missing.
     */
    public fun deleteFileWithTemp(path: String, name: String) {
        val file: File = File(path, name)
        if (file.exists()) {
            file.delete()
        }
        val temp: File = getTempFile(file)
        if (temp.exists()) {
            temp.delete()
        }
    }

    /**
     * Only direct children are checked, and a null listing means nothing is deleted. The prefix is
     * quoted and anchored with "^", so find acts like startsWith: prefix "a.b" matches "a.b1" but
     * not "axb1".
     */
    public fun deleteCacheFilesWithPrefix(prefix: String) {
        val cacheDir: File = getFilesDocumentsDir(context)
        val files: Array<File>? = cacheDir.listFiles()
        if (files != null) {
            val pattern: Pattern = Pattern.compile("^" + Pattern.quote(prefix))
            for (file in files) {
                val matcher: java.util.regex.Matcher = pattern.matcher(file.getName())
                if (matcher.find()) {
                    file.delete()
                }
            }
        }
    }

    public fun isPackageInstalled(packageName: String): Boolean {
        try {
            if (context.getPackageManager() != null) {
                // Throws NameNotFoundException when the package is absent, which the catch turns
                // into false. A null package manager also gives false.
                context.getPackageManager().getPackageInfo(packageName, 0)
                return true
            }
            return false
        } catch (e: PackageManager.NameNotFoundException) {
            Logger.e()
            return false
        }
    }

    public suspend fun loadDataAsync(body: x0_2, fileName: String): File {
        // Runs on the IO dispatcher and overwrites any file with the same name. Both streams are
        // closed by use, even when the copy throws.
        return withContext(Dispatchers.IO) {
            val file = File(getFilesDocumentsDir(context), fileName)
            body.byteStream().use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            file
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun n(multiFactory: v_2): ModelLoader<Any?, Any?> {
        // Any kind other than 15 to 20 and 22 falls through to the last branch. The result is cast
        // unchecked to the generic loader type.
        return when (kind) {
            15, 16, 17 -> oc.b(context, this)
            18 -> o_2(context, 0)
            19 -> oc.b(context, multiFactory.a(Int::class.javaObjectType, AssetFileDescriptor::class.java))
            20 -> oc.b(context, multiFactory.a(Int::class.javaObjectType, InputStream::class.java))
            22 -> o_2(context, 1)
            else -> o_2(context, 2)
        } as ModelLoader<Any?, Any?>
    }

    public final fun getActionBarHeight(): Int {
        // The styled array is recycled only after the height is read.
        val abTypedArray: TypedArray = context.obtainStyledAttributes(null, l.j_2.ActionBar, l.a_2.actionBarStyle, 0)
        var result: Int = abTypedArray.getLayoutDimension(l.j_2.ActionBar_height, 0)
        val metrics: Resources = context.getResources()
        // When tabs are not embedded, the height is capped at the stacked maximum.
        if (!context.getResources().getBoolean(l.b.abc_action_bar_embed_tabs)) {
            result = Math.min(result, metrics.getDimensionPixelSize(l.d_2.abc_action_bar_stacked_max_height))
        }
        abTypedArray.recycle()
        return result
    }

    public final fun getScreenSizeBucket(): Int {
        var result: Int
        val conf: Configuration = context.getResources().getConfiguration()
        val w: Int = conf.screenWidthDp
        val h: Int = conf.screenHeightDp
        val smallest: Int = conf.smallestScreenWidthDp
        // Since && binds tighter than ||, any one clause gives 5. For example, a smallest width of
        // 800 gives 5; w=411 and h=731 give 3; w=320 gives 2; w=540 and h=960 with a smallest
        // width of 540 give 4.
        if (smallest > 600 || w > 600 || w > 960 && h > 720 || w > 720 && h > 960) {
            result = 5
        } else {
            if (w < 500 && (w <= 640 || h <= 480) && (w <= 480 || h <= 640)) {
                if (w >= 360) {
                    result = 3
                } else {
                    result = 2
                }
            } else {
                result = 4
            }
        }
        return result
    }

    public fun getTempFile(document: File): File {
        // Appends ".temp" to the absolute path, so /x/doc.pdf becomes /x/doc.pdf.temp.
        return File(document.absolutePath + ".temp")
    }

    override fun get(): Any? {
        // The nullable cast lets this return null when the service is unavailable.
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    override fun a(callback: g_2) {
        val emojiThreadFactory = b7.a_2("EmojiCompatInitializer")

        // The executor has zero core threads, at most one thread and a 15-second keep-alive. With
        // core timeout allowed, the thread ends once the work is idle. The runnable receives the
        // executor itself.
        val threadPoolExecutor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), emojiThreadFactory)
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        threadPoolExecutor.execute(DispatchRunnable(this, callback, threadPoolExecutor, 8))
    }

    companion object {
        @JvmStatic
        fun create(context: Context): DeviceContextHelper {
            // Built through the no-argument constructor, so kind is 25 and the context is assigned
            // right after.
            val helper = DeviceContextHelper()
            helper.context = context
            return helper
        }

        @JvmStatic
        fun getFingerprintManager(context: Context): FingerprintManager? {
            // Returns null when the device does not report the fingerprint feature.
            if (context.packageManager.hasSystemFeature("android.hardware.fingerprint")) {
                return context.getSystemService(FingerprintManager::class.java)
            }
            return null
        }
    }
}
