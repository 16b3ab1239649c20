/*
 * Issues two asynchronous JSON requests through NetApi, a domain lookup and a payment lookup. It
 * reports each outcome to the one DomainPaymentListener given at construction. Each response body
 * is decoded and parsed as a JSON object whose resultCode "00" means success. Any other code goes
 * to the matching failure callback along with the parsed object. Transport failures and
 * unparseable bodies both land in onError, told apart by a numeric code: 1 and 2 for the domain
 * call, 11 and 12 for the payment call.
 */
package com.zj.rpocket.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.impl.DomainPaymentListener;
import com.zj.rpocket.utils.LogUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class DomainPaymentRequester {

    DomainPaymentListener listener;

    public DomainPaymentRequester(DomainPaymentListener listener){
        this.listener = listener;
    }

    /**
     * Returns at once, and the outcome arrives later through the handler. A success response with
     * a null body fires no listener callback at all.
     */
    public void requestDomainUrl(Context context){
        NetApi.getDomainUrl(context, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (responseBody != null) {
                    String result = new String(responseBody);
                    LogUtil.log("getDomainUrlResult----" + result);
                    try {
                        JSONObject infoJsonObject = new JSONObject(result);
                        // getString throws JSONException when resultCode is absent. That sends the
                        // response to onError with code 2, not to onDomainFailure.
                        String resultCode = infoJsonObject.getString("resultCode");
                        if ("00".equals(resultCode)) {
                            listener.onDomainSuccess(infoJsonObject);
                        } else {
                            listener.onDomainFailure(infoJsonObject,resultCode);
                        }
                    } catch (JSONException e) {
                        listener.onError("",2);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (responseBody != null) {
                    // Passes the raw error body when there is one, otherwise null, so onError
                    // implementations must accept a null result.
                    listener.onError(new String(responseBody),1);
                } else {
                    listener.onError(null,1);
                }
            }
        });
    }

    public void requestPayment(Context context,String paymentUrl){
        // Passes null as NetApi.getPayment's second argument. The handling below matches
        // requestDomainUrl except for the log tag and the error codes 12 and 11.
        NetApi.getPayment(context,null,paymentUrl, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (responseBody != null) {
                    String result = new String(responseBody);
                    LogUtil.log("getPaymentResult----222" + result);
                    try {
                        JSONObject infoJsonObject = new JSONObject(result);
                        String resultCode = infoJsonObject.getString("resultCode");
                        if ("00".equals(resultCode)) {
                            listener.onPaymentSuccess(infoJsonObject);
                        } else {
                            listener.onPaymentFailure(infoJsonObject,resultCode);
                        }
                    } catch (JSONException e) {
                        listener.onError("",12);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (responseBody != null) {
                    listener.onError(new String(responseBody),11);
                } else {
                    listener.onError(null,11);
                }
            }
        });
    }


}
