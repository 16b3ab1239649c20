package com.zj.rpocket.utils.cos;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.PutObjectResult;
import com.zj.rpocket.ApiHttpClient;
import com.zj.rpocket.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileNotFoundException;

import cz.msebera.android.httpclient.Header;

/**
 * Uploads a local file into the bucket under a given object path, as a multipart POST (file part
 * "filecontent") to the object's address, and reports the outcome to the UploadListener on the
 * main thread. The storage answers with the usual reply envelope; resultCode "00" means stored.
 */
public class PutObject {

    /**
     * Must be set before putObjectForSamllFile, because every outcome is reported to it.
     */
    private UploadListener listener;

    public void setCosUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * The file is stored at the bucket's address followed by cosPath. On success the request
     * carries cosPath and the result carries the local source file in resource_path, which is how
     * the caller tells its supplementary photos apart.
     */
    public void putObjectForSamllFile(CosClientManager cos, String cosPath, final String localPath) {
        final COSRequest request = new COSRequest();
        request.setCosPath(cosPath);
        final String url = cos.getObjectUrl(cosPath);

        RequestParams params = new RequestParams();
        // A fresh signature is taken for each upload and sent as a form field.
        params.put("sign", cos.getSign());
        try {
            params.put("filecontent", new File(localPath));
        } catch (FileNotFoundException e) {
            // A missing file is reported at once on the calling thread, and no request is sent.
            PutObjectResult result = new PutObjectResult();
            result.code = -1;
            result.msg = "file not found: " + localPath;
            listener.onFailed(request, result);
            return;
        }
        LogUtil.log("COS upload " + localPath + " -> " + url);
        ApiHttpClient.postImage(cos.context, url, params, new AsyncHttpResponseHandler() {
            @Override
            public void onProgress(long bytesWritten, long totalSize) {
                listener.onProgress(bytesWritten);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                PutObjectResult result = new PutObjectResult();
                try {
                    // The body is decoded with the platform's default charset.
                    JSONObject reply = new JSONObject(new String(responseBody));
                    result.msg = reply.optString("msg");
                    // getString throws when resultCode is absent, so such a reply fails with the
                    // parser's message.
                    if ("00".equals(reply.getString("resultCode"))) {
                        result.resource_path = localPath;
                        listener.onSuccess3(request, result);
                        return;
                    }
                } catch (JSONException e) {
                    result.msg = e.getMessage();
                }
                // A 2xx reply that is not "00", or is not JSON, still fails, with code -1.
                result.code = -1;
                listener.onFailed(request, result);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                PutObjectResult result = new PutObjectResult();
                // Here code is the HTTP status, and msg is the body, or the error's text when
                // there is no body.
                result.code = statusCode;
                result.msg = responseBody != null ? new String(responseBody) : String.valueOf(error);
                listener.onFailed(request, result);
            }

            @Override
            public void onCancel() {
                // A cancelled upload is reported with an empty result.
                listener.onCancel(request, new PutObjectResult());
            }
        });
    }
}
