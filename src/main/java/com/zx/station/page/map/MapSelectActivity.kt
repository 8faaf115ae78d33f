/*
 * Lets the user pick a station address and returns it to the caller. A Baidu map centres on the
 * first location fix, a bottom address dialog can replace province, city, area and county, and a
 * text field supplies the detail line. Every source writes into the shared cityInfo LiveData of
 * MapSelectViewModel, either mutating the existing CityInfo or creating one when it is null. The
 * observer then refreshes the city label and the complete button, and pressing complete returns
 * the current CityInfo as the "cityInfo" extra with RESULT_OK. onCreate must run before the
 * forwarded map-view lifecycle calls, since it sets up the binding and the location client.
 */
package com.zx.station.page.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCodeOption
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.smarttop.library.bean.City
import com.smarttop.library.bean.County
import com.smarttop.library.bean.Province
import com.smarttop.library.bean.Street
import com.smarttop.library.widget.BottomDialog
import com.smarttop.library.widget.OnAddressSelectedListener
import com.zx.station.R
import com.zx.station.bean.CityInfo
import com.zx.station.databinding.MapSelectActivityBinding
import util.coroutines.doInIOThread
import util.toastSafe

class MapSelectActivity : ComponentActivity(), View.OnClickListener {
    private lateinit var mapSelectBinding: MapSelectActivityBinding
    private val mapSelectViewModel: MapSelectViewModel by viewModels()
    /**
     * Set by the first usable fix, so only that fix writes the address and moves the camera; the
     * fixes that keep arriving each second are ignored.
     */
    private var isLocation = false

