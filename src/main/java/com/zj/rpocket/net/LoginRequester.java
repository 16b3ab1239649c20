/*
 * Sends a login request through NetApi and reports the result to the LoginListener given at
 * construction. A resultCode of "00" goes to onSuccess2, and any other code goes to onFailure2
 * with the parsed JSON. Parse and transport errors go to onError. A success with a null body fires
 * no callback.
 */
package com.zj.rpocket.net;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.impl.LoginListener;
import com.zj.rpocket.utils.LogUtil;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequester {

    LoginListener listener;

    public LoginRequester(LoginListener listener) {
        this.listener = listener;
    }

    public void requestLogin(Context context, final String userName, final String loginPwd) {
        NetApi.login(context, userName, loginPwd, new AsyncHttpResponseHandler(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (responseBody != null){
                    String result = new String(responseBody);
                    LogUtil.log("loginResult----444"+result);
                    try {
                        JSONObject infoJsonObject = new JSONObject(result);
                        // A missing resultCode throws here, so the response is reported through
                        // onError with an empty message.
                        String resultCode = infoJsonObject.getString("resultCode");
                        if ("00".equals(resultCode)){
                            listener.onSuccess2(infoJsonObject);
                        }else {
                            listener.onFailure2(infoJsonObject,resultCode);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        listener.onError("");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // onError receives the error body as text, or an empty string when there is none.
                // A parse failure also sends an empty string, so the listener cannot tell those
                // two cases apart.
                if (responseBody != null){
                    listener.onError(new String(responseBody));
                }else {
                    listener.onError("");
                }
            }
        });
    }
}
