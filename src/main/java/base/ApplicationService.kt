/*
 * Contract for components that receive the application context at startup.
 */
package base

import android.content.Context

interface ApplicationService {
    fun initApplication(application: Context)
}
