/*
 * Holds the numbering settings being edited, seeded from the JSON saved under TAKE_CODE, and
 * builds the shelf option lists for the picker dialogs.
 */
package com.zx.station.page.select_article_number

import androidx.lifecycle.MutableLiveData
import com.zx.station.base.YzViewModel
import com.zx.station.bean.ArticleNumberEntity
import com.zx.station.bean.TSelect
import util.GsonUtil
import util.MMKVUtil

class SelectArticleNumberViewModel : YzViewModel() {
    val articleNumber: MutableLiveData<ArticleNumberEntity>

    init {
        // An empty stored string means nothing has been saved yet, so a default
        // ArticleNumberEntity is used.
        val string = MMKVUtil.instance().getString("TAKE_CODE", "")
        val entity =
            if (string.isNotEmpty()) GsonUtil.GsonToBean(string, ArticleNumberEntity::class.java) else ArticleNumberEntity()
        articleNumber = MutableLiveData(entity)
    }

    // Shelf numbers "1-".."numLast-" followed by "A-".."Z-"
    fun getData(numLast: Int = 31): MutableList<TSelect<String>> {
        return arrayListOf<TSelect<String>>().apply {
            for (i in 1..numLast) {
                add(TSelect("$i-", select = false, titleName = "$i-"))
            }
            var s: Char = 'A'
            var index = 0
            // index goes up before each add and is checked after it, so the body runs for index 1
            // to 26 and adds A- through Z-.
            do {
                index++
                add(TSelect("$s-", select = false, titleName = "$s-"))
                s++
            } while (index <= 25)
        }
    }
}
