// Stand-in for the old Tencent COS SDK's COSRequest: a request on one object path of the bucket.
package com.tencent.cos.model;

public class COSRequest {
    private String cosPath;

    public String getCosPath() {
        return cosPath;
    }

    public void setCosPath(String cosPath) {
        this.cosPath = cosPath;
    }
}
