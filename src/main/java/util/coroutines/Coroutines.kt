/*
 * Threading helpers: posting blocks to the main looper, starting a new thread for background work,
 * and a lifecycle-bound task that computes on IO and delivers its result on the main thread.
 */
package util.coroutines

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Created on first use and shared by both doInUIThread overloads.
 */
private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

fun doInUIThread(block: () -> Unit) {
    mainHandler.post(block)
}

fun <T> doInUIThread(t: T, block: T.() -> Unit) {
    mainHandler.post { t.block() }
}

fun doInIOThread(block: () -> Unit) {
    // Each call starts a new thread; nothing is pooled or cancelled.
    Thread(block).start()
}

/**
 * Runs [doInBackground] off the main thread and hands its result to [onPostExecute] on it.
 */
fun <P, R> LifecycleOwner.executeAsyncTask(
    param: P,
    doInBackground: (P) -> R,
    onPostExecute: (R) -> Unit
) {
    // Runs in lifecycleScope, so destroying the owner cancels the task and onPostExecute is then
    // skipped.
    lifecycleScope.launch {
        val result = withContext(Dispatchers.IO) { doInBackground(param) }
        onPostExecute(result)
    }
}

/** The same without a parameter. */
fun <R> LifecycleOwner.executeAsyncTask(doInBackground: () -> R, onPostExecute: (R) -> Unit) =
    executeAsyncTask(Unit, { doInBackground() }, onPostExecute)
