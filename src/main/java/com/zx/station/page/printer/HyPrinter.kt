/*
 * Finds a Bluetooth printer and prints a rendered layout on it. Once the authorization button's
 * permissions are granted, startDiscovery registers receiver and starts a scan. receiver takes any
 * found device whose name starts with "SFH", stores it in mDevice and starts bonding with it. The
 * connect button opens a port to mDevice's address, or to a fixed address when no device was
 * found, and shows the result code. The print button renders printer_layout to a bitmap and sends
 * it, and onDestroy unregisters the receiver only if startDiscovery registered it.
 */
package com.zx.station.page.printer

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zx.station.R
import com.zx.station.databinding.HyPrinterLayoutBinding
import cpcl.PrinterHelper
import util.coroutines.executeAsyncTask
import util.extended.setOnClick
import util.rxpermissions.requestRxPermission

class HyPrinter : AppCompatActivity() {

    /**
     * Null until a matching device is found, and each later match replaces it, so connecting uses
     * the last SFH device seen.
     */
    var mDevice: BluetoothDevice? = null

    private val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (BluetoothDevice.ACTION_FOUND == intent?.action) {
                // Get the BluetoothDevice object from the Intent
                var device: BluetoothDevice? =
                    intent?.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                Log.e("BluetoothDevice--", device?.name.toString())
                // Only printers whose name starts with "SFH" are picked and paired
                if (device?.name?.startsWith("SFH") == true) {
                    mDevice = device
                    layoutBinding.btnConnectStatus.text = "蓝牙：" + mDevice?.name
                    mDevice?.createBond()
                }
            }
        }
    }

    /**
     * Lazy, so the first access in onCreate inflates it once; receiver only reaches it after
     * startDiscovery has run from a click.
     */
    internal val layoutBinding: HyPrinterLayoutBinding by lazy {
        HyPrinterLayoutBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutBinding.root)
        layoutBinding.btnAuthorization.setOnClick {
            this.requestRxPermission(
                arrayOf(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), {
                    startDiscovery()
                }, {}, {})
        }

        layoutBinding.btnConnect.setOnClick {
            executeAsyncTask({
                // Any exception leaves ret at -1, so the status then reads 连接失败-1.
                var ret = -1
                try {
                    ret = PrinterHelper.portOpenBT(
                        applicationContext,
                        mDevice?.address ?: "00:15:82:93:45:59"
                    )
                } catch (e: Exception) {
                }
                ret
            }, { ret ->
                if (ret == 0) {
                    layoutBinding.btnConnectStatus.text = "连接成功"
                } else {
                    layoutBinding.btnConnectStatus.text = "连接失败${ret}"
                }
            })
        }

        layoutBinding.btnPrinter.setOnClick {
            //打印
            PrinterHelper.printAreaSize("0", "203", "203", "324.8", "1")

            var tableH = 320
            var tableW = 480
            var viewWH = View.inflate(this , R.layout.printer_layout, null)
            // The view is laid out at 600 by 400 and then scaled to 480 by 320, which is 0.8 on
            // both axes, so the bitmap keeps the layout's aspect ratio.
            ViewUtil.layoutView(viewWH, 600, 400)
            val tableBitmap = Bitmap.createScaledBitmap(ViewUtil.loadBitmapFromView(viewWH), tableW, tableH, true)
            // The commands go out in this order: area size, then the bitmap at 0,0, then Form and
            // Print.
            PrinterHelper.printBitmapCPCL(tableBitmap, 0, 0, 0, 0, 0)
            PrinterHelper.Form()
            PrinterHelper.Print()
        }

    }

    /**
     * Called only from the permission grant callback, and the receiver is registered before the
     * scan starts so no ACTION_FOUND broadcast arrives unheard.
     */
    internal fun startDiscovery() {
        // Register the BroadcastReceiver
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        registerReceiver(receiver, filter)
        receiverRegistered = true
        startScanBluetooth()
    }

    /**
     * Set only after registerReceiver, because unregisterReceiver throws for a receiver that was
     * never registered.
     */
    private var receiverRegistered = false

    // Discovery and the receiver end with the screen.
    @SuppressLint("MissingPermission")
    override fun onDestroy() {
        if (receiverRegistered) {
            unregisterReceiver(receiver)
            mBluetoothAdapter.cancelDiscovery()
        }
        super.onDestroy()
    }

    //开启扫描蓝牙
    @SuppressLint("MissingPermission")
    private fun startScanBluetooth() {
        //蓝牙扫描方法
        if (mBluetoothAdapter.isDiscovering) {
            //如果已经在扫描就先取消，再扫描
            mBluetoothAdapter.cancelDiscovery()
        }
        mBluetoothAdapter.startDiscovery()
    }


}
