package com.baidu.vis.ocrexpressreceipt;

/**
 * Checked errors thrown by Predictor.
 */
public class SDKExceptions {

  // the license of model is illegale
  public static class IlleagleLicense extends Exception {

  }

  // the cpu arch of the phone is not support by the model
  public static class IlleagleCpuArch extends Exception {

  }

  /**
   * Extends Throwable rather than Exception, so a catch of Exception does not catch it.
   */
  public static class NotInit extends Throwable {

  }

  public static class NoSDCardPermission extends Exception {

  }

  public static class ModelInitError extends Exception {

  }

  public static class NV21BytesLengthNotMatch extends Exception {

  }

  public static class MissingModleFileInAssetFolder extends Exception {

  }

  public static class PathNotExist extends Throwable {

  }


  public static class LoadNativeLibraryError extends Throwable {

  }

  public static class LoadLicenseLibraryError extends Throwable {

  }
}
