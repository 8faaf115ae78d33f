package util.rxpermissions

import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Asks for [permissions] (on PermissionX) and calls one of: [granted] when all are granted,
 * [denied] when a denied one may still be asked for again, else [neverAsk] (the user chose not to
 * be asked again).
 */
fun FragmentActivity.requestRxPermission(
    permissions: Array<String>,
    granted: () -> Unit,
    denied: () -> Unit,
    neverAsk: () -> Unit
) {
    PermissionX.init(this)
        .permissions(*permissions)
        .request { allGranted, _, deniedList ->
            when {
                allGranted -> granted()
                deniedList.any { ActivityCompat.shouldShowRequestPermissionRationale(this, it) } -> denied()
                else -> neverAsk()
            }
        }
}
