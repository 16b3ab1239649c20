/*
 * Holds app-wide constants: client codes, web and object-storage hosts, bucket names, the merchant
 * image path and a download directory.
 */
package com.zj.rpocket;

import android.os.Environment;

import java.io.File;

/**
 * 常量
 */
public class AppConstants {
    public static String CODE_21001 = "21001";
    /**
     * Copied from CODE_21001 when the class initialises, so a later change to CODE_21001 does not
     * change CLIENT_ID.
     */
    public static String CLIENT_ID = CODE_21001;
    public static String CODE_20001 = "20001";
    public static String WEB_URL = "https://www.app-service.example";

    /**
     * COS
     */
    public static String PUBLIC_COS_HOST = "http://publicbucket.cos.example";

    public static String PRIVATE_COS_HOST = "http://privatebucket.cos.example";

    public static String PUBLIC_BUCKET = "publicbucket";
    public static String PRIVATE_BUCKET = "privatebucket";

    public static String MERCHANT_IMAGE_PATH = "/appPic/image/merchant";

    /**
     * Built once at class load from external storage and ends with a separator, so a file name can
     * be appended directly.
     */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory() + File.separator +
            "appdata" + File.separator + "download" + File.separator;

}
