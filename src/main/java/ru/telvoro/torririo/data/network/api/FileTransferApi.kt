/*
 * Retrofit service under the relative path email-for-sign. createNewFolder posts to the bare path,
 * and every other call addresses a folder by its requestUid path segment to read limits, list
 * files, upload, or delete the folder or a single file. Results are RxJava Single or Completable,
 * so nothing is sent until subscription.
 */
package ru.telvoro.torririo.data.network.api

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import ru.telvoro.torririo.data.network.dto.AttachResponseDto
import ru.telvoro.torririo.data.network.dto.CreateFolderDto
import ru.telvoro.torririo.data.network.dto.FileZaldeMexDto
import ru.telvoro.torririo.data.network.dto.FolderFilesDto
import vq.f0_2
import io.reactivex.Single
import io.reactivex.Completable

interface FileTransferApi {

    @POST("email-for-sign")
    fun createNewFolder(): Single<CreateFolderDto>

    @GET("email-for-sign/limits")
    fun fileZaldeMex(): Single<FileZaldeMexDto>

    @GET("email-for-sign/{requestUid}")
    fun filesListInFolder(@Path("requestUid") folderUUID: String): Single<FolderFilesDto?>

    @Multipart
    @POST("email-for-sign/{requestUid}")
    fun addFileToFolder(@Path("requestUid") folderUUID: String, @Part file: f0_2): Single<AttachResponseDto>

    @DELETE("email-for-sign/{requestUid}")
    fun removeFolder(@Path("requestUid") folderUUID: String): Completable

    @DELETE("email-for-sign/{requestUid}/{fileUid}")
    fun removeFile(@Path("requestUid") folderUUID: String, @Path("fileUid") fileUUID: String): Completable
}
