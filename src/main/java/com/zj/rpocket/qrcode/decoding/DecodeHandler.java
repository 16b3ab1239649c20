/*
 * Decodes preview frames on the decode thread, whose looper CaptureActivityHandler passes in when
 * it builds this handler. The constructor fixes the reader's hints once: the allowed formats and,
 * when given, a character set. Each DECODE message carries one frame, which goes through
 * CameraManager's luminance source and a hybrid binarizer to the shared reader, and the outcome
 * returns to the capture handler as a success with result and thumbnail or as a failure. QUIT
 * stops this thread's looper, ending the thread.
 */
package com.zj.rpocket.qrcode.decoding;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zj.rpocket.qrcode.camera.CameraManager;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Vector;

/**
 * On the decode thread: reads a code from one preview frame and answers DECODE_SUCCEEDED (with
 * the result and a grey picture of the frame) or DECODE_FAILED to the capture handler.
 */
final class DecodeHandler extends Handler {

    /**
     * Bundle key for the thumbnail; CaptureActivityHandler reads the bitmap back under this same
     * key.
     */
    static final String BARCODE_BITMAP = "barcode_bitmap";

    private final CaptureActivityHandler captureHandler;
    private final CameraManager cameraManager;
    /**
     * A single reader reused for every frame; only this handler's thread touches it.
     */
    private final MultiFormatReader multiFormatReader = new MultiFormatReader();

    DecodeHandler(Looper looper, CaptureActivityHandler captureHandler, CameraManager cameraManager,
                  Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(looper);
        this.captureHandler = captureHandler;
        this.cameraManager = cameraManager;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Without formats from the caller the scanner reads QR codes and the common 1D and 2D codes.
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            // Default set when the caller gives no formats: QR, Data Matrix, four EAN/UPC kinds,
            // Code 128 and Code 39.
            hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE, BarcodeFormat.DATA_MATRIX,
                    BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E,
                    BarcodeFormat.CODE_128, BarcodeFormat.CODE_39));
        } else {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        // With no character set the reader's own default text encoding applies.
        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }
        // Set once here because decodeWithState reuses the stored hints instead of taking new ones
        // per call.
        multiFormatReader.setHints(hints);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case CaptureActivityHandler.DECODE:
                // arg1 is the frame width and arg2 its height, as
                // CameraManager.requestPreviewFrame packs them.
                decode((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case CaptureActivityHandler.QUIT:
                // Ending the looper lets the decode thread finish, so the join in
                // CaptureActivityHandler.quit can return.
                Looper.myLooper().quit();
                break;
        }
    }

    private void decode(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = cameraManager.buildLuminanceSource(data, width, height);
        Result rawResult = null;
        try {
            // A ReaderException here only means this frame held no readable code.
            rawResult = multiFormatReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException re) {
            // no code in this frame
        } finally {
            // Reset in finally so state left from one frame, found or not, never carries into the
            // next.
            multiFormatReader.reset();
        }
        if (rawResult != null) {
            Message message = Message.obtain(captureHandler, CaptureActivityHandler.DECODE_SUCCEEDED, rawResult);
            Bundle bundle = new Bundle();
            // The thumbnail is taken from the same source that was decoded.
            bundle.putParcelable(BARCODE_BITMAP, toBitmap(source));
            message.setData(bundle);
            message.sendToTarget();
        } else {
            // Carries no result; on receiving it the capture handler asks the camera for the next
            // frame.
            Message.obtain(captureHandler, CaptureActivityHandler.DECODE_FAILED).sendToTarget();
        }
    }

    private static Bitmap toBitmap(PlanarYUVLuminanceSource source) {
        // ZXing renders the thumbnail at half the frame's width and height as opaque grey ARGB
        // pixels, so a 1280×720 frame gives a 640×360 bitmap.
        int[] pixels = source.renderThumbnail();
        int width = source.getThumbnailWidth();
        int height = source.getThumbnailHeight();
        return Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.ARGB_8888);
    }
}
