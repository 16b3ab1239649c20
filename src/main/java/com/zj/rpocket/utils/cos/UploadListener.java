package com.zj.rpocket.utils.cos;

import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;

/**
 * Reports the state of an upload started by PutObject.
 */
public interface UploadListener {

    /**
     * Called as the upload advances, with the progress reported for it.
     */
    void onProgress(long progress);

    /**
     * Called when the upload succeeds, with the request that started it and its result.
     */
    void onSuccess3(COSRequest cosRequest, COSResult cosResult);

    void onFailed(COSRequest cosRequest, COSResult cosResult);

    void onCancel(COSRequest cosRequest, COSResult cosResult);
}
