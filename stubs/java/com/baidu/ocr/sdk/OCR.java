// Stand-in for the Baidu OCR SDK's OCR, with no recognition service: the access token is granted
// locally, and an ID card is "read" from a JSON file beside its image (<image>.json, with the keys
// idNumber and name for the front, signDate and expiryDate for the back). Without that file, or without
// the image, the listener gets an OCRError. A business licence's reply is that file's JSON as it stands
// ({"words_result":{field:{"words":...}}}). Results arrive on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;
import com.baidu.ocr.sdk.model.Word;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class OCR {
    private static OCR instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AccessToken accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, String licenseFile, Context context) {
        accessToken = new AccessToken("local");
        handler.post(() -> listener.onResult(accessToken));
    }

    /** The JSON beside the image, or null after reporting the error to the listener. */
    private String readData(File image, OnResultListener<?> listener) {
        if (image == null || !image.isFile()) {
            handler.post(() -> listener.onError(new OCRError(OCRError.NO_IMAGE, "image file not found")));
            return null;
        }
        File data = new File(image.getPath() + ".json");
        try {
            if (data.isFile()) {
                return new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // reported below as no result
        }
        handler.post(() -> listener.onError(new OCRError(OCRError.NO_RESULT, "recognize error: no text found")));
        return null;
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        String data = readData(params.getImageFile(), listener);
        if (data != null) {
            OcrResponseResult result = new OcrResponseResult(data);
            handler.post(() -> listener.onResult(result));
        }
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        String data = readData(params.getImageFile(), listener);
        if (data == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject(data);
            boolean front = !IDCardParams.ID_CARD_SIDE_BACK.equals(params.getIdCardSide());
            IDCardResult result = front
                    ? new IDCardResult(params.getIdCardSide(), word(json, "idNumber"), word(json, "name"), null, null)
                    : new IDCardResult(params.getIdCardSide(), null, null, word(json, "signDate"), word(json, "expiryDate"));
            handler.post(() -> listener.onResult(result));
        } catch (JSONException e) {
            handler.post(() -> listener.onError(new OCRError(OCRError.NO_RESULT, "recognize id card error: " + e.getMessage())));
        }
    }

    private static Word word(JSONObject json, String key) {
        return json.has(key) ? new Word(json.optString(key)) : null;
    }
}
