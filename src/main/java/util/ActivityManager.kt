/*
 * Keeps a process-wide registry of open activities, grouped under string keys in insertion order,
 * inside one lazily created instance reached through get(). Activities enter through addActivity
 * and leave through delActivity or the keyed finishAllActivity, both of which also drop the group.
 * The other finishing methods only call finish and leave the map as it is. exit finishes every
 * registered activity and then ends the process.
 */
package util

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import java.util.LinkedList
import kotlin.system.exitProcess

class ActivityManager private constructor() {

    /**
     * Each list is created by addActivity together with its first activity and is removed once it
     * empties, so no list in the map is ever empty.
     */
    private val activityList = LinkedHashMap<String, LinkedList<Activity>>()

    private object Holder {
        // Kotlin's default lazy is synchronized, so concurrent first calls to get still build only
        // one instance.
        private val lazyInstance: Lazy<ActivityManager> = lazy {
            ActivityManager()
        }

        fun getInstance(): ActivityManager {
            return lazyInstance.value
        }
    }

    /**
     * 添加Activity
     */
    fun addActivity(key: String, activity: Activity) {
        if (activityList[key] == null) {
            activityList[key] = LinkedList<Activity>()
        }
        activityList[key]?.add(activity)
    }


    fun comeActivity(context: Application, cls: Class<*>) {
        finishAllActivity()
        // The start comes from an Application context, so FLAG_ACTIVITY_NEW_TASK is needed to
        // launch outside any activity's task.
        context.startActivity(Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun comeBackActivity(cls: Class<AppCompatActivity>) {
        // Finishes every registered activity whose class name differs from cls, across all keys,
        // without removing anything from the map.
        activityList.forEach {
            it.value.forEach { activity ->
                if (activity.javaClass.name != cls.name) {
                    activity.finish()
                }
            }
        }

    }

    fun containActivity(cls: Class<*>): Boolean {
        activityList.forEach {
            it.value.forEach { activity ->
                if (activity.javaClass.name == cls.name) {
                    // forEach is inline, so this return leaves containActivity at the first match.
                    return true
                }
            }
        }
        return false

    }

    /**
     * 删除单个Activity
     */
    fun delActivity(key: String, activity: Activity) {
        activityList[key]?.run {
            if (contains(activity)) {
                remove(activity)
            }
            if (isEmpty()) {
                activityList.remove(key)
            }
        }
    }

    /**
     * 结束app
     */
    fun exit() {
        finishAllActivity()
        exitProcess(0)
    }

    /**
     * 结束对应key下所有Activity
     */
    fun finishAllActivity(key: String) {
        val iterator = activityList[key]?.iterator()
        if (iterator != null) {
            while (iterator.hasNext()) {
                val activity = iterator.next()
                if (!activity.isFinishing) {
                    activity.finish()
                }
            }
            activityList.remove(key)
        }
    }

    fun getTaskActivity(): Activity? {
        // Returns the newest activity under the ACTIVITY_ALL key, or null when that key has no
        // list.
        return activityList["ACTIVITY_ALL"]?.last

    }

    /**
     * 删除key对应Activity
     */
    fun delActivity(key: String) {
        activityList[key]?.iterator()?.run {
            while (hasNext()) {
                val activity = next()
                activity.finish()
            }
            activityList.remove(key)
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {

        val iterator = activityList.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            entry.value.forEach {
                if (!it.isFinishing) {
                    it.finish()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun get(): ActivityManager {
            return Holder.getInstance()
        }
    }

}
