/*
 * Scans QR codes with the camera and routes the decoded text. onCreate reads the caller's extras
 * and works out where toasts appear. onResume builds a CameraManager and opens it either at once
 * or when surfaceCreated fires, and initCamera then creates the CaptureActivityHandler.
 * handleDecode receives each Result, beeps, vibrates and passes the text to handleResultText,
 * which starts another activity, hands the raw text back with result code 10001, or shows a toast
 * and restarts the preview after three seconds. onPause quits the handler and closes the driver,
 * so each resume starts over.
 */
package com.zj.rpocket.qrcode;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zj.rpocket.R;
import com.zj.rpocket.activity.Yore.No259.YoreBindQRcodeActivity;
import com.zj.rpocket.activity.Yore.No259.YoreBindSmartDeviceActivity;
import com.zj.rpocket.activity.Yore.No259.YoreInputSNnumActivity;
import com.zj.rpocket.qrcode.camera.CameraManager;
import com.zj.rpocket.qrcode.decoding.CaptureActivityHandler;
import com.zj.rpocket.qrcode.decoding.InactivityTimer;
import com.zj.rpocket.qrcode.view.ViewfinderView;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.ToastUtil;

import java.io.IOException;
import java.util.Vector;

/**
 * Initial the camera
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback {

    /**
     * Exists only between a successful initCamera and onPause, which quits it and sets it to null;
     * restartPreviewAfterDelay does nothing while it is null.
     */
    private CaptureActivityHandler handler;
    private ViewfinderView viewfinderView;

    /**
     * Replaced with a new instance on every onResume and closed in onPause.
     */
    CameraManager cameraManager;

    /**
     * initNo259Views also assigns both views with findViewById, so they are set on that path; they
     * are made visible and clickable only there.
     */
    @BindView(R.id.yore_back_icon_imageview)   ImageView yore_back_icon_imageview;
    @BindView(R.id.yore_input_layout)   RelativeLayout yore_input_layout;


    /**
     * Tells onResume whether the surface already exists, so the camera can open at once. Otherwise
     * surfaceCreated sets it and opens the camera, and surfaceDestroyed clears it.
     */
    private boolean hasSurface;
    /**
     * Both are reset to null on every resume before being passed to the handler.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    /**
     * playBeep is turned off when the ringer is silent or on vibrate; vibrate is set true on every
     * resume.
     */
    private boolean playBeep;
    private boolean vibrate;
    private SurfaceView surfaceView;

    private ProgressDialog progressDialog;
    String merchantId;

    public static String[] permissions = {
            Manifest.permission.CAMERA
    };

    /**
     * Null when the extra is absent, which the literal-first equals treats as not matching. When
     * it is machineH5, codes that fail the format checks go back to the caller instead of being
     * rejected with a toast.
     */
    String fromWhere = "";//判断从哪个界面来的

    String userName = "";//客户姓名，由启动方传递过来
    String bankType = "";//银行卡卡种，由启动方传递过来

    /**
     * Null when the isNo259 extra is absent; the literal-first comparisons then treat it as not
     * matching.
     */
    String no259Flag = "";//为 "No259" 时走绑定机具流程

    @Override
    public void onCreate(Bundle icicle)
    {
        // The permission request does not block, so the setup below continues whatever the user
        // answers.
        fromWhere = getIntent().getStringExtra("fromWhere");
        if (Build.VERSION.SDK_INT >= 23) {//安卓6 拍照权限
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(CaptureActivity.this, Manifest.permission.CAMERA);
            if(checkCallPhonePermission != PackageManager.PERMISSION_GRANTED){
                requestPermissions(permissions,0);
            }
        }

        super.onCreate(icicle);
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The no-title feature is requested just before this line because window features cannot
        // be requested once content is set.
        setContentView(R.layout.activity_capture);

        merchantId = getIntent().getStringExtra("merchantId");
        Log.v("devtag", "来到扫二维码界面 merchantId:"+merchantId);


        surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinderview);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);


        // With h = 1920, h2 = 1440 > 1400, so e = 720, top = (1920 - 720) * 2 / 10 = 240 and
        // toastOffsetY = 240 + (720 + 150) / 2 = 675. With h = 800, h2 = 600, e = 360, top = 88
        // and the offset is 88 + 255 = 343. All division is integer division.
        int h = ToastUtil.getScreenHeight(this);
        int h2 = ToastUtil.getScreenHeight(this) * 3 / 4;
        int e;
        if (h2 < 240) {
            e = 240;
        } else if (h2 > 1400) {
            e = 720;
        } else {
            e = 360;
        }
        int top = (h - e) * 2 / 10;
        int hTip = 150;
        toastOffsetY = top + (e + hTip) / 2;//根据扫二维码识别区域，计算 toast 位置

        //判断 名字和 卡种
        if (getIntent().hasExtra("name")) {
            userName = getIntent().getStringExtra("name");
            LogUtil.log("扫码界面 界面 name："+userName);
        }
        if (getIntent().hasExtra("bank_type")) {
            bankType = getIntent().getStringExtra("bank_type");
            LogUtil.log("扫码界面 界面 bank_type："+bankType);
        }

        no259Flag = getIntent().getStringExtra("isNo259");
        if("No259".equals(no259Flag)){
            initNo259Views();
        }


    }
    /**
     * Stays 0 until onCreate computes it; every toast in this class uses it as its vertical
     * offset.
     */
    int toastOffsetY = 0;

    /**
     * Used only on the No259 path. It shows the back icon, which finishes this screen, and the
     * manual input area, which opens YoreInputSNnumActivity.
     */
    private void initNo259Views() {
        yore_back_icon_imageview = (ImageView) findViewById(R.id.yore_back_icon_imageview);
        yore_back_icon_imageview.setVisibility(View.VISIBLE);
        yore_back_icon_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackClicked();
            }
        });
        yore_input_layout = (RelativeLayout) findViewById(R.id.yore_input_layout);
        yore_input_layout.setVisibility(View.VISIBLE);
        yore_input_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openManualInput();
            }
        });
    }

    //返回按钮点击
    private void onBackClicked() {
        LogUtil.log("返回 按钮 点击");
        CaptureActivity.this.finish();
    }

    //手动输入按钮点击
    private void openManualInput() {

        LogUtil.log("手动输入 按钮 点击");
        // This screen is not finished, so it stays underneath the input screen.
        startActivity(new Intent(CaptureActivity.this,YoreInputSNnumActivity.class).putExtra("name",userName)
                .putExtra("bank_type",bankType)
                .putExtra("merchantId",merchantId));
    }

    //跳转到新的 绑定机具 界面
    private void openBindSmartDevice(String snNumber) {
        LogUtil.log("扫码界面 跳转到 新的绑定机具 界面");
        // Passes the scanned text as snNumber. This screen stays open, and when the user comes
        // back, resuming reopens the camera with a fresh handler.
        startActivity(new Intent(CaptureActivity.this,YoreBindSmartDeviceActivity.class)
                .putExtra("snNumber",snNumber)
                .putExtra("name",userName)
                .putExtra("bank_type",bankType)
                .putExtra("merchantId",merchantId)
        );
    }



    @Override
    protected void onResume() {
        super.onResume();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        cameraManager = new CameraManager(getApplication());
        viewfinderView.setCameraManager(cameraManager);

        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // If the surface survived the pause, the camera opens now; otherwise it waits for
        // surfaceCreated, because the preview needs a ready surface.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        decodeFormats = null;
        characterSet = null;

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // The player is built only once, since initBeepSound does nothing while mediaPlayer is
        // already set or beeping is off.
        initBeepSound();
        vibrate = true;

    }



    @Override
    protected void onPause() {
        super.onPause();
        // The handler is stopped before the driver closes, and setting it to null makes initCamera
        // create a fresh one on the next resume.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
       cameraManager.closeDriver();
    }

    @Override
    protected void onDestroy() {
        // The inactivity timer is shut down first; the progress dialog is dismissed only if one
        // was created.
        inactivityTimer.shutdown();
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }


    /**
     * Open failures, whether IOException or RuntimeException, are swallowed and leave handler
     * null, so no decoding starts and delayed restarts are ignored until the next resume.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            cameraManager.openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // Guarded so that an existing handler is not replaced while the camera stays open.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Ignores repeat callbacks so the camera is not opened twice for one surface.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is not closed here; onPause does that.
        hasSurface = false;

    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }


    //把二维码 值 传递过来
    public void handleDecode(Result obj, Bitmap barcode) {
        // Records activity on the inactivity timer and gives beep and vibration feedback before
        // routing the text.
        inactivityTimer.onActivity();
        playBeepAndVibrate();
        handleResultText(obj.getText());
    }

    //解析扫码结果
    public void handleResultText(String resultString) {
        // Checks run in this order: blank text is rejected. On the No259 path any other text is
        // taken as a device serial number, and the method returns without restarting the preview.
        // Otherwise the text is split at its last '/', and the part up to and including that slash
        // decides the branch.
        try {
            if (StringUtil.isBlank(resultString)) {
                ToastUtil.showToast(CaptureActivity.this, "扫描结果为空",
                        2000,toastOffsetY);
            } else {

                String autoCode = resultString;
                LogUtil.log("autoCode----" + autoCode);


                if("No259".equals(no259Flag)){
                    openBindSmartDevice(autoCode);
                    return;
                }

                // For example, "a/jf/appinterface/scanmerch/newindex/123--abc" gives a headString
                // ending in newindex/ and autoCode2 "123--abc". Text with no '/' gives lastIndexOf
                // -1, substring(0, 0) is empty, and the blank branch below runs.
                int filettp_lastIndex0 = resultString.lastIndexOf("/");
                String headString = resultString.substring(0,filettp_lastIndex0+1);//截取最后一个 "/" 之前的部分
                LogUtil.log("headString"+headString);
                if(StringUtil.isBlank(headString)){//不符合固定格式
                    LogUtil.log("非口袋零钱二维码 222");
                    // Only the machineH5 caller accepts such text: it receives the raw string in
                    // QRresult with result code 10001, and this screen finishes.
                    if ("machineH5".equals(fromWhere)) {
                        Intent intent = new Intent();
                        intent.putExtra("QRresult", resultString);
                        setResult(10001, intent);
                        finish();
                    } else {
                        LogUtil.log("非口袋零钱二维码，请重新扫描 111");
                        ToastUtil.showToast(CaptureActivity.this, "非口袋零钱二维码，请重新扫描", 2000, toastOffsetY);
                    }
                }else if(headString.endsWith("jf/appinterface/scanmerch/newindex/")){
                    LogUtil.log("1111");

                    String autoCode2 = resultString.substring(filettp_lastIndex0+1);//截取二维码 id 部分
                    if(autoCode2.contains("--")){//格式：二维码id--密钥
                        // split drops trailing empty strings. So "123--" yields ["123"] and takes
                        // the id-only branch, while "--abc" yields ["", "abc"] and ends in the
                        // empty-id toast.
                        String data[] = autoCode2.split("--");
                        String codeid = data[0];
                        // The stored key from the encrypted review_user preferences, defaulting to
                        // the empty string; the key part of the code is compared against it below.
                        String payment_ = PreferenceUtil.getEncryptedString(CaptureActivity.this, "review_user", 0, "payment", "");
                        if(data==null){
                            LogUtil.log("666");
                            ToastUtil.showToast(CaptureActivity.this, "二维码识别失败，请重新扫描", 2000,toastOffsetY);
                            restartPreviewAfterDelay(3000L);
                            return ;
                        }else{
                            // These are the rejection rules when a key part is present. Stored
                            // 21001 rejects only key 40005. Stored 40005 rejects any key except
                            // 40005. Stored empty rejects only key 40005. Any other stored value
                            // rejects a key that differs after trimming, so stored k1 accepts a
                            // scanned "k1 ".
                            if(data.length > 1){
                                String payment = data[1];
                                LogUtil.log("扫码结果 payment_:"+payment_+"长度："+payment_.length());
                                LogUtil.log("扫码结果 payment:"+payment+"长度："+payment.length());
                                if(payment_.equals("21001")){
                                    if(payment.equals("40005")){//二维码 不通过
                                        LogUtil.log("二维码不存在 1111");
                                        ToastUtil.showToast(CaptureActivity.this, "二维码不存在", 2000,toastOffsetY);
                                        restartPreviewAfterDelay(3000L);
                                        return ;
                                    }
                                }else{

                                    if(payment_.equals("40005")){
                                        if(!payment.equals(payment_)){
                                            LogUtil.log("二维码不存在 222");
                                            ToastUtil.showToast(CaptureActivity.this, "二维码不存在", 2000,toastOffsetY);
                                            restartPreviewAfterDelay(3000L);
                                            return ;
                                        }
                                    }else if(payment_.equals("")){
                                        if(payment.equals("40005")){//二维码 不通过
                                            LogUtil.log("二维码不存在 333");
                                            ToastUtil.showToast(CaptureActivity.this, "二维码不存在", 2000,toastOffsetY);
                                            restartPreviewAfterDelay(3000L);
                                            return ;
                                        }

                                    }else{//使用保存的密钥
                                        if(!payment_.equals(payment.trim())){//截取的 key 匹配不上
                                            LogUtil.log("二维码不存在 444");
                                            ToastUtil.showToast(CaptureActivity.this, "二维码不存在", 2000,toastOffsetY);
                                            restartPreviewAfterDelay(3000L);
                                            return ;
                                        }
                                    }

                                }

                            }else{//只有二维码 id，没有密钥
                                // With no key part, only a stored value of 40005 rejects the code.
                                if(payment_.equals("40005")){//二维码 不通过
                                    LogUtil.log("二维码不存在 555");
                                    ToastUtil.showToast(CaptureActivity.this, "二维码不存在", 2000,toastOffsetY);
                                    restartPreviewAfterDelay(3000L);
                                    return ;
                                }
                            }

                            // A code that passes opens YoreBindQRcodeActivity with the id,
                            // merchantId and name, but without bank_type, and this screen
                            // finishes.
                            if(StringUtil.isBlank(codeid)){
                                ToastUtil.showToast(CaptureActivity.this, "扫描的二维码ID为空", 2000,toastOffsetY);
                            }else{
                                LogUtil.log("codeId----",codeid);

                                Intent i = new Intent(CaptureActivity.this, YoreBindQRcodeActivity.class);//跳转到 填写信息 界面
                                i.putExtra("codeids", codeid);
                                i.putExtra("merchantId", merchantId);
                                i.putExtra("name", userName);
                                startActivity(i);
                                CaptureActivity.this.finish();
                            }
                        }
                    }else{
                        LogUtil.log("444");
                        ToastUtil.showToast(CaptureActivity.this, "二维码识别失败，请重新扫描", 2000,toastOffsetY);
                    }
                }else if(headString.endsWith("jf/appinterface/scanmerch/")){

                    LogUtil.log("222");

                    ToastUtil.showToast(CaptureActivity.this, "二维码识别失败，请重新扫描", 2000,toastOffsetY);

                }else {
                    LogUtil.log("333");


                    LogUtil.log("非口袋零钱二维码 111 当前 fromWhere：" + fromWhere);
                    if ("machineH5".equals(fromWhere)) {
                        Intent intent = new Intent();
                        intent.putExtra("QRresult", resultString);
                        setResult(10001, intent);
                        finish();
                    } else {
                        LogUtil.log("非口袋零钱二维码，请重新扫描 222");
                        ToastUtil.showToast(CaptureActivity.this, "非口袋零钱二维码，请重新扫描", 2000, toastOffsetY);
                    }
                }
            }
        }catch (Exception e) {
            LogUtil.log("555");
            e.printStackTrace();
            ToastUtil.showToast(CaptureActivity.this, "二维码识别失败，请重新扫描", 2000,toastOffsetY);
        }
        // Every path that did not return early restarts the preview after 3 seconds. The
        // early-return rejections call this themselves, and only the No259 path skips it.
        restartPreviewAfterDelay(3000L);
    }

    /**
     * Posts message 8 to the handler after delayMS milliseconds; it does nothing if the camera
     * never opened or the activity is paused.
     */
    public void restartPreviewAfterDelay(long delayMS) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(8, delayMS);
        }
    }


    /**
     * 蜂鸣器 敲击
     */
    private void initBeepSound() {
        // The beep is prepared synchronously from the qrbeep.ogg asset at one tenth volume. If
        // loading fails, mediaPlayer stays null and decodes are silent. setVolumeControlStream
        // makes the volume keys adjust the music stream that the beep uses.
        if (playBeep && mediaPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);

            try {
                AssetFileDescriptor file = getAssets().openFd("qrbeep.ogg");
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                mediaPlayer.setVolume(0.1f, 0.1f);
                mediaPlayer.prepare();
            } catch (IOException e) {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Vibration length in milliseconds for each decode.
     */
    private static final long VIBRATE_DURATION = 200L;

    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds so the already prepared player can start again on the next decode.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * Returning true for the back, focus and camera keys stops any further handling of those
     * events.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK KEY CANCEL
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED);
            finish();
            // FOCUS / CAMERA KEY: consume
        } else if (keyCode == KeyEvent.KEYCODE_FOCUS
                || keyCode == KeyEvent.KEYCODE_CAMERA) {
            // do nothing
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }



    private int pendingCount=1;

}
