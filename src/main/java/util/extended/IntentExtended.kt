/*
 * Reified helpers that start activity class T from an activity, fragment, dialog or application.
 * Each one can take a request code, a Bundle of extras or an initializer lambda that edits the
 * Intent before launch. Every helper builds an explicit Intent for T and passes it to the
 * receiver's own start call.
 */
package util.extended

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

inline fun <reified T : ComponentActivity> ComponentActivity.startAct() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : ComponentActivity> Fragment.startAct() {
    // The Fragment variants build the Intent from the fragment's context, which is null while the
    // fragment is detached.
    startActivity(Intent(context, T::class.java))
}

inline fun <reified T : ComponentActivity> ComponentActivity.startAct(requestCode: Int) {
    startActivityForResult(Intent(this, T::class.java), requestCode)
}

inline fun <reified T : ComponentActivity> Fragment.startAct(requestCode: Int) {
    startActivityForResult(Intent(context, T::class.java), requestCode)
}


inline fun <reified T : ComponentActivity> ComponentActivity.startAct(initializer: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    initializer(intent)
    startActivity(intent)
}

inline fun <reified T : ComponentActivity> Fragment.startAct(initializer: Intent.() -> Unit) {
    val intent = Intent(context, T::class.java)
    initializer(intent)
    startActivity(intent)
}

inline fun <reified T : ComponentActivity> Fragment.startAct(bundle: Bundle, initializer: Intent.() -> Unit) {
    val intent = Intent(context, T::class.java)
    // Extras are added before the initializer runs, so a value the initializer sets replaces a
    // bundle entry with the same key.
    intent.putExtras(bundle)
    initializer(intent)
    startActivity(intent)
}

inline fun <reified T : ComponentActivity> ComponentActivity.startAct(initializer: Intent.() -> Unit, requestCode: Int) {
    val intent = Intent(this, T::class.java)
    initializer(intent)
    startActivityForResult(intent, requestCode)
}

inline fun <reified T : ComponentActivity> Fragment.startAct(initializer: Intent.() -> Unit, requestCode: Int) {
    val intent = Intent(context, T::class.java)
    initializer(intent)
    startActivityForResult(intent, requestCode)
}

inline fun <reified T : ComponentActivity> Dialog.startAct(initializer: Intent.() -> Unit) {
    val intent = Intent(context, T::class.java)
    initializer(intent)
    context.startActivity(intent)
}

inline fun <reified T : ComponentActivity> Application.startAct(initializer: Intent.() -> Unit) {
    val intent = Intent(this, T::class.java)
    initializer(intent)
    // An Application context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is needed to start
    // an activity from it.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
