package orc.mock

import android.content.Context

import app.connection.StringUtils

import com.google.gson.Gson

import java.io.File

import qo.m

import retrofit2.Response
import retrofit2.mock.BehaviorDelegate
import retrofit2.mock.Calls

import ru.telvoro.businessmodel.card.BelbeTia
import ru.telvoro.rmobile.network.orc.OrcService

class MockOrcService constructor(
    private val context: Context,
    private val gson: Gson,
    private val delegate: BehaviorDelegate<OrcService>
) : OrcService {
    /**
     * cardId is only forwarded to the delegate, so every card id gets the same fixture.
     */
    override fun belbeTia(cardId: Long): m<BelbeTia> {
        // On Android File.separator is "/", giving the asset path orc/cards_requisites.json.
        val path = "orc" + File.separator + "cards_requisites.json"
        val json = StringUtils.readAsset(context, path)
        val response = Response.success(gson.fromJson(json, BelbeTia::class.java))
        return delegate
            .returning(Calls.response(response))
            .belbeTia(cardId)
    }

}
