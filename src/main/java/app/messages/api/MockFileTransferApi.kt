/*
 * Implements FileTransferApi for demo mode by answering calls with JSON read from bundled assets
 * instead of the network. Each Single-returning method reads its fixed asset, parses it with Gson
 * through a TypeToken, and hands a success Response to the Retrofit mock delegate, which applies
 * its configured network behavior before emitting. Folder and file arguments are passed on to the
 * delegate but never choose the asset.
 */
package app.messages.api

import android.content.Context

import com.google.gson.Gson

import java.io.File

import retrofit2.Response
import retrofit2.mock.BehaviorDelegate
import retrofit2.mock.Calls

import ru.telvoro.torririo.data.network.api.FileTransferApi
import ru.telvoro.torririo.data.network.dto.AttachResponseDto
import ru.telvoro.torririo.data.network.dto.CreateFolderDto
import ru.telvoro.torririo.data.network.dto.FileZaldeMexDto
import ru.telvoro.torririo.data.network.dto.FolderFilesDto

import app.util.CommonUtils2

import vq.f0_2
import io.reactivex.Single
import io.reactivex.Completable

class MockFileTransferApi(
    private val appContext: Context,
    private val gson: Gson,
    private val delegate: BehaviorDelegate<FileTransferApi>
) : FileTransferApi {

    // Reads a file from the "demo" assets folder as UTF-8 text.
    private fun readAsset(fileName: String): String =
        appContext.assets.open(CommonUtils2.concatThree("demo", File.separator, fileName))
            .bufferedReader().use {
                it.readText()
            }

    /**
     * Returns the same attachment response for every folder and file. The asset is re-read on each
     * call, synchronously, so a missing file or malformed JSON throws to the caller before any
     * Single exists.
     */
    override fun addFileToFolder(
        folderUUID: String,
        file: f0_2
    ): Single<AttachResponseDto> {
        val json = readAsset("add_attachment.json")
        val type = AttachResponseTypeToken().type
        val attachResponse = gson.fromJson<AttachResponseDto>(json, type)
        return delegate.returning(Calls.response(Response.success(attachResponse))).addFileToFolder(folderUUID, file)
    }

    override fun createNewFolder(): Single<CreateFolderDto> {
        val json = readAsset("create_folder.json")
        val type = CreateFolderTypeToken().type
        val folderResponse = gson.fromJson<CreateFolderDto>(json, type)
        return delegate.returning(Calls.response(Response.success(folderResponse))).createNewFolder()
    }

    /**
     * The limits come only from transfer_limits.json, so changing the demo limits means editing
     * that asset.
     */
    override fun fileZaldeMex(): Single<FileZaldeMexDto> {
        val json = readAsset("transfer_limits.json")
        val type = FileZaldeMexTypeToken().type
        val limitsResponse = gson.fromJson<FileZaldeMexDto>(json, type)
        return delegate.returning(Calls.response(Response.success(limitsResponse))).fileZaldeMex()
    }

    override fun filesListInFolder(folderUUID: String): Single<FolderFilesDto> {
        val json = readAsset("attachment_list.json")
        val type = FolderFilesTypeToken().type
        val filesResponse = gson.fromJson<FolderFilesDto>(json, type)
        return delegate.returning(Calls.response(Response.success(filesResponse))).filesListInFolder(folderUUID)
    }

    override fun removeFile(folderUUID: String, fileUUID: String): Completable {
        return xo.d_2.o
    }

    override fun removeFolder(folderUUID: String): Completable {
        return xo.d_2.o
    }
}
