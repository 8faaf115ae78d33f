package com.zx.station.page.sms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zx.station.base.BaseViewModel
import com.zx.station.db.ScanDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SmsViewModel : BaseViewModel() {

    val phones = MutableLiveData<MutableList<String>>()
    /**
     * Starts as an empty list so observers get a non-null value before loadOldPhones posts.
     */
    val oldPhones = MutableLiveData<List<String>>(ArrayList())

    fun getTempPhones() {
        viewModelScope.launch(Dispatchers.IO) {
            // Rows with a null phone become empty strings, so the list keeps one entry per row. The table
            // holds the oldest first; reversed, the newest is first as the fragment adds them.
            val tempPhones =
                ScanDataBase.instance().tempPhoneDao().tempList().map { t -> t.phone ?: "" }.reversed()
            phones.postValue(tempPhones.toMutableList())
        }
    }

    fun loadOldPhones() {
        viewModelScope.launch(Dispatchers.IO) {
            val usedPhones =
                ScanDataBase.instance().oldPhoneDao().oldList().map { it.phone ?: "" }
            oldPhones.postValue(usedPhones.toMutableList())
        }
    }

}