    private lateinit var locationClient: LocationClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mapSelectBinding = MapSelectActivityBinding.inflate(layoutInflater)
        setContentView(mapSelectBinding.root)
        //设置页面状态
        mapSelectViewModel.cityInfo.observe(this) { cityInfoBean ->
            mapSelectBinding.run {
                // Before any fix, dialog choice or typing the value is null, so completing is
                // blocked.
                if (cityInfoBean == null) {
                    btnComplete.isEnabled = false
                } else {
                    tvCity.text = cityInfoBean.desc
                    // Only the detail text is checked; province, city and the other parts may
                    // still be empty strings.
                    btnComplete.isEnabled = cityInfoBean.stationDetail.isNotEmpty()
                }
            }
        }
        val baiduMap = mapSelectBinding.bMapView.map
        // Turns on the map's my-location layer, which the listener later feeds through
        // setMyLocationData.
        baiduMap?.isMyLocationEnabled = true
        //获取定位数据
        locationClient = LocationClient(this)
        val option = LocationClientOption().apply {
            isOpenGps = true // 打开gps

            setIsNeedAddress(true)

            setCoorType("bd09ll") // 设置坐标类型

            // Requests a fix about every 1000 ms until locationClient.stop() in onDestroy.
            scanSpan = 1000
        }
        locationClient.locOption = option
        //实现定位回调
        locationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                if (location == null) return
                // Returning here leaves isLocation false, so a later fix can still be used.
                if (mapSelectBinding.bMapView.map == null) return
                //避免重复定位
                if (!isLocation) {
                    isLocation = true
                    mapSelectViewModel.cityInfo.apply {
                        // Reassigning the same mutated object still notifies the observer, because
                        // setValue dispatches without comparing values. Null location parts become
                        // empty strings. If the user already picked an address in the dialog, this
                        // first fix overwrites it.
                        value = (value?.apply {
                            stationProvince = location.province ?: ""
                            stationCity = location.city ?: ""
                            stationArea = location.district ?: ""
                            stationCounty = location.town ?: ""
                        } ?: CityInfo(
                            location.province ?: "",
                            location.city ?: "",
                            location.district ?: "",
                            location.town ?: ""
                        ))
                    }
                    // 构造定位数据
                    val locData = MyLocationData.Builder()
                        .accuracy(location.radius)
                        .direction(location.direction)
                        .latitude(location.latitude)
                        .longitude(location.longitude)
                        .build()
                    // 设置定位数据
                    mapSelectBinding.bMapView.map.setMyLocationData(locData)
                    // 当前经纬度
                    val ll = LatLng(location.latitude, location.longitude)
                    val builder: MapStatus.Builder = MapStatus.Builder()
                    // Centres the camera on the fix at zoom level 17.
                    builder.target(ll).zoom(17.0f)
                    //改变地图状态
                    mapSelectBinding.bMapView.map.animateMapStatus(
                        MapStatusUpdateFactory.newMapStatus(
                            builder.build()
                        )
                    )
                }
            }
        })
        // 开启定位
        locationClient.start()
        // 设置点击事件
        onClick()
        // Only onTextChanged does work: each change copies the whole text into stationDetail, or
        // builds a CityInfo whose other fields take their defaults.
        mapSelectBinding.edDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mapSelectViewModel.cityInfo.apply {
                    value = (value?.apply {
                        stationDetail = s?.toString() ?: ""
                    } ?: CityInfo(stationDetail = s?.toString() ?: ""))
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
    }

    /**
     * 给控件添加点击事件
     */
    private fun onClick() {
        mapSelectBinding.run {
            // The activity itself is the listener, and onClick(v) dispatches by view id.
            llSelectCity.setOnClickListener(this@MapSelectActivity)
            btnComplete.setOnClickListener(this@MapSelectActivity)
        }
    }


    override fun onResume() {
        super.onResume()
        mapSelectBinding.bMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapSelectBinding.bMapView.onPause()
    }

    /**
     * Location fixes stop and my-location is switched off before the map view is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        locationClient.stop()
        val mBaiduMap = mapSelectBinding.bMapView.map
        mBaiduMap?.isMyLocationEnabled = false
        mapSelectBinding.bMapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Forwarded so the map view can store its own state in the same bundle.
        mapSelectBinding.bMapView.onSaveInstanceState(outState)
    }


    /**
     * 页面点击事件
     * @param v View?
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.llSelectCity -> {
                // A new dialog is built on every click and dismissed by its own listener once an
                // address is chosen.
                val dialog = BottomDialog(this@MapSelectActivity)
                dialog.setOnAddressSelectedListener(object : OnAddressSelectedListener {
                    override fun onAddressSelected(
                        province: Province?,
                        city: City?,
                        county: County?,
                        street: Street?
                    ) {
                        mapSelectViewModel.cityInfo.apply {
                            value = (value?.apply {
                                // Levels the user did not pick become empty strings, so a partial
                                // choice clears any lower levels set earlier by location.
                                stationProvince = province?.name ?: ""//省
                                stationCity = city?.name ?: ""//市
                                stationArea = county?.name ?: ""//区
                                stationCounty = street?.name ?: ""//县
                            } ?: CityInfo(
                                province?.name ?: "",//省
                                city?.name ?: "",//市
                                county?.name ?: "",//区
                                street?.name ?: ""
                            ))
                        }
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
            //完成
            R.id.btnComplete -> {
                val resultIntent = Intent()
                // The button is enabled only for a non-null value with detail text, so the caller
                // normally receives a filled CityInfo.
                resultIntent.putExtra("cityInfo", mapSelectViewModel.cityInfo.value)
                setResult(Activity.RESULT_OK, resultIntent)
                this@MapSelectActivity.finish()
            }
        }
    }

    /**
     * 获取经纬度
     */
    private fun getGdLocation() {
        // The current desc is used as both the city and the address of the geocode query, and it
        // is null when no CityInfo exists yet.
        val address = mapSelectViewModel.cityInfo.value?.desc
        // The block receives the address as searchAddress.
        doInIOThread(address) { searchAddress ->
            // 初始化地理编码搜索模块
            //地理编码示例
            val mCoder = GeoCoder.newInstance()
            try {
                // Lookup is a two-step chain on one coder: the forward geocode yields coordinates,
                // and the reverse geocode turns them back into structured province, city, district
                // and town parts.
                mCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
                    override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {
                        // 获取经纬度
                        if (geoCodeResult == null) {
                            toastSafe("未获取到地址编码")
                        } else {
                            mCoder.reverseGeoCode(
                                ReverseGeoCodeOption()
                                    .location(geoCodeResult.location)
                            )
                        }
                    }

                    override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                        reverseGeoCodeResult?.addressDetail?.apply {
                            mapSelectViewModel.cityInfo.let { cityInfoLiveData ->
                                cityInfoLiveData.postValue(cityInfoLiveData.value?.apply {
                                    stationProvince = province ?: ""
                                    stationCity = city ?: ""
                                    stationArea = district ?: ""
                                    stationCounty = town ?: ""
                                } ?: CityInfo(
                                    province ?: "",
                                    city ?: "",
                                    district ?: "",
                                    town ?: ""
                                ))
                            }
                        } ?: let {
                            // If the result or its address detail is null, a toast is shown and
                            // cityInfo is left unchanged.
                            toastSafe("未获取到地址")
                        }
                    }
                })
                mCoder.geocode(GeoCodeOption().city(searchAddress).address(searchAddress))
            } catch (e: Exception) {
                // Errors while registering or starting the geocode show their message, and nothing
                // is shown when the message is null.
                e.message?.let {
                    toastSafe(it)
                }
            }
        }
    }

}
