package com.zj.rpocket.utils.cos;

import android.content.Context;
import android.util.Base64;

import com.zj.rpocket.AppConstants;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the object storage credentials handed out at login and signs access to the private
 * bucket.
 */
public class CosClientManager {

    private static CosClientManager instance;

    public String appId;
    public String secretId;
    public String secretKey;
    public String endPoint;
    public String bucket;

    Context context;

    /**
     * One shared instance, created on first use.
     */
    public static CosClientManager getInstance() {
        if (instance == null) {
            instance = new CosClientManager();
        }
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, so the shared instance holds no Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Address an object of the bucket is stored under and read from.
     */
    String getObjectUrl(String cosPath) {
        // cosPath is appended unchanged, so any separating slash must be in the host or in
        // cosPath.
        return AppConstants.PRIVATE_COS_HOST + cosPath;
    }

    /**
     * Signature valid for one hour: the HMAC-SHA1 of the signed text under secretKey, followed by
     * the text itself, in Base64.
     */
    public String getSign() {
        // Seconds. For example, t=1000 gives e=4600, one hour later.
        long now = System.currentTimeMillis() / 1000;
        String text = "a=" + appId + "&b=" + bucket + "&k=" + secretId + "&e=" + (now + 3600)
                + "&t=" + now + "&f=";
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secretKey.getBytes("UTF-8"), "HmacSHA1"));
            byte[] hash = mac.doFinal(text.getBytes("UTF-8"));
            byte[] textBytes = text.getBytes("UTF-8");
            // HMAC-SHA1 gives 20 bytes, so the encoded result is those 20 bytes followed by the
            // text.
            byte[] all = new byte[hash.length + textBytes.length];
            System.arraycopy(hash, 0, all, 0, hash.length);
            System.arraycopy(textBytes, 0, all, hash.length, textBytes.length);
            return Base64.encodeToString(all, Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure, including a null secretKey, becomes an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
