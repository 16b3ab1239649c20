// Stand-in for the old Tencent COS SDK's PutObjectResult: the result of an upload, with the stored
// object's path.
package com.tencent.cos.model;

public class PutObjectResult extends COSResult {
    public String resource_path;
}
