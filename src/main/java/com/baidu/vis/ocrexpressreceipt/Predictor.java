/*
 * A single shared instance wraps a native detector that finds text and barcode regions in receipt
 * images and returns them as Response boxes. Every public entry point first checks the license
 * status for the native algorithm id, then the static isInited flag. The init methods set that
 * flag when native init returns 0, and modelRelease clears it. Bitmap requests go through
 * nativePredict; the ExpressResponse overload splits results into text and "barcodedetect" entries
 * and, in mode 1, decodes each barcode crop with the ZXing readers built by initZxing. NV21 camera
 * frames go to nativePredict or nativePredict2 with an orientation code and come back as text
 * results only.
 */
package com.baidu.vis.ocrexpressreceipt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.baidu.vis.ocrexpressreceipt.SDKExceptions.IlleagleCpuArch;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.IlleagleLicense;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.LoadLicenseLibraryError;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.LoadNativeLibraryError;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.MissingModleFileInAssetFolder;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.NV21BytesLengthNotMatch;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.NoSDCardPermission;
import com.baidu.vis.ocrexpressreceipt.SDKExceptions.NotInit;
import com.baidu.vis.unified.license.AndroidLicenser;
import com.baidu.vis.unified.license.AndroidLicenser.ErrorCode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Map;

import static java.lang.Math.min;
import static java.lang.Math.round;

public  class Predictor {

  /**
   * Created lazily by getInstance; the private constructor keeps this the only instance.
   */
  private static Predictor mInstance = null;
  /**
   * Static and shared by every caller. It is set only when nativeModelInit returns 0 and cleared
   * only when nativeRelease returns 0. Every predict path and modelRelease throws NotInit while it
   * is false.
   */
  private static boolean isInited = false;
  private static final String TAG = "Predictor";
  /**
   * Null after a successful load; otherwise holds the error object so callers can test it, while
   * the native methods stay unlinked.
   */
  public static  LoadNativeLibraryError loadNativeLibraryError;
  public static  LoadLicenseLibraryError loadLicenseLibraryError;
  /**
   * The ZXing readers and hints stay null until initZxing runs, and recognizeWithZxing returns
   * null while any of them is null.
   */
  MultiFormatReader delegate = null;
  GenericMultipleBarcodeReader genericMultipleBarcodeReader= null;
  QRCodeReader reader= null;
  Map<DecodeHintType,Object>  hints= null;

  static {
    // A load failure is logged and kept in loadNativeLibraryError.
    try{
      // Runs once when the class loads, before any native method can be called.
      System.loadLibrary("ocrexpressreceipt_1_2_0");
      loadNativeLibraryError = null;
    } catch(Throwable e) {
      Log.e("Predictor", "loadNativeLibrary Error ocrexpressreceipt_1_2_0");
      e.printStackTrace();
      loadNativeLibraryError = new LoadNativeLibraryError();
    }
  }

