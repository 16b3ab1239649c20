package com.zj.rpocket.service;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.io.File;

/**
 * Reads the text of a business licence photo with Baidu OCR. The callback gets the recogniser's
 * JSON reply ({"words_result":{field:{"words":…}}}), or the error message when it fails.
 */
public class OcrService {

    public interface OcrCallback {
        void onResult(String result);
    }

    public static void recognizeBusinessLicense(Context context, String imagePath, final OcrCallback callback) {
        OcrRequestParams params = new OcrRequestParams();
        params.setImageFile(new File(imagePath));
        OCR.getInstance(context).recognizeBusinessLicense(params, new OnResultListener<OcrResponseResult>() {
            @Override
            public void onResult(OcrResponseResult result) {
                // Success and failure use the same callback, so the caller has to tell the JSON
                // reply from an error message itself.
                callback.onResult(result.getJsonRes());
            }

            @Override
            public void onError(OCRError error) {
                callback.onResult(error.getMessage());
            }
        });
    }

    /**
     * Same request as recognizeBusinessLicense.
     */
    public static void recognizeLicense(Context context, String imagePath, OcrCallback callback) {
        recognizeBusinessLicense(context, imagePath, callback);
    }
}
