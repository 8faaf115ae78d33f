/*
 * Turns an annotated interface into a request builder using a JDK dynamic proxy. Each call on the
 * proxy goes to getRequestType, which reads the method's annotations for path, verb, host, cache
 * and token settings and creates a BaseRequest through getBaseApiData. Inside that builder,
 * getRequestParams copies annotated arguments into params, the file slot or the body. Common
 * parameters and headers from CommApplication are merged afterwards. The result type comes from
 * the method's generic return type.
 */
package http

import base.CommApplication
import constants.ConstantsCommon
import http.annotation.Body
import http.annotation.CACHE
import http.annotation.COMMON_DATA
import http.annotation.Field
import http.annotation.FileField
import http.annotation.GET
import http.annotation.HOST
import http.annotation.POST
import http.annotation.TOKEN
import http.api.ApiData
import http.api.getBaseApiData
import http.request.BaseRequest
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Proxy
import util.extended.toJson

class CreateServiceFactory {

    companion object {

        fun <T> createService(clazz: Class<T>, baseUrl: String): T {
            val classLoader = clazz.classLoader
            val classArray = arrayOf<Class<*>>(clazz)
            // Every invocation on the proxy builds a fresh BaseRequest, so interface methods must
            // declare a return type that BaseRequest can be cast to.
            return Proxy.newProxyInstance(classLoader, classArray) { _, method, args ->
                getRequestType<T?>(baseUrl, method) {
                    getRequestParams(method, args, this)
                }
            } as T
        }

        private fun getRequestParams(method: Method, args: Array<Any?>?, apiData: ApiData) {
            val parameterAnnotations = method.parameterAnnotations
            if (parameterAnnotations.isNotEmpty()) {
                for (j in parameterAnnotations.indices) {
                    val annotations = parameterAnnotations[j] ?: continue
                    for (annotation in annotations) {
                        when {
                            annotation is Field -> {
                                apiData.params {
                                    // A null argument is stored as the text "null", because
                                    // toString is called on the nullable value.
                                    this[annotation.value] = args?.get(j).toString()
                                }
                            }
                            annotation is FileField -> {
                                // The argument must be a File; anything else fails this cast with
                                // ClassCastException.
                                apiData.file = (args?.get(j)) as File
                            }
                            annotation is Body -> {
                                val obj = args?.get(j)
                                // Strings are used as they are, other objects go through toJson,
                                // and null leaves bodyData null.
                                when (obj) {
                                    is String -> apiData.bodyData = obj
                                    else -> apiData.bodyData = obj?.toJson()
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }

        private fun <T> getRequestType(baseUrl: String, method: Method, block: ApiData.() -> Unit): BaseRequest<T> {
            // 类方法的注解
            var host = baseUrl
            var path = ""
            var requestMethod = HttpMethod.POST
            var cache = false//	是否设置缓存
            var commonData = false//是否携带通用请求数据
            var token = ConstantsCommon.token//token键名
            val anns = method.annotations
            for (annotation in anns) {
                // When several verb annotations are present, the last one read sets both the path
                // and the verb.
                when (annotation) {
                    is POST -> {
                        path = annotation.value
                        requestMethod = HttpMethod.POST
                    }
                    is GET -> {
                        path = annotation.value
                        requestMethod = HttpMethod.GET
                    }
                    is CACHE -> cache = annotation.value
                    is HOST -> host = annotation.value
                    is COMMON_DATA -> commonData = true
                    is TOKEN -> token = annotation.value
                }
            }
            val api = getBaseApiData<T>(host, path) {
                //请求方式
                this.method = requestMethod
                // Argument parameters are added before the common ones, so a common parameter with
                // the same key overwrites a field value.
                block(this)
                if (commonData) {
                    //添加通用参数
                    params {
                        putAll(CommApplication.get().getCommonParams())
                        // The token key name is sent as a parameter and passed to getCommonHeads.
                        // It is either the default or the TOKEN annotation's value.
                        this["tokenKey"] = token
                    }
                    //添加通用请求头
                    heads {
                        putAll(CommApplication.get().getCommonHeads(token))
                    }
                }
            }
            if (cache) {//	是否设置缓存
                api.cache()
            }
            val genericReturnType = method.genericReturnType as ParameterizedType
            // For a return type such as BaseRequest<User>, returnType becomes User. A return type
            // that is not generic makes the cast above throw.
            api.returnType = genericReturnType.actualTypeArguments[0]
            return api
        }
    }

}
