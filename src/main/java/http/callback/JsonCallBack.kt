/*
 * Parses a JSON response body into T: the text must parse as a JSONObject, any token field is
 * saved, and errorCode chooses between Gson deserialization with onSuccess and onFail.
 */
package http.callback

import constants.ConstantsCommon
import http.api.BaseResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Headers
import org.json.JSONException
import org.json.JSONObject
import user.UserUtil
import util.GsonUtil
import util.MMKVUtil
import util.extended.tryCatch

/**
 * 根据 Response 生成 Bean 实体类
 */
abstract class JsonCallBack<T>(type : Type? = null) : AbstractCallBack<T>(type) {

    public override fun onCacheResponse(response: T?) {
        //nothing to do
    }

    abstract fun onSuccess(t: T,json:String)

    /**
     * 数据解析
     */
    override fun succeed(responseData: String, headers: Headers, tokenKey: String) {
        // A non-JSON body goes to failed.
        val obj = try {
            // org.json's JSONException is not Gson's JsonParseException, so failed reports it
            // through its fallback with code -500.
            JSONObject(responseData)
        } catch (e: JSONException) {
            failed(e)
            return
        }
        tryCatch {
            // getString throws when there is no token key, which is left to tryCatch; a saved
            // value is never empty or the text null.
            val token = JSONObject(responseData).getString("token")
            if (token.isNotEmpty() && token != "null") {
                MMKVUtil.instance().setString(tokenKey, token)
            }
        }
        tryCatch(tryFun = {
            val code = obj.optInt("errorCode", -1)
            if (code  == 0) {
                val gson = GsonUtil.gson
                // Without an explicit type, T comes from the subclass declaration, e.g. object :
                // JsonCallBack<User>() gives User; a subclass without a concrete type argument
                // fails the cast and reaches failed.
                val type: Type = type ?: (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
                val data: T = gson.fromJson(responseData, type)
                if (data is BaseResponse<*>){
                    data.json = responseData
                }
                onSuccess(data,responseData)
            } else {
                // A body without errorCode reads as -1 and fails; 1401 on the main token key also
                // logs the user out first.
                if (code ==  1401 && tokenKey == ConstantsCommon.token){
                   UserUtil.get().logout()
                }
                onFail(obj.optString("errorStr") ?: "", code)
            }
        }, catchFun = { exception: Exception ->
            failed(exception)
        })
    }
}
