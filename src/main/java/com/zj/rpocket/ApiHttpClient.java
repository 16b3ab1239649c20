/*
 * Wraps one shared AsyncHttpClient behind static helpers for GET, form POST, entity POST and
 * multipart image upload, plus per-Context cancellation. setHttpClient must run before any other
 * helper: each one dereferences the static client and would throw NullPointerException while it is
 * still null. The helpers that take parameters first turn a TreeMap into RequestParams through
 * getParams. They then send the request and log the URL with its parameters through LogUtil.
 */
package com.zj.rpocket;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;
import com.zj.rpocket.utils.LogUtil;

import cz.msebera.android.httpclient.HttpEntity;

import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * 接口调用
 */
public class ApiHttpClient {

    /**
     * 接口服务主地址
     */
    public static String API_URL_ESB = "https://www.app-service.example/esb/%s";
    public static String QS_TEST_URL = "https://www.app-service.example/";
    public static String API_URL_ROUTETEST = "https://www.app-service.example/esb/%s";
    public static String POCKET_HOST = "https://www.app-service.example/esb/%s";

    public static String API_URL = "https://www.app-service.example/esb/%s";
    public static String MANAGE_URL = "https://www.app-service.example/esb/%s";
    public static String POCKET_ROUTE = "https://www.app-service.example/esb/%s";
    public static String UNBIND_URL = "https://www.app-service.example/esb/";
    public static String MACHINE_H5_URL = "https://www.app-service.example";
    /**
     * 网络请求异步客户端
     */
    public static AsyncHttpClient client;

    /**
     * 取消请求
     */
    public static void cancelAll(Context mContext) {
        // Cancels the requests started with this Context; passing true lets requests that are
        // already running be interrupted.
        client.cancelRequests(mContext, true);
    }

    /**
     * The argument s is passed through as the content type parameter of AsyncHttpClient.post, and
     * the entity is logged through its toString.
     */
    public static void post(Context context, String urlString, HttpEntity entity, String s, ResponseHandlerInterface responseHandler) {
        client.post(context, urlString, entity, s, responseHandler);
        log("POST" + urlString + "?" + entity);
    }

    public static void get(Context context, String urlString, TreeMap<String, String> params, AsyncHttpResponseHandler responseHandler) {
        RequestParams requestParams = getParams(params);
        client.get(context, urlString, requestParams, responseHandler);
        log("GET " + urlString + "?" + requestParams);
    }

    /**
     * 日志打印
     */
    public static void log(String url) {
        LogUtil.log(url);
    }

    public static void post(Context context, String urlString, TreeMap<String, String> params, AsyncHttpResponseHandler responseHandler) {
        RequestParams requestParams = getParams(params);
        client.post(context, urlString, requestParams, responseHandler);
        log(urlString + "?" + requestParams);
    }

    public static void postImage(Context context, String url, RequestParams requestParams, AsyncHttpResponseHandler asyncHttpResponseHandler) {
        client.post(context, url, requestParams, asyncHttpResponseHandler);
        log(url + "?" + requestParams);
    }

    /**
     * Sets headers and a timeout on the given client, so every later request it sends carries
     * them; a second call replaces the client, and the old one keeps its own settings.
     */
    public static void setHttpClient(AsyncHttpClient httpClient) {
        client = httpClient;
        // 获取服务器识别支持的语言
        String language = Locale.getDefault().toString();
        // Locale.toString yields forms such as zh_CN, which are sent unchanged as the header
        // value.
        client.addHeader("Accept-Language", language);
        //超时
        client.setTimeout(25 * 1000);
        // 设置连接
        client.addHeader("Connection", "Keep-Alive");
    }

    /**
     * TreeMap iterates in ascending key order, so parameters are added sorted by key: for {b=2,
     * a=1}, a is put before b. A null map throws NullPointerException.
     */
    public static RequestParams getParams(TreeMap<String, String> params) {
        RequestParams requestParams = new RequestParams();
        Set entrySet = params.entrySet();

        Iterator iter = entrySet.iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            requestParams.put((String) entry.getKey(), (String) entry.getValue());
        }
        return requestParams;
    }

}
