/*
 * Holds the chosen address as LiveData, which stays null until the activity first writes it.
 */
package com.zx.station.page.map

import androidx.lifecycle.MutableLiveData
import com.zx.station.base.YzViewModel
import com.zx.station.bean.CityInfo

class MapSelectViewModel : YzViewModel() {
    val cityInfo: MutableLiveData<CityInfo?> = MutableLiveData(null)
}
