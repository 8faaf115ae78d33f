/*
 * Sends a text alert, prefixed with 【scan】, to a chat-robot webhook, mentioning the given mobile
 * numbers without notifying everyone.
 */
package com.zx.station.view.scan

import http.OkHttpUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class CrashService {

    companion object{

        /**
         * Blocks on the network call, so Android rejects it on the main thread; request failures
         * propagate to the caller as exceptions.
         */
        fun earlyWarning(desc: String, ats: MutableList<String>) {
            val jsonObject = JSONObject()
            //文字消息
            jsonObject.put("msgtype", "text")
            //文字
            val text = JSONObject()
            text.put("content", "【scan】\n$desc")
            jsonObject.putOpt("text", text)
            //at
            val at = JSONObject()
            val atMobiles = JSONArray()
            // Each entry is sent as-is in atMobiles; an empty list mentions no one.
            ats.forEach {
                atMobiles.put(it)
            }
            at.putOpt("atMobiles", atMobiles)
            at.putOpt("isAtAll", false)//@所有人
            jsonObject.putOpt("at", at)
            val okHttpClient = OkHttpUtil.instance.getOkHttpClient()
            val builder = Request.Builder()
                .url("https://oapi.dingtalk.com/robot/send?access_token=YOUR_ACCESS_TOKEN")
            val requestBody = jsonObject.toString()
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val request = builder.post(requestBody).build()
            val call = okHttpClient.newCall(request)
            // Only the exchange matters; the response body is closed without being read.
            call.execute().close()
        }
    }

}