  public static native int nativeRelease();
  /**
   * Copies the model files from the assets folder to the external files dir and initializes the model from there.
   */
  public synchronized int initModelFromAssets(Context context, String modelPath, int iAlgorithmType ) throws IlleagleLicense,
          MissingModleFileInAssetFolder,
          IlleagleCpuArch, NoSDCardPermission
  {

    // The status is looked up a second time only to log its ordinal before throwing.
    ErrorCode checkReturn = AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId());
    if (checkReturn != ErrorCode.SUCCESS) {
      Log.d(TAG, "license error : " + AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId()).ordinal());
      throw new IlleagleLicense();
    }


    String modelPath1 = modelPath;
    ArrayList<String> ocrModelPaths = new ArrayList<String>();
    try {
      // An IOException from listing the asset folder is turned into MissingModleFileInAssetFolder;
      // each listed name becomes a folder-relative asset path.
      String[] files = context.getResources().getAssets().list(modelPath1);
      int numOfFiles = files.length;
      for (int t = 0; t < numOfFiles; t++) {
        ocrModelPaths.add(modelPath1 + File.separator + files[t]);
      }
    } catch (IOException e) {
      e.printStackTrace();
      throw new MissingModleFileInAssetFolder();
    }

    for (String ocrModel : ocrModelPaths) {
      Util.copyAssets(context, modelPath1, ocrModel);
    }

    // Native init reads the folder of the same name under the app's external files dir, so the
    // copies made above are expected there.
    File dir = new File(context.getExternalFilesDir(null), modelPath1);
    int ret = nativeModelInit(dir.getAbsolutePath(), iAlgorithmType);

    if (ret == 0) {
      this.isInited = true;
    }

    // Runs whatever nativeModelInit returned. Of the two init methods, only this one builds the
    // ZXing readers, so after initModelFromSDCard alone recognizeWithZxing returns null.
    initZxing();
    return ret;
  }

  /**
   * 初始化第二种方式,直接从给定目录加载模型
   */
  public synchronized int initModelFromSDCard(String dir, int iAlgorithmType) throws IlleagleLicense {

    ErrorCode checkReturn = AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId());
    if(checkReturn != ErrorCode.SUCCESS) {
      Log.d(TAG, "license error : " + AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId()).ordinal());
      throw new IlleagleLicense();
    }

    // The directory string goes to native code as given; a return of 0 marks the model ready.
    int ret = nativeModelInit(dir, iAlgorithmType);
    if (ret == 0) {
      isInited = true;
    }
    return ret;
  }

  public synchronized int modelRelease() throws IlleagleLicense, NotInit {

    ErrorCode checkReturn = AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId());
    if (checkReturn != ErrorCode.SUCCESS) {
      Log.d(TAG, "license error : " + AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId()).ordinal());
      throw new IlleagleLicense();
    }

    if (!isInited) {
      Log.d(TAG, "model not init");
      throw new NotInit();
    }

    // Only a 0 return clears the flag; any other code leaves the model marked as initialized.
    int ret = nativeRelease();
    if (ret == 0) {
      isInited = false;
    }
    return ret;
  }


  public synchronized Response[] predict(Bitmap image, int mode) throws IlleagleLicense, NotInit{
    ErrorCode checkReturn = AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId());
    if(checkReturn != ErrorCode.SUCCESS) {
      Log.d(TAG, "license error : " + AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId()).ordinal());
      throw new IlleagleLicense();
    }

    if (!isInited) {
      Log.d(TAG, "model not init");
      throw new NotInit();
    }

    // An image with a width or height of 1 pixel or less returns null instead of throwing.
    if (image == null || image.getWidth() <= 1 || image.getHeight() <= 1) {
      Log.d(TAG, "input image error");
      return null;
    }

    // Passes the bitmap with no NV21 bytes, zero sizes and orientation 0, and forwards mode as the
    // last argument. An empty result array is turned into null.
    Response[] responses = nativePredict(image, "", 0, null, null, 0, 0, 0, mode);
    if (responses == null || responses.length == 0) {
      return null;
    }

    return responses;
  }

  public synchronized ExpressResponse predict(Context mContext, Bitmap image, Rect rect, int mode) throws IlleagleLicense, NotInit {

    ErrorCode checkReturn = AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId());
    if (checkReturn != ErrorCode.SUCCESS) {
      Log.d(TAG, "license error : " + AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId()).ordinal());
      throw new IlleagleLicense();
    }

    if (!isInited) {
      Log.d(TAG, "model not init");
      throw new NotInit();
    }

    if (image == null || image.getWidth() <= 1 || image.getHeight() <= 1) {
      Log.d(TAG, "input image error");
      return null;
    }

    // Crops only when the rect lies fully inside the bitmap; otherwise the whole image is used.
    // For example, right 130 on a 120-wide image skips the crop. Barcode boxes later are clamped
    // against this possibly cropped image.
    if (rect.left >= 0 && rect.top >= 0 && rect.right <= image.getWidth() && rect.bottom <= image.getHeight()) {
      image = Bitmap.createBitmap(image, rect.left, rect.top, rect.right - rect.left, rect.bottom - rect.top, null, false);
    }
    // Re-checks the license and init state inside the call. A null result returns a fresh
    // ExpressResponse without filling either array.
    Response[] resp = predict(image, mode);
    ExpressResponse response = new ExpressResponse();
    if (resp == null) {
      return response;
    }
    int barcodeCount = 0;
    for (Response resp1: resp) {
      if (resp1.result.equals("barcodedetect")) {
        barcodeCount++;
      }
    }
    int textcount = (resp.length - barcodeCount);

    // The text array is sized by the non-barcode count, and the code array exists only in mode 1
    // with at least one barcode entry.
    Response[] text_responses = (textcount==0? null : new Response[textcount]);
    Response[] code_responses = (mode!=1 || barcodeCount==0? null : new Response[barcodeCount]);

    int idx1 = 0;
    int idx2 = 0;
    // Outside mode 1, barcode-tagged entries also fall into the text branch, but the array is
    // sized without them, so the length guard drops the overflow. For example, 3 text and 2
    // barcode entries in mode 0 give a 3-slot array holding the first three entries in native
    // order.
    for (Response resp1: resp) {
      if (mode == 1 && resp1.result.equals("barcodedetect")) {
        // The tag is cleared, so an entry keeps an empty result unless ZXing decoding succeeds
        // below.
        resp1.result = "";
        if (code_responses!=null && code_responses.length > idx2) {
          code_responses[idx2] = resp1;
          idx2 ++;
        }
      } else if (text_responses!=null && text_responses.length > idx1) {
        text_responses[idx1] = resp1;
        idx1 ++;
      }
    }

    // Decodes barcode boxes in order and stops at the first accepted text. Boxes after it keep the
    // empty result set above, and boxes before it are set to empty explicitly.
    if (mode == 1 && code_responses != null) {
      int i=0;
      for ( i=0; i<code_responses.length; i++) {
        if (code_responses[i] == null) {
          continue;
        }
        // The box is in the coordinates of the image passed to native prediction, which is the
        // cropped bitmap when a crop was applied.
        Rect barcodeRect = getRect(code_responses[i]);
        // Clamps the box to the image. Right and bottom are exclusive, so they stop at width and
        // height. For example, left 90 and right 130 on a 120-wide image gives right 120, width 30.
        barcodeRect.left = StrictMath.max(0, barcodeRect.left);
        barcodeRect.top = StrictMath.max(0, barcodeRect.top);
        barcodeRect.right = StrictMath.min(barcodeRect.right, image.getWidth());
        barcodeRect.bottom = StrictMath.min(barcodeRect.bottom, image.getHeight());
        Bitmap barcodeBitmap = Bitmap.createBitmap(image, barcodeRect.left, barcodeRect.top, barcodeRect.width(), barcodeRect.height(), null, false);
        String[] zxingResults = recognizeWithZxing(barcodeBitmap);
        // Only the first decoded string is checked, and it must be at least 12 characters. A
        // 13-digit code is accepted; an 8-character result leaves the entry empty and the loop
        // moves on.
        if (zxingResults != null && zxingResults[0].length() >= 12) {
          code_responses[i].result = zxingResults[0];
          break;
        }
        code_responses[i].result = "";
      }
    }

    response.text_responses = text_responses;
    response.code_responses = code_responses;
    return response;
  }

  /**
   * Returns text results only. code_responses is always null here, even when barcode entries were
   * detected.
   */
  public synchronized ExpressResponse predictWithNV21(Context mContext, byte[] data, int width, int height, Predictor.UIImageOrientation uiImageOrientation) throws IlleagleLicense, NotInit, NV21BytesLengthNotMatch {

    ErrorCode checkReturn = AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId());
    if (checkReturn != ErrorCode.SUCCESS) {
      Log.d(TAG, "license error : " + AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId()).ordinal());
      throw new IlleagleLicense();
    }

    if (!isInited) {
      Log.d(TAG, "model not init");
      throw new NotInit();
    }

    // Null data or a non-positive size returns null before delegating; the delegate throws
    // NV21BytesLengthNotMatch for an empty array.
    if (data == null || width <= 0 || height <= 0) {
      Log.d(TAG, "input image error");
      return null;
    }

    Response[] resp = predict(data, width, height, uiImageOrientation);
    ExpressResponse response = new ExpressResponse();
    if (resp == null) {
      return response;
    }
    int barcodeCount = 0;
    for (Response resp1: resp) {
      if (resp1.result.equals("barcodedetect")) {
        barcodeCount++;
      }
    }
    int textcount = (resp.length - barcodeCount);

    Response[] text_responses = (textcount==0? null : new Response[textcount]);

    int idx1 = 0;
    for (Response resp1: resp) {
      // Results are copied in native order until the array is full, whatever their tag. For
      // example, 4 results with one barcode tag at index 0 give a 3-slot array holding indexes 0,
      // 1 and 2, including the tagged one.
      if (text_responses!=null && text_responses.length > idx1) {
        text_responses[idx1] = resp1;
        idx1 ++;
      }
    }

    response.text_responses = text_responses;
    response.code_responses = null;
    return response;
  }

  /**
   * Same as the overload above, but the crop box is passed to nativePredict2 instead of cropping
   * in Java.
   */
  public synchronized ExpressResponse predictWithNV21(Context mContext, byte[] data, int width, int height, int left, int top, int right, int bottom, Predictor.UIImageOrientation uiImageOrientation) throws IlleagleLicense, NotInit, NV21BytesLengthNotMatch {

    ErrorCode checkReturn = AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId());
    if (checkReturn != ErrorCode.SUCCESS) {
      Log.d(TAG, "license error : " + AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId()).ordinal());
      throw new IlleagleLicense();
    }

    if (!isInited) {
      Log.d(TAG, "model not init");
      throw new NotInit();
    }

    if (data == null || width <= 0 || height <= 0) {
      Log.d(TAG, "input image error");
      return null;
    }

    Response[] resp = predict(data, width, height, left, top, right, bottom, uiImageOrientation);
    ExpressResponse response = new ExpressResponse();
    if (resp == null) {
      return response;
    }
    int barcodeCount = 0;
    for (Response resp1: resp) {
      if (resp1.result.equals("barcodedetect")) {
        barcodeCount++;
      }
    }
    int textcount = (resp.length - barcodeCount);

    Response[] text_responses = (textcount==0? null : new Response[textcount]);

    int idx1 = 0;
    for (Response resp1: resp) {
      if (text_responses!=null && text_responses.length > idx1) {
        text_responses[idx1] = resp1;
        idx1 ++;
      }
    }

    response.text_responses = text_responses;
    response.code_responses = null;
    return response;
  }



  /**
   * Treats the corners as 1 top-left, 2 top-right, 3 bottom-right and 4 bottom-left. For example,
   * x1 10.4 and x4 8.6 round to 10 and 9, giving left 9; x2 50.5 and x3 49 round to 51 and 49,
   * giving right 51.
   */
  public Rect getRect(Response response) {
    // bounding box of the four corner points
    int minx = min(round(response.x1), round(response.x4));
    int maxx = StrictMath.max(round(response.x2), round(response.x3));
    int miny = min(round(response.y1), round(response.y2));
    int maxy = StrictMath.max(round(response.y3), round(response.y4));
    return new Rect(minx, miny, maxx, maxy);
  }

  /**
   * Replaces any earlier readers. The hints ask ZXing to try harder, decode text as UTF-8 and
   * treat the input as a pure barcode image.
   */
  public synchronized void initZxing() {
    delegate = new MultiFormatReader();
    genericMultipleBarcodeReader = new GenericMultipleBarcodeReader(delegate);
    reader = new QRCodeReader();
    hints = new EnumMap<DecodeHintType,Object>(DecodeHintType.class);
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
    hints.put(DecodeHintType.PURE_BARCODE,Boolean.TRUE);
  }

  /**
   * Copies the bitmap's ARGB pixels into a luminance source, binarizes it with HybridBinarizer and
   * asks for every barcode in it. If none is found, ZXing throws NotFoundException, so a returned
   * array always has at least one entry; any exception yields null.
   */
  public synchronized String[] recognizeWithZxing(Bitmap bitmap) {
    if (delegate == null || genericMultipleBarcodeReader== null || reader == null || hints == null) {
      Log.d(TAG, "Zxing not init");
      return null;
    }

    try {
      int barcodeWidth = bitmap.getWidth();
      int barcodeHeight = bitmap.getHeight();
      // Holds width times height ints, one per pixel, read row by row with a stride equal to the
      // width.
      int[] pixels = new int[barcodeWidth*barcodeHeight]; //源图片的像素值
      bitmap.getPixels(pixels,0,barcodeWidth,0,0,barcodeWidth,barcodeHeight);
      RGBLuminanceSource source = new RGBLuminanceSource(barcodeWidth, barcodeHeight,pixels);
      HybridBinarizer hybridBinarizer = new HybridBinarizer(source);
      BinaryBitmap binaryBitmap = new BinaryBitmap(hybridBinarizer);

      Result []  results = genericMultipleBarcodeReader.decodeMultiple(binaryBitmap, hints);
      String [] codeText = new String[results.length];
      for (int i=0; i<results.length; i++ ) {
        codeText[i] = results[i].getText();
      }
      return codeText;
    } catch (NotFoundException e) {
      Log.i(TAG, "" + e.toString());
      e.printStackTrace();
    } catch (Exception e) {
      Log.i(TAG, "" + e.toString());
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Writes the bitmap as a quality-100 JPEG to a temp file in a hidden .temp folder on external
   * storage and returns its file Uri, or null on any exception.
   */
  private Uri bitmapToUri(Bitmap bitmap) {
    try{
      //创建临时文件,准备把图片写入
      //getAbsolutePath()返回绝对路径
      File save_file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/.temp/");
      save_file.mkdir();
      File temp = File.createTempFile("baidu_", ".jpg",save_file);
      //压缩bitmap
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);//压缩格式为JPEG
      byte[] bitmapdata = baos.toByteArray();
      //写入临时文件
      FileOutputStream fos = new FileOutputStream(temp);
      fos.write(bitmapdata);
      fos.flush();
      fos.close();

      return Uri.fromFile(temp);
    } catch(Exception e) {
      return null;
    }
  }

  /**
   * Only an empty array raises NV21BytesLengthNotMatch; the length is not compared with width and
   * height. Orientations map Up 0, Down 1, Left 2, Right 3.
   */
  public synchronized Response[] predict(byte[] data, int width, int height, UIImageOrientation uiImageOrientation) throws IlleagleLicense, NotInit, NV21BytesLengthNotMatch {
    ErrorCode checkReturn = AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId());
    if (checkReturn != ErrorCode.SUCCESS) {
      Log.d(TAG, "license error : " + AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId()).ordinal());
      throw new IlleagleLicense();
    }

    if (!isInited) {
      Log.d(TAG, "model not init");
      throw new NotInit();
    }
    int nv21DataLength = data.length;

    if (nv21DataLength == 0) {
      Log.d(TAG, "NV21Bytes Length NotMatch");
      throw new NV21BytesLengthNotMatch();
    }
    int uiImageOrientationAngle = 0;
    switch (uiImageOrientation) {
      case UIImageOrientationUp:
        uiImageOrientationAngle = 0;
        break;
      case UIImageOrientationDown:
        uiImageOrientationAngle = 1;
        break;
      case UIImageOrientationLeft:
        uiImageOrientationAngle = 2;
        break;
      case UIImageOrientationRight:
        uiImageOrientationAngle = 3;
        break;
      default:
        break;
    }

    // The frame goes in the y slot with no bitmap or rgb bytes, and the last argument is always 0
    // here.
    Response[] result = nativePredict(null, "", 0, data, null, width, height, uiImageOrientationAngle, 0);
    return result;
  }



  /**
   * Same checks and orientation codes as the overload above, with the crop box forwarded to
   * nativePredict2.
   */
  public synchronized Response[] predict(byte[] data, int width, int height, int left, int top, int right, int bottom, UIImageOrientation uiImageOrientation) throws IlleagleLicense, NotInit, NV21BytesLengthNotMatch {
    ErrorCode checkReturn = AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId());
    if (checkReturn != ErrorCode.SUCCESS) {
      Log.d(TAG, "license error : " + AndroidLicenser.getInstance().getAuthStatus(getAlgorithmId()).ordinal());
      throw new IlleagleLicense();
    }

    if (!isInited) {
      Log.d(TAG, "model not init");
      throw new NotInit();
    }
    int nv21DataLength = data.length;

    if (nv21DataLength == 0) {
      Log.d(TAG, "NV21Bytes Length NotMatch");
      throw new NV21BytesLengthNotMatch();
    }
    int uiImageOrientationAngle = 0;
    switch (uiImageOrientation) {
      case UIImageOrientationUp:
        uiImageOrientationAngle = 0;
        break;
      case UIImageOrientationDown:
        uiImageOrientationAngle = 1;
        break;
      case UIImageOrientationLeft:
        uiImageOrientationAngle = 2;
        break;
      case UIImageOrientationRight:
        uiImageOrientationAngle = 3;
        break;
      default:
        break;
    }

    Response[] result = nativePredict2(null, "", 0, data, null, width, height, left, top, right, bottom, uiImageOrientationAngle, 0);
    return result;
  }

  /**
   * Callers pass either a Bitmap as image or NV21 bytes as y with their width and height; the
   * orientation code and mode follow.
   */
  public static native Response[] nativePredict(Object image, String algorithm, long hashMapAddr, byte y[], byte[] rgb, int bmWidth, int bmHeight, int orientation, int detectwithrect);

  public static native Response[] nativePredict2(Object image, String algorithm, long hashMapAddr, byte y[], byte[] rgb, int bmWidth, int bmHeight, int left, int top, int right, int bottom, int orientation, int detectwithrect);

  public enum UIImageOrientation{
    UIImageOrientationUp,
    UIImageOrientationDown,
    UIImageOrientationLeft,
    UIImageOrientationRight
  }

  public static native int nativeModelInit(String modelPath, int iAlgorithType);
  public static native int nativeGetAlgorithmId();

  /**
   * This id is what every license check in this class queries.
   */
  public static int getAlgorithmId() {
    return nativeGetAlgorithmId();
  }

  private Predictor(){

  }

  /**
   * Double-checked locking creates the instance once, even with concurrent first calls.
   */
  public static Predictor getInstance() {
    if (mInstance == null) {
      synchronized (Predictor.class) {
        if (mInstance == null) {
          mInstance = new Predictor();
        }
      }
    }
    return mInstance;
  }

}
