package com.zj.rpocket.qrcode.decoding;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zj.rpocket.qrcode.CaptureActivity;

import java.util.Vector;

/**
 * Runs the scan for CaptureActivity on the main thread: it starts the preview, sends preview frames
 * to the decode thread until one holds a code, hands the result to the activity, and waits for
 * RESTART_PREVIEW (8) to scan again.
 */
public final class CaptureActivityHandler extends Handler {

    static final int AUTO_FOCUS = 1;
    static final int DECODE = 2;
    static final int DECODE_SUCCEEDED = 3;
    static final int DECODE_FAILED = 4;
    static final int QUIT = 5;
    static final int RESTART_PREVIEW = 8;

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

    private final CaptureActivity activity;
    private final HandlerThread decodeThread;
    private final DecodeHandler decodeHandler;
    private State state;

    public CaptureActivityHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        // Main looper, so handleMessage and the calls into the activity run on the UI thread.
        super(Looper.getMainLooper());
        this.activity = activity;
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new DecodeHandler(decodeThread.getLooper(), this, activity.getCameraManager(),
                decodeFormats, characterSet);
        // Starting from SUCCESS lets the first restartPreviewAndDecode pass its guard.
        state = State.SUCCESS;
        // The preview must run first: requestPreviewFrame and requestAutoFocus do nothing
        // otherwise.
        activity.getCameraManager().startPreview();
        restartPreviewAndDecode();
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case AUTO_FOCUS:
                // Focusing goes on only while frames are being decoded.
                if (state == State.PREVIEW) {
                    activity.getCameraManager().requestAutoFocus(this, AUTO_FOCUS);
                }
                break;
            case RESTART_PREVIEW:
                restartPreviewAndDecode();
                break;
            case DECODE_SUCCEEDED:
                // Leaving PREVIEW ends the focus loop until RESTART_PREVIEW.
                state = State.SUCCESS;
                // barcode is null when the decode handler attached no bitmap.
                Bitmap barcode = message.getData() == null ? null
                        : (Bitmap) message.getData().getParcelable(DecodeHandler.BARCODE_BITMAP);
                activity.handleDecode((Result) message.obj, barcode);
                break;
            case DECODE_FAILED:
                // Nothing in this frame: decode the next one.
                state = State.PREVIEW;
                // Frames go to decodeHandler, so decoding runs off the main thread.
                activity.getCameraManager().requestPreviewFrame(decodeHandler, DECODE);
                break;
        }
    }

    /**
     * Stops the preview and the decode thread; messages still queued are dropped.
     */
    public void quit() {
        // DONE stops the focus loop and blocks any later restart.
        state = State.DONE;
        activity.getCameraManager().stopPreview();
        Message.obtain(decodeHandler, QUIT).sendToTarget();
        try {
            // Waits at most 500 ms for the decode thread to finish.
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // the thread ends on its own once QUIT is handled
        }
        // Cleared after the join, so results the decode thread posted before it stopped are
        // dropped too.
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
        removeMessages(RESTART_PREVIEW);
        removeMessages(AUTO_FOCUS);
    }

    private void restartPreviewAndDecode() {
        // Only from SUCCESS, so a restart while already scanning does not ask for a second frame.
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            activity.getCameraManager().requestPreviewFrame(decodeHandler, DECODE);
            activity.getCameraManager().requestAutoFocus(this, AUTO_FOCUS);
            activity.drawViewfinder();
        }
    }
}
