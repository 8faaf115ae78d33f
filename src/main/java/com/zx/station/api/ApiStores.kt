/*
 * Declares the app's server endpoints for an annotation-driven HTTP layer. Each method pairs a
 * path with GET or POST and COMMON_DATA, names its request fields with Field, and returns a
 * BaseRequest that wraps a BaseResponse of the entity the data is parsed into. Calls that return
 * no useful data use Any. HOST supplies the base address.
 */
package com.zx.station.api

import com.zx.station.entity.AduitStatus
import com.zx.station.entity.AduitSwitch
import com.zx.station.entity.InviteHomeEntity
import com.zx.station.entity.OrderNo
import com.zx.station.entity.OrderResult
import com.zx.station.entity.QiniuToken
import com.zx.station.entity.RecordList
import com.zx.station.entity.ScanMemberEntity
import com.zx.station.entity.ScanPackageEntity
import com.zx.station.entity.SmsCodeEntity
import com.zx.station.entity.UpdateDao

import entity.User

import http.annotation.COMMON_DATA
import http.annotation.Field
import http.annotation.GET
import http.annotation.POST
import http.api.BaseResponse
import http.request.BaseRequest

/**
 * Annotation order differs between methods (POST before COMMON_DATA in some), and Kotlin treats
 * both orders the same. scanMember's upgrade defaults to false, so a call with no argument still
 * sends false.
 */
interface ApiStores {
    //获取七牛token
    @COMMON_DATA
    @POST("/get_up_token")
    fun qiniuToken(): BaseRequest<BaseResponse<QiniuToken>>

    //审核状态
    @COMMON_DATA
    @GET("/apply/status")
    fun applyStatus(): BaseRequest<BaseResponse<AduitStatus>>

    /**
     * Fetches the AduitSwitch entity with no fields, next to applyStatus, which reads AduitStatus.
     */
    @COMMON_DATA
    @GET("/apply/aduit/switch")
    fun applySwitch(): BaseRequest<BaseResponse<AduitSwitch>>

    //身份验证
    @COMMON_DATA
    @POST("/apply/submit")
    fun applySubmit(
        @Field("name") name: String,
        @Field("id_card") idCard: String,
        @Field("content") content: String
    ): BaseRequest<BaseResponse<Any>>

    /**
     * Sends only the free-text content; the reply carries no typed data.
     */
    @COMMON_DATA
    @POST("/user/feedback")
    fun feedback(@Field("content") content: String): BaseRequest<BaseResponse<Any>>

    /**
     * The first step of the phone login: posts the phone and returns an SmsCodeEntity.
     */
    @COMMON_DATA
    @POST("/user/send_code")
    fun sendSms(@Field("phone") phone: String): BaseRequest<BaseResponse<SmsCodeEntity>>

    /**
     * The second step: posts the same phone with the code the user received and returns the User.
     */
    @COMMON_DATA
    @POST("/user/verify_code")
    fun login(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): BaseRequest<BaseResponse<User>>

    /**
     * Posts no fields; the reply carries no typed data.
     */
    @COMMON_DATA
    @POST("/user/login_out")
    fun loginOut(): BaseRequest<BaseResponse<Any>>

    //版本更新
    @COMMON_DATA
    @POST("/version_upgrade")
    fun versionUpgrade(): BaseRequest<BaseResponse<UpdateDao>>

    //上报已有次数
    @POST("/scan/report")
    @COMMON_DATA
    fun scanReport(
        @Field("count") count: Int,
        @Field("date") date: String
    ): BaseRequest<BaseResponse<Any>>


    //更新scan会员
    @POST("/member/update")
    @COMMON_DATA
    fun scanMember(
        @Field("upgrade") upgrade: Boolean = false,
    ): BaseRequest<BaseResponse<ScanMemberEntity>>

    /**
     * Scan(会员)套餐
     */
    @GET("/member/pay/package/list")
    @COMMON_DATA
    fun scanPackageList(): BaseRequest<BaseResponse<List<ScanPackageEntity>>>

    /**
     * Posts the user, package and pay channel and returns an OrderNo.
     */
    @COMMON_DATA
    @POST("/member/pay/apply")
    fun memberPay(
        @Field("user_id") user_id: Int,
        @Field("package_id") package_id: Int,
        @Field("pay_channel") pay_channel: String,
    ): BaseRequest<BaseResponse<OrderNo>>

    /**
     * Looks up an order by its order_no string and returns an OrderResult.
     */
    @COMMON_DATA
    @POST("/member/pay/query")
    fun memberOrderStatus(@Field("order_no") order_no: String): BaseRequest<BaseResponse<OrderResult>>

    /**
     * 订单记录
     */
    @COMMON_DATA
    @POST("/order/list")
    fun orderList(@Field("page") page: Int): BaseRequest<BaseResponse<RecordList>>

    /**
     * 扫码邀请首页数据
     */
    @COMMON_DATA
    @GET("/invite/home_page")
    fun inviteHomePage(): BaseRequest<BaseResponse<InviteHomeEntity>>

    /**
     * 收取奖励
     */
    @COMMON_DATA
    @POST("/invite/receive_award")
    fun receiveAward(
        @Field("id")id:Int
    ): BaseRequest<BaseResponse<Any>>

    /**
     * 完成注册任务
     */
    @COMMON_DATA
    @POST("/invite/finish_register_task")
    fun finishRegisterTask():BaseRequest<BaseResponse<Any>>

    /**
     * HOST is a getter, so the station.host system property is read on every access. A value set
     * later takes effect on the next call, and the built-in address is used only when the property
     * is unset.
     */
    companion object {
        val HOST: String
            get() = System.getProperty("station.host") ?: "https://www.station.example"

    }
}
