/*
 * Callbacks for a domain lookup and a payment lookup, each with success and coded failure, plus
 * one shared error callback carrying a numeric code.
 */
package com.zj.rpocket.impl;

import org.json.JSONObject;

public interface DomainPaymentListener {
    void onDomainSuccess(JSONObject infoJsonObject);

    void onDomainFailure(JSONObject infoJsonObject,String resultCode);

    void onPaymentSuccess(JSONObject infoJsonObject);

    void onPaymentFailure(JSONObject infoJsonObject, String resultCode);

    void onError(String result,int code);
}
