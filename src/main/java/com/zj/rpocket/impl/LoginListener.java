/*
 * Callbacks LoginRequester fires on login success, on failure with a result code, or on error
 * text.
 */
package com.zj.rpocket.impl;

import org.json.JSONObject;

public interface LoginListener {
    void onSuccess2(JSONObject infoJsonObject);

    void onFailure2(JSONObject infoJsonObject, String resultCode);

    void onError(String error);
}
