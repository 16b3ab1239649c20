/*
 * Tests PutObject's small-file upload against a local HttpServer that records the path and body of
 * the request it gets and answers with the JSON held in reply. setUp starts the server on a free
 * port and points AppConstants.PRIVATE_COS_HOST at it. It then sets up the CosClientManager
 * singleton and attaches a listener that adds one line to heard for each outcome. Each test
 * uploads, waits for heard to fill, then checks the outcome line and, on success, what the server
 * captured.
 */
package com.zj.rpocket.utils.cos;

import android.app.Application;
import android.os.Looper;

import com.loopj.android.http.AsyncHttpClient;
import com.sun.net.httpserver.HttpServer;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectResult;
import com.zj.rpocket.ApiHttpClient;
import com.zj.rpocket.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** COS uploads of the merchant photos: where the file goes and what the listener hears. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PutObjectTest {

    private HttpServer server;
    /**
     * Written on the server's thread when a request arrives and read by the test only after
     * awaitAnswer has seen a listener callback.
     */
    private String requestPath;
    private String requestBody;
    /**
     * resultCode "00" is the answer the success test expects to be reported as success;
     * refusedUploadIsReportedAsFailed replaces it with "04" before uploading.
     */
    private String reply = "{\"resultCode\":\"00\",\"msg\":\"OK\"}";
    /**
     * Each listener callback appends one line, so a single upload should leave exactly one entry;
     * awaitAnswer polls it until it is no longer empty.
     */
    private final List<String> heard = new ArrayList<>();
    private PutObject putObject;
    private CosClientManager cos;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which the host URL later reads back through
        // getAddress().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestPath = exchange.getRequestURI().getPath();
            // ISO_8859_1 maps every byte to one char, so the whole multipart body, file bytes
            // included, can be searched as text.
            requestBody = new String(readAll(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            // The declared length is the byte count after UTF-8 encoding, matching exactly what is
            // written next.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // The "/files" prefix lets the test see how the object path is appended: "/files" +
        // "/appPic/image/...jpg" is the path expected on the server.
        AppConstants.PRIVATE_COS_HOST = "http://127.0.0.1:" + server.getAddress().getPort() + "/files";
        ApiHttpClient.setHttpClient(new AsyncHttpClient());
        // The manager is a singleton, so these credentials, bucket and init persist across tests;
        // they are set before init is called.
        cos = CosClientManager.getInstance();
        cos.appId = "app";
        cos.secretId = "id";
        cos.secretKey = "key";
        cos.bucket = AppConstants.PRIVATE_BUCKET;
        cos.init(RuntimeEnvironment.getApplication());
        putObject = new PutObject();
        putObject.setCosUploadListener(new UploadListener() {
            @Override
            public void onProgress(long progress) {
            }

            @Override
            public void onSuccess3(COSRequest cosRequest, COSResult cosResult) {
                heard.add("success " + cosRequest.getCosPath() + " " + ((PutObjectResult) cosResult).resource_path);
            }

            @Override
            public void onFailed(COSRequest cosRequest, COSResult cosResult) {
                heard.add("failed " + cosRequest.getCosPath());
            }

            @Override
            public void onCancel(COSRequest cosRequest, COSResult cosResult) {
                heard.add("cancel " + cosRequest.getCosPath());
            }
        });
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void uploadsTheFileToItsObjectAddress() throws Exception {
        File photo = File.createTempFile("store", ".jpg");
        Files.write(photo.toPath(), "JPEG-BYTES".getBytes(StandardCharsets.ISO_8859_1));

        putObject.putObjectForSamllFile(cos, "/appPic/image/merchant/20261212/image_merchant_id1.jpg", photo.getPath());
        awaitAnswer();

        // The success line joins the request's cos path with the result's resource_path, which the
        // test expects to be the local photo path.
        assertEquals(Arrays.asList("success /appPic/image/merchant/20261212/image_merchant_id1.jpg " + photo.getPath()), heard);
        assertEquals("/files/appPic/image/merchant/20261212/image_merchant_id1.jpg", requestPath);
        // The upload is checked as a multipart body with a part named filecontent that carries the
        // file's bytes.
        assertTrue(requestBody.contains("name=\"filecontent\""));
        assertTrue(requestBody.contains("JPEG-BYTES"));
    }

    @Test
    public void refusedUploadIsReportedAsFailed() throws Exception {
        reply = "{\"resultCode\":\"04\",\"msg\":\"refused\"}";
        File photo = File.createTempFile("store", ".jpg");

        // The temp file is left empty; only the server's refusing resultCode is meant to decide
        // the outcome.
        putObject.putObjectForSamllFile(cos, "/appPic/a.jpg", photo.getPath());
        awaitAnswer();

        assertEquals(Arrays.asList("failed /appPic/a.jpg"), heard);
    }

    @Test
    public void missingFileIsReportedAsFailed() {
        // No awaitAnswer here, so the failure for a missing local file must be reported before
        // putObjectForSamllFile returns.
        putObject.putObjectForSamllFile(cos, "/appPic/b.jpg", "/no/such/photo.jpg");

        assertEquals(Arrays.asList("failed /appPic/b.jpg"), heard);
    }

    private void awaitAnswer() throws InterruptedException {
        // At most 200 rounds of 25 ms, about 5 seconds. Each round runs pending main-looper tasks,
        // which Robolectric runs only when idled, in case the callback was posted there. On
        // timeout it returns quietly and the assertions fail instead.
        for (int i = 0; i < 200 && heard.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at end of stream, which ends the loop; with a 4096-byte buffer a read of
        // 0 does not occur.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
