/*
 * Builds and starts system intents for the album, camera, contacts, app settings, store page and
 * Wi-Fi settings. The picking ones use startActivityForResult, so the result arrives in the
 * caller's onActivityResult under the given request code. For the camera, getTakePictureUri first
 * makes a file under CAMERA_DIR and turns it into a Uri, and getCameraIntentWithUri then puts that
 * Uri in EXTRA_OUTPUT and grants access to it. The file_provider argument is the FileProvider
 * authority used on Android 7.0 and later.
 */
package util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.ContactsContract
import android.provider.MediaStore
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File

class IntentUtils {
    companion object {
        /**
         * Read once, when the companion is initialized, as the external storage root followed by
         * qxcustomer.
         */
        private val CAMERA_DIR = Environment.getExternalStorageDirectory().toString() + "/qxcustomer/"

        /**
         * 获取系统照相机
         */
        private fun getCameraIntent(): Intent {
            val intent = Intent()
            intent.action = MediaStore.ACTION_IMAGE_CAPTURE
            return intent
        }

        /**
         * 获取系统照相机
         */
        private fun getCameraIntentWithUri(context: Context, imgUri: Uri): Intent {
            val intent = Intent()
            intent.action = MediaStore.ACTION_IMAGE_CAPTURE
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri)
            // From Android 7.0 the output is a content Uri, so every app that can answer the
            // capture intent is granted read and write access to it before launch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val resInfoList = context.packageManager
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    context.grantUriPermission(packageName, imgUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
            return intent
        }

        /**
         * 根据文件名获取存放路径
         */
        private fun getTakePictureUri(context: Context, imageName: String, file_provider: String): Uri {
            val outImage = File(CAMERA_DIR, imageName)
            // The parent folder is created first so that the camera has somewhere to write the
            // image.
            if (!outImage.parentFile.exists()) {
                outImage.parentFile.mkdirs()
            }
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // getUriForFile throws IllegalArgumentException when the file is outside the paths
                // configured for that authority.
                FileProvider.getUriForFile(context, file_provider, outImage)
            } else {
                Uri.fromFile(outImage)
            }
        }


        /**
         * 解析uri
         */
        fun getUri(context: Context, file: File, file_provider: String): Uri {
            // Same version split as getTakePictureUri, for a file the caller already has.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(context, file_provider, file)
            } else {
                Uri.fromFile(file)
            }
        }

        /**
         * 打开相册
         */
        fun goAlbum(activity: Activity, requestCode: Int) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * 打开相机
         */
        fun goCamera(activity: Activity, imageName: String, file_provider: String, requestCode: Int) {
            // The Uri is built before the intent, so the folder exists and the grants name the
            // right Uri; with EXTRA_OUTPUT set, the camera writes the image to that file.
            activity.startActivityForResult(getCameraIntentWithUri(activity, getTakePictureUri(activity, imageName, file_provider)), requestCode)
        }

        /**
         * 获取通讯录
         */
        fun goToAddressBook(activity: Activity, requestCode: Int) {
            val uri = ContactsContract.Contacts.CONTENT_URI
            activity.startActivityForResult(Intent(Intent.ACTION_PICK, uri), requestCode)
        }

        /**
         * 跳转到APP设置页面
         */
        fun goToAppSetting(activity: Activity?, requestCode: Int) {
            if (activity != null) {
                val intent = Intent()
                // This string is the same action as Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                // and the package Uri selects this app's details page; a null activity does
                // nothing.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * 去应用市场评分
         */
        fun gradeApp(context: Context) {
            val uri = Uri.parse("market://details?id=" + context.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // A phone with no app market opens nothing.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }
        }

        fun startNetSetting(context: Context) {
            val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
            // NEW_TASK lets a non-activity context start it, and EXCLUDE_FROM_RECENTS keeps the
            // settings screen out of the recent apps list.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            context.startActivity(intent)
        }
    }
}
