// Stand-in for the SDK of a Bluetooth label printer (CPCL), a device not here: only the members
// this app calls. It prints nothing and keeps what it was sent.
package cpcl;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class PrinterHelper {

    /** The address of the last port opened, or null. */
    public static String address;
    /** Every command sent, in order, as its name and arguments. */
    public static final List<String> commands = new ArrayList<>();
    /** Every bitmap sent by printBitmapCPCL, in order. */
    public static final List<Bitmap> bitmaps = new ArrayList<>();

    /** 0 once the port to a well-formed Bluetooth address is "open", else -1. */
    public static int portOpenBT(Context context, String portSetting) {
        if (!BluetoothAdapter.checkBluetoothAddress(portSetting)) return -1;
        address = portSetting;
        return 0;
    }

    public static void printAreaSize(String offset, String horizontal, String vertical, String height, String qty) {
        commands.add("printAreaSize " + offset + " " + horizontal + " " + vertical + " " + height + " " + qty);
    }

    public static void printBitmapCPCL(Bitmap bitmap, int type, int x, int y, int light, int compress) {
        bitmaps.add(bitmap);
        commands.add("printBitmapCPCL " + bitmap.getWidth() + "x" + bitmap.getHeight() + " " + type + " " + x + " " + y + " " + light + " " + compress);
    }

    public static void Form() {
        commands.add("Form");
    }

    public static void Print() {
        commands.add("Print");
    }
}
