// Stand-in for the Baidu OCR SDK's OCR, with no recognition service: the access token is granted
// locally, and a recognition reports the card a run has set (setMockCard): idNumber and name for an
// ID card's front, signDate and expiryDate for its back; a business licence's reply carries every field
// set ({"words_result":{field:{"words":...}}}). With no card set, or without the image, the listener
// gets an OCRError. Results arrive on the main thread.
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

import org.json.JSONObject;

import java.io.File;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class OCR {
    private static OCR instance;
    private static Map<String, String> card;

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

    /**
     * The license file and context are ignored and no token is fetched; the SDK's initAccessToken
     * reads the license and asks the OCR service for a token.
     */
    public void initAccessToken(OnResultListener<AccessToken> listener, String licenseFile, Context context) {
        accessToken = new AccessToken("local");
        handler.post(() -> listener.onResult(accessToken));
    }

    /** The card in front of the camera from now on (field name to text), or null for none. */
    public static void setMockCard(Map<String, String> fields) {
        card = fields;
    }

    /** The card set by the run, or null after reporting the error to the listener. */
    private Map<String, String> readData(File image, OnResultListener<?> listener) {
        if (image == null || !image.isFile()) {
            handler.post(() -> listener.onError(new OCRError(OCRError.NO_IMAGE, "image file not found")));
            return null;
        }
        if (card == null) {
            handler.post(() -> listener.onError(new OCRError(OCRError.NO_RESULT, "recognize error: no text found")));
        }
        return card;
    }

    /**
     * Recognition never checks that initAccessToken has run, whereas the SDK needs a granted token
     * before it will recognize anything.
     */
    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        Map<String, String> data = readData(params.getImageFile(), listener);
        if (data == null) {
            return;
        }
        Map<String, Object> words = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : data.entrySet()) {
            words.put(field.getKey(), Collections.singletonMap("words", field.getValue()));
        }
        OcrResponseResult result = new OcrResponseResult(new JSONObject(Collections.singletonMap("words_result", words)).toString());
        handler.post(() -> listener.onResult(result));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        Map<String, String> data = readData(params.getImageFile(), listener);
        if (data == null) {
            return;
        }
        boolean front = !IDCardParams.ID_CARD_SIDE_BACK.equals(params.getIdCardSide());
        IDCardResult result = front
                ? new IDCardResult(params.getIdCardSide(), word(data, "idNumber"), word(data, "name"), null, null)
                : new IDCardResult(params.getIdCardSide(), null, null, word(data, "signDate"), word(data, "expiryDate"));
        handler.post(() -> listener.onResult(result));
    }

    private static Word word(Map<String, String> data, String key) {
        return data.containsKey(key) ? new Word(data.get(key)) : null;
    }
}
