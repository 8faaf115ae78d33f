/*
 * A single Robolectric test drives the HyPrinter screen from permission grant through Bluetooth
 * discovery, connection and printing. PrinterHelper's recorded address, bitmaps and commands serve
 * as the evidence. A shadowed device named SFH-200 is announced through an ACTION_FOUND broadcast,
 * which the screen must pick up. The test then builds a second instance and checks that destroying
 * it stops discovery and leaves no receiver behind.
 */
package com.zx.station.page.printer

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import com.zx.station.TestSupport
import cpcl.PrinterHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HyPrinterTest {

    @Test
    fun foundSfhPrinterConnectsAndGetsTheLabel() {
        // The permissions are granted before the activity exists, so the authorization button can
        // go on to discovery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.ACCESS_FINE_LOCATION
        )
        val activity = Robolectric.buildActivity(HyPrinter::class.java).setup().get()
        val binding = activity.layoutBinding
        binding.btnAuthorization.performClick()
        // Runs the main-looper tasks that the click posted.
        shadowOf(Looper.getMainLooper()).idle()

        val bluetooth = activity.getSystemService(BluetoothManager::class.java)!!.adapter
        val printer = bluetooth.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(printer).setName("SFH-200")
        activity.sendBroadcast(Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer))
        // The status text shows the found device's name once the broadcast is handled.
        TestSupport.waitUntil { binding.btnConnectStatus.text == "蓝牙：SFH-200" }

        binding.btnConnect.performClick()
        TestSupport.waitUntil { binding.btnConnectStatus.text == "连接成功" }
        // Connecting leaves the device's MAC in PrinterHelper.
        assertEquals("00:11:22:33:44:55", PrinterHelper.address)

        binding.btnPrinter.performClick()
        val label = PrinterHelper.bitmaps.last()
        // The label is rendered as a 480×320 bitmap.
        assertEquals(480 to 320, label.width to label.height)
        // The last two commands must be Form and then Print, in that order.
        assertEquals(listOf("Form", "Print"), PrinterHelper.commands.takeLast(2))

        // Closing the screen ends the discovery and its receiver.
        val receivers = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.size
        val controller = Robolectric.buildActivity(HyPrinter::class.java).setup()
        // Discovery is started explicitly so destroy has something to stop.
        controller.get().startDiscovery()
        controller.destroy()
        assertFalse(bluetooth.isDiscovering)
        assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.size)
    }
}
