/*
 * Edits a merchant's registration images and resubmits the merchant record. It reads the current
 * values and image URLs from the launching intent, shows the stored images, and lets the user pick
 * a new image for each fixed slot or add extra photos. Picked images are written as thumb_ JPEG
 * files on a background thread and handed to messageHandler, which stores each slot's local file
 * and plans its COS object path. Submitting runs a chain of handler messages that uploads each
 * changed image in a fixed order, through the COS client (results arrive in onSuccess3 or
 * onFailed) or through NetApi.uploadImage, and ends with one NetApi.updateRegisterInfo call. The
 * slot, URL and photo-list fields are shared by the background thread, the upload callbacks and
 * the handler, and each step relies on the previous one having set them.
 */
package com.zj.rpocket.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.tencent.cos.model.COSRequest;
import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectResult;
import com.zj.rpocket.AppConstants;
import com.zj.rpocket.NetApi;
import com.zj.rpocket.R;
import com.zj.rpocket.adapter.OtherPhotoAdapter;
import com.zj.rpocket.base.BaseActivity;
import com.zj.rpocket.utils.ImageLoadUtil;
import com.zj.rpocket.utils.LogUtil;
import com.zj.rpocket.utils.ToastUtil;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.ImageUtil;
import com.zj.rpocket.utils.PreferenceUtil;
import com.zj.rpocket.utils.StringUtil;
import com.zj.rpocket.utils.cos.PutObject;
import com.zj.rpocket.utils.cos.CosClientManager;
import com.zj.rpocket.utils.cos.UploadListener;
import com.zj.rpocket.widget.WrapContentGridView;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商户信息修改
 */
public class NextEditMerchantInfoActivity extends BaseActivity implements UploadListener {

    /**
     * Preview views for the six fixed image slots. Each one is resized to the measured size of the
     * front ID-card row before it shows a bitmap, both in initViews and whenever a new image is
     * placed.
     */
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    /**
     * Measured once in initViews with unspecified size specs; its natural width and height become
     * imageWidth and imageHeight for every slot preview.
     */
    @BindView(R.id.rl_upload_front_ic_card)
    RelativeLayout uploadFrontIcCard;
    /**
     * Together with tvUploadBank, this title switches to the bank-permit wording when storeAttr is
     * neither of the two merchant kinds that use a bank card photo.
     */
    @BindView(R.id.title_upload_bank)
    TextView titleUploadBank;

    @BindView(R.id.iv_license)
    ImageView ivLicense;
    /**
     * Together with tvUploadLicense, this title changes with licenseType in loadIntentData. The
     * default layout text stays for type 01 and for any unlisted value.
     */
    @BindView(R.id.title_upload_license)
    TextView titleUploadLicense;

    @BindView(R.id.iv_certificate)
    ImageView ivCertificate;

    @BindView(R.id.iv_store)
    ImageView ivStore;

    /**
     * Both tip views show the same text: the intent's aptitudeTip when it is not blank, otherwise
     * the upload_certificate_two string.
     */
    @BindView(R.id.tvAptitudeTip)
    TextView aptitudeTipTv;
    @BindView(R.id.tv_AptitudeTip)
    TextView tvAptitudeTip;
    @BindView(R.id.tv_upload_bank)
    TextView tvUploadBank;
    @BindView(R.id.tv_upload_license)
    TextView tvUploadLicense;
    /**
     * Text in these two views is what the submit check reads for the ID-card dates. loadIntentData
     * fills it from the intent, and the date picker replaces it.
     */
    @BindView(R.id.card_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.card_end_time)
    TextView tvEndTime;
    /**
     * Merchant record values copied from the intent extras in loadIntentData. Most are sent back
     * unchanged in the final update call; only the dates and image URLs can be changed on this
     * screen.
     */
    String storeName;
    String simpleName;
    String province;
    String city;
    String district;
    String address;

    String licenseNum;
    String licenseType;
    String merchantIndustry;
    /**
     * Grid of extra photos. It is backed by photoAdapter, which shares the otherPhotoUrls list
     * passed to it at creation.
     */
    @BindView(R.id.grid)
    WrapContentGridView otherPhotoGrid;
    String storeAttr;
    String realName;
    String phone;
    String idCard;
    String email;
    String contactName;
    String bankNum;
    /**
     * Defaults to -1 when the intent has no accountType extra, and is passed to the update call as
     * it is.
     */
    int accountType;
    String bankName;
    String bankId;
    String calWayId;
    String saleMan;
    String merchantId;
    String riskStatus;
    String bankBranch;
    String saleManPhone;
    String digitalSignUrl;
    String registerCapital;
    String beginTime;
    String endTime;
    String otherPhotos;
    /**
     * Start as the intent's registerDate and deadline values. After a pick in the date picker they
     * hold the compact yyyyMMdd form, and both go to the update call.
     */
    String beginDate ;
    /**
     * Read from preferences with an empty-string default, so the equals checks in initViews and
     * onClick never run on null.
     */
    String paymentType;
    String endDate;
    String bankBranchCode;
    String payProductNo;

    /**
     * Absolute path of the local thumbnail chosen for each slot. Null means the slot was not
     * changed, and the upload chain then skips it. The bank card and the bank permit both use
     * bankPermitPath as their local path.
     */
    String idFrontPath;
    String idBackPath;
    String licensePath;
    String certificatePath;
    String storePath;
    String bankPermitPath;

    /**
     * Stays -1 when the intent has no discount extra or when Float.valueOf cannot parse it.
     */
    float discount = -1;
    @BindView(R.id.card_lin)
    LinearLayout card_lin;
    /**
     * FROM_CAMERA and FROM_ALBUM are permission request codes. GALLERY_REQUEST_CODE,
     * CAMERA_REQUEST_CODE and CROP_IMAGE are activity result codes. Because these go to different
     * callbacks, FROM_ALBUM and CAMERA_REQUEST_CODE can both be 3. THUMBS is a handler message
     * code.
     */
    private static final int FROM_CAMERA = 4;
    private static final int FROM_ALBUM = 3;
    private static final int CROP_IMAGE = 5;
    private static final int GALLERY_REQUEST_CODE = 2;
    private static final int CAMERA_REQUEST_CODE = 3;
    private static final int THUMBS = 8;

    /**
     * Message codes for the upload chain. Each one means the previous step is done and starts the
     * next: FRONT uploads the ID front, FRONT_BACK the ID back, OPPOSITE the bank image,
     * OPPOSITE_BACK the license, BUSINESS_LICENSE the certificate, BUSINESS_LICENSE_BACK the store
     * photo, STORE_PIC one extra photo, and OTHER_PIC the final submit. COS_ERROR and
     * COS_UPLOADED_ONE are not steps of the chain.
     */
    private final int COS_VALIDATE_ID_IC_FRONT=96;
    private final int COS_VALIDATE_ID_IC_FRONT_BACK=97;
    private final int COS_VALIDATE_ID_IC_OPPOSITE=98;
    private final int COS_VALIDATE_ID_IC_OPPOSITE_BACK=99;
    private final int COS_VALIDATE_BUSINESS_LICENSE=100;
    private final int COS_VALIDATE_BUSINESS_LICENSE_BACK=101;
    private final int COS_VALIDATE_STORE_PIC=105;
    private final int COS_VALIDATE_OTHER_PIC=102;
    private final int COS_ERROR=103;
    private final int COS_UPLOADED_ONE=104;

    /**
     * Server-side location of each slot's image. It starts as the intent value. When it was blank,
     * it is set to the planned COS path once a new image is placed. It is replaced by the upload
     * result when that slot's upload finishes. These are the values submit checks and the update
     * call sends.
     */
    String idFrontUrl;
    String idBackUrl;
    String bankCardUrl;
    String licenseUrl;
    String certificateUrl;
    String storeUrl;
    String aptitudeTipText;
    String bankPermitUrl;
    /**
     * Entries shown in the grid: remote entries from the intent plus local thumbnail paths added
     * by COS_UPLOADED_ONE. Before the extra-photo loop the field is reassigned to
     * photoAdapter.getData().
     */
    List<String> otherPhotoUrls = new ArrayList<>();
    /**
     * Holds the intent's extra-photo entries exactly as received. It is filled alongside
     * otherPhotoUrls in loadIntentData.
     */
    List<String> originalPhotoUrls = new ArrayList<>();
    /**
     * Remote paths collected in order during the extra-photo loop and sent with the update call.
     * It is cleared at the start of each submit, and also when a NetApi extra-photo upload fails.
     */
    List<String> uploadedPhotoUrls = new ArrayList<>();
    /**
     * True only when the stored cos_isopen value is "1". Otherwise every upload goes through
     * NetApi.uploadImage and its JSON response.
     */
    boolean cosEnabled;

    /**
     * View id of the slot the next picked image belongs to. A value of -1 marks an extra-photo
     * pick, which routes the result to the grid instead of a slot.
     */
    int pendingImageTarget = -1;
    /**
     * Selects the crop aspect ratio. While it is null, crops use 4:3; when it names an existing
     * file, crops use 16:9.
     */
    File cropFile;
    /**
     * Source image of the current pick: the camera output file, the gallery path, or the crop
     * destination. Both the background result thread and the THUMBS branch read it.
     */
    private String currentImagePath;
    /**
     * Set when the camera starts. The crop-after-camera branch of onActivityResult uses it as the
     * crop input.
     */
    Uri cameraUri;
    /**
     * Local thumbnail file for each slot. Message code 1 takes it over from thumbFile, and the
     * NetApi upload path sends it.
     */
    File idFrontFile;
    File idBackFile;
    File bankFile;
    File licenseFile;
    File certificateFile;
    File storeFile;

    CosClientManager cosManager;
    PutObject putObject;
    /**
     * COS object path each slot uploads to. onSuccess3 and the COS_ERROR branch find the finished
     * slot by comparing the returned path with these fields in a fixed order, so the first equal
     * field wins.
     */
    String idFrontCosPath;
    String idBackCosPath;
    String bankCardCosPath;
    String licenseCosPath;
    String certificateCosPath;
    String storeCosPath;
    String bankPermitCosPath;

    /**
     * Last thumbnail written. The background thread or THUMBS sets it; message code 1 moves
     * thumbFile into the chosen slot and then clears it.
     */
    private String thumbPath;
    private File thumbFile;
    /**
     * Built once by initDatePicker and reused for both date fields.
     */
    OtherPhotoAdapter photoAdapter;
    com.bigkoo.pickerview.TimePickerView pvTime;
    /**
     * Natural size of the front ID-card row, applied to every slot preview so all slots show at
     * one size.
     */
    int imageHeight;
    int imageWidth;
    /**
     * Lets the store-photo success toast show only once per submit, because STORE_PIC runs again
     * for every extra photo. It is set false on first entry and back to true when the loop ends or
     * a NetApi extra-photo upload fails.
     */
    boolean otherPhotoIdle = true;
    /**
     * Set just before the picker opens. It tells onTimeSelect whether the choice belongs to the
     * begin field or the end field.
     */
    boolean selectingBeginDateFlag = false;
    /**
     * Local path of the extra photo being sent through COS. onSuccess3 sees only the object path,
     * so it uses this field to find the entry's position in otherPhotoUrls.
     */
    String pendingOtherPhotoPath;

    /**
     * Created on the activity's thread with no explicit looper, so messages sent from the
     * background image thread and from upload callbacks are handled there, one at a time. Every
     * view update and every step of the upload chain runs in this handler.
     */
    @SuppressLint("HandlerLeak")
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs after a crop completes. It scales the image at currentImagePath with the 500
            // and 350 limits, saves it as a thumb_ JPEG at quality 90 in the merchantapp camera
            // folder, and reuses message code 1 to place it. If the scaled bitmap is null, nothing
            // changes.
            if (msg.what == THUMBS) {
                Bitmap resultBitmap = ImageUtil.loadScaledBitmap(currentImagePath, 500, 350);
                if (resultBitmap != null) {
                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/merchantapp/camera/";
                    // File name after the last separator. For example, /sdcard/DCIM/a.jpg gives
                    // a.jpg.
                    String fileName = currentImagePath.substring(currentImagePath.lastIndexOf(File.separator) + 1);
                    String thumbPathTmp = path + fileName;

                    // A new thumb_ name is made unless the source is already a thumb_ file that
                    // exists in this folder. For example, a.jpg becomes thumb_a.jpg here; if
                    // thumb_a.jpg already exists it is reused and not rewritten. An existing
                    // .../camera/thumb_a.jpg is used as it is.
                    if (!fileName.startsWith("thumb_")
                            || !new File(thumbPathTmp).exists()) {
                        fileName = "thumb_" + fileName;

                        thumbPath = path + fileName;
                        if (!new File(thumbPath).exists()) {
                            try {
                                ImageUtil.saveScaledJpeg(
                                        NextEditMerchantInfoActivity.this,
                                        currentImagePath, thumbPath,
                                        resultBitmap, 90);
                                thumbFile = new File(thumbPath);
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            thumbFile = new File(thumbPath);
                        }
                    } else {
                        thumbPath = thumbPathTmp;
                        thumbFile = new File(thumbPath);
                    }

                    // The source is deleted once the thumbnail is in place; a failed write
                    // returns above and leaves the slot as it was.
                    new File(currentImagePath).delete();

                    // Posted as a separate message so the slot update runs through the same code-1
                    // path as gallery and camera picks. If pendingImageTarget is -1, no slot
                    // branch matches and the bitmap is not shown.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = resultBitmap;
                    messageHandler.sendMessage(message);
                }
            } else if (msg.what == 1) {
                if (msg.obj != null) {
                    if (pendingImageTarget == R.id.rl_upload_front_ic_card) {
                        ivFront.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
                        ivFront.setImageBitmap((Bitmap) msg.obj);
                        idFrontFile  = thumbFile ;
                        idFrontPath= idFrontFile .getAbsolutePath();
                        thumbFile = null;
                        // Extension after the last dot of the thumbnail path. For example,
                        // .../thumb_a.jpg gives jpg.
                        int position = idFrontPath.lastIndexOf(".");
                        String suffix = idFrontPath.substring(position+1);
                        // Example: idFrontUrl /appPic/m/f.png with a jpg thumbnail gives
                        // idFrontCosPath /appPic/m/f.jpg. With a png thumbnail the URL is reused
                        // as it is, so the upload targets the same object path.
                        if (!StringUtil.isBlank(idFrontUrl)) {
                            String suffixNew = idFrontUrl.substring(idFrontUrl.lastIndexOf(".") + 1, idFrontUrl.length());
                            if (idFrontUrl.startsWith( "/appPic")) {
                                if (!suffix.equals(suffixNew)) {
                                    idFrontCosPath = idFrontUrl.substring(0, idFrontUrl.lastIndexOf(".") + 1) + suffix;
                                } else {
                                    idFrontCosPath = idFrontUrl;
                                }

                            } else {
                                // A non-blank URL outside /appPic, such as a full http URL, gets a
                                // freshly built path. idFrontUrl keeps its old value until the
                                // upload succeeds and onSuccess3 or the NetApi response replaces
                                // it.
                                String currentTime = DateUtil.getCurrentDate();
                                String longTime = DateUtil.getTimestamp();
                                LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                                idFrontCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                            }
                        } else {
                            String currentTime = DateUtil.getCurrentDate();
                            String longTime = DateUtil.getTimestamp();
                            LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                            idFrontCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                            LogUtil.error("cosPath" + idFrontCosPath);
                            // Filling the blank URL with the planned path lets the submit check
                            // for a missing front image pass before anything is uploaded.
                            idFrontUrl=idFrontCosPath;
                        }

                    } else if (pendingImageTarget == R.id.rl_upload_opposite_ic_card) {
                        // Same rule as the front slot, applied to the ID back fields. A blank
                        // idBackUrl gets the planned path so the submit check passes.
                        ivBack.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
                        ivBack.setImageBitmap((Bitmap) msg.obj);
                        idBackFile = thumbFile;
                        idBackPath= idBackFile .getAbsolutePath();
                        thumbFile = null;
                        int position = idBackPath.lastIndexOf(".");
                        String suffix = idBackPath.substring(position+1);
                        if (!StringUtil.isBlank(idBackUrl)) {
                            String suffixNew = idBackUrl.substring(idBackUrl.lastIndexOf(".") + 1, idBackUrl.length());
                            if (idBackUrl.startsWith( "/appPic")) {
                                if (!suffix.equals(suffixNew)) {
                                    idBackCosPath = idBackUrl.substring(0, idBackUrl.lastIndexOf(".") + 1) + suffix;
                                } else {
                                    idBackCosPath = idBackUrl;
                                }

                            } else {
                                String currentTime = DateUtil.getCurrentDate();
                                String longTime = DateUtil.getTimestamp();
                                LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                                idBackCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                            }
                        } else {
                            String currentTime = DateUtil.getCurrentDate();
                            String longTime = DateUtil.getTimestamp();
                            LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                            idBackCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                            LogUtil.error("cosPath" + idBackCosPath);
                            idBackUrl=idBackCosPath;
                        }

                    } else if (pendingImageTarget == R.id.rl_upload_bank) {
                        // The bank slot always writes bankFile and bankPermitPath. storeAttr then
                        // decides whether the planned path goes to the bank card fields or the
                        // bank permit fields, which matches the choice made by the upload chain
                        // and the submit check.
                        ivBank.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
                        ivBank.setImageBitmap((Bitmap) msg.obj);
                        bankFile = thumbFile;
                        bankPermitPath= bankFile .getAbsolutePath();
                        thumbFile = null;
                        int position = bankPermitPath.lastIndexOf(".");
                        String suffix = bankPermitPath.substring(position+1);
                        // The two merchant kinds named by single_merchant and small_merchant use a
                        // bank card photo; every other storeAttr uses the bank account permit.
                        if (storeAttr.equals(getResources().getString(R.string.single_merchant)) || storeAttr.equals(getResources().getString(R.string.small_merchant))) {
                            if (!StringUtil.isBlank(bankCardUrl)) {
                                String suffixNew = bankCardUrl.substring(bankCardUrl.lastIndexOf(".") + 1, bankCardUrl.length());
                                if (bankCardUrl.startsWith( "/appPic")) {
                                    if (!suffix.equals(suffixNew)) {
                                        bankCardCosPath = bankCardUrl.substring(0, bankCardUrl.lastIndexOf(".") + 1) + suffix;
                                    } else {
                                        bankCardCosPath = bankCardUrl;
                                    }

                                } else {
                                    String currentTime = DateUtil.getCurrentDate();
                                    String longTime = DateUtil.getTimestamp();
                                    LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                                    bankCardCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                                    LogUtil.error("cosPath" + bankCardCosPath);
                                }
                            } else {
                                String currentTime = DateUtil.getCurrentDate();
                                String longTime = DateUtil.getTimestamp();
                                LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                                bankCardCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                                LogUtil.error("cosPath" + bankCardCosPath);
                                bankCardUrl=bankCardCosPath;
                            }

                        } else {
                            // Same path rule for the bank permit fields. A blank bankPermitUrl is
                            // filled with the planned path.
                            if (!StringUtil.isBlank(bankPermitUrl)) {
                                String suffixNew = bankPermitUrl.substring(bankPermitUrl.lastIndexOf(".") + 1, bankPermitUrl.length());
                                if (bankPermitUrl.startsWith( "/appPic")) {
                                    if (!suffix.equals(suffixNew)) {
                                        bankPermitCosPath = bankPermitUrl.substring(0, bankPermitUrl.lastIndexOf(".") + 1) + suffix;
                                    } else {
                                        bankPermitCosPath = bankPermitUrl;
                                    }

                                } else {
                                    String currentTime = DateUtil.getCurrentDate();
                                    String longTime = DateUtil.getTimestamp();
                                    LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                                    bankPermitCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                                    LogUtil.error("cosPath" + bankPermitCosPath);
                                }
                            } else {
                                String currentTime = DateUtil.getCurrentDate();
                                String longTime = DateUtil.getTimestamp();
                                LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                                bankPermitCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                                LogUtil.error("cosPath" + bankPermitCosPath);
                                bankPermitUrl=bankPermitCosPath;
                            }
                        }
                    } else if (pendingImageTarget == R.id.rl_upload_license) {
                        // Same path rule for the license slot. A blank licenseUrl receives the
                        // planned path so the submit check for the license passes.
                        ivLicense.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
                        ivLicense.setImageBitmap((Bitmap) msg.obj);
                        licenseFile = thumbFile;
                        licensePath = licenseFile.getAbsolutePath();
                        thumbFile = null;
                        int position = licensePath.lastIndexOf(".");
                        String suffix = licensePath.substring(position+1);
                        if (!StringUtil.isBlank(licenseUrl)) {
                            String suffixNew = licenseUrl.substring(licenseUrl.lastIndexOf(".") + 1, licenseUrl.length());
                            if (licenseUrl.startsWith( "/appPic")) {
                                if (!suffix.equals(suffixNew)) {
                                    licenseCosPath = licenseUrl.substring(0, licenseUrl.lastIndexOf(".") + 1) + suffix;
                                } else {
                                    licenseCosPath = licenseUrl;
                                }

                            } else {
                                String currentTime = DateUtil.getCurrentDate();
                                String longTime = DateUtil.getTimestamp();
                                LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                                licenseCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                                LogUtil.error("cosPath" + licenseCosPath);
                            }
                        } else {
                            String currentTime = DateUtil.getCurrentDate();
                            String longTime = DateUtil.getTimestamp();
                            LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                            licenseCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                            LogUtil.error("cosPath" + licenseCosPath);
                            licenseUrl=licenseCosPath;
                        }

                    } else if (pendingImageTarget == R.id.rl_upload_certificate) {
                        // Same path rule for the certificate slot. Submit does not require this
                        // slot, but a new image here is still uploaded in its turn.
                        ivCertificate.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
                        ivCertificate.setImageBitmap((Bitmap) msg.obj);
                        certificateFile = thumbFile;
                        certificatePath = certificateFile.getAbsolutePath();
                        thumbFile = null;
                        if (certificateFile != null) {
                            int position = certificatePath.lastIndexOf(".");
                            String suffix = certificatePath.substring(position+1);
                            if (!StringUtil.isBlank(certificateUrl)) {
                                String suffixNew = certificateUrl.substring(certificateUrl.lastIndexOf(".") + 1, certificateUrl.length());
                                if (certificateUrl.startsWith( "/appPic")) {
                                    if (!suffix.equals(suffixNew)) {
                                        certificateCosPath = certificateUrl.substring(0, certificateUrl.lastIndexOf(".") + 1) + suffix;
                                    } else {
                                        certificateCosPath = certificateUrl;
                                    }

                                } else {
                                    String currentTime = DateUtil.getCurrentDate();
                                    String longTime = DateUtil.getTimestamp();
                                    LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                                    certificateCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                                    LogUtil.error("cosPath" + certificateCosPath);
                                }
                            } else {
                                String currentTime = DateUtil.getCurrentDate();
                                String longTime = DateUtil.getTimestamp();
                                LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                                certificateCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                                LogUtil.error("cosPath" + certificateCosPath);
                                certificateUrl=certificateCosPath;
                            }
                        }
                    } else if (pendingImageTarget == R.id.rl_upload_store_photo) {
                        // Same path rule for the store-photo slot. A blank storeUrl receives the
                        // planned path, which the submit check needs.
                        ivStore.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageHeight));
                        ivStore.setImageBitmap((Bitmap) msg.obj);
                        storeFile = thumbFile;
                        storePath = storeFile.getAbsolutePath();
                        thumbFile = null;
                        int position = storePath.lastIndexOf(".");
                        String suffix = storePath.substring(position+1);
                        if (!StringUtil.isBlank(storeUrl)) {
                            String suffixNew = storeUrl.substring(storeUrl.lastIndexOf(".") + 1, storeUrl.length());
                            if (storeUrl.startsWith( "/appPic")) {
                                if (!suffix.equals(suffixNew)) {
                                    storeCosPath = storeUrl.substring(0, storeUrl.lastIndexOf(".") + 1) + suffix;
                                } else {
                                    storeCosPath = storeUrl;
                                }

                            } else {
                                String currentTime = DateUtil.getCurrentDate();
                                String longTime = DateUtil.getTimestamp();
                                LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                                storeCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                                LogUtil.error("cosPath" + storeCosPath);
                            }
                        } else {
                            String currentTime = DateUtil.getCurrentDate();
                            String longTime = DateUtil.getTimestamp();
                            LogUtil.error("longTime" + longTime + "currentTime" + currentTime);
                            storeCosPath = AppConstants.MERCHANT_IMAGE_PATH + "/" + currentTime + "/image_merchant_id" + longTime + "." + suffix;
                            LogUtil.error("cosPath" + storeCosPath);
                            storeUrl=storeCosPath;
                        }

                    }
                }
            } else if (msg.what == COS_VALIDATE_ID_IC_FRONT) {
                // First upload step. Without a new front image, the chain moves straight to the
                // next step. With COS, the result comes back through onSuccess3 or onFailed. With
                // NetApi, the response JSON is read in the handler below.
                if (idFrontPath != null) {
                    setWaitDialogMessage("上传身份证正面图片...");
                    if (cosEnabled) {
                        putObject.putObjectForSamllFile(cosManager, idFrontCosPath, idFrontPath);
                    } else {
                        NetApi.uploadImage(NextEditMerchantInfoActivity.this, idFrontFile, new AsyncHttpResponseHandler() {

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                        if (responseBody != null) {
                                            try {
                                                String response = new String(responseBody);
                                                LogUtil.log(response);
                                                JSONObject jsonObject = new JSONObject(response);

                                                // A resultCode of 00 means success. A non-blank
                                                // full_picture_path is preferred and path is the
                                                // fallback; the chosen value becomes the slot URL
                                                // for the update call. A missing resultCode or msg
                                                // throws JSONException and counts as a failed
                                                // upload.
                                                String code = jsonObject.getString("resultCode");
                                                String message = jsonObject.getString("msg");
                                                if ("00".equals(code)) {
                                                    String path = null;
                                                    if (jsonObject.has("full_picture_path")) {
                                                        path = jsonObject.getString("full_picture_path");
                                                    }
                                                    if (!StringUtil.isBlank(path)) {
                                                        idFrontUrl = path;
                                                    } else {
                                                        idFrontUrl = jsonObject.getString("path");
                                                    }

                                                    // Sent only after the URL is stored, so the next
                                                    // step and the final submit see the new value.
                                                    Message message1 = new Message();
                                                    message1.what = COS_VALIDATE_ID_IC_FRONT_BACK;
                                                    messageHandler.sendMessage(message1);
                                                } else {
                                                    // A rejected upload hides the dialog, shows the
                                                    // server message and stops the chain. Nothing after
                                                    // it is uploaded or submitted.
                                                    hideWaitDialog();
                                                    ToastUtil.show(NextEditMerchantInfoActivity.this, "身份证正面上传失败:" + message);
                                                }
                                            } catch (JSONException ex) {
                                                hideWaitDialog();
                                                ToastUtil.show(NextEditMerchantInfoActivity.this, "身份证正面上传失败");
                                                ex.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                                        // A transport failure hides the dialog and logs any
                                        // response body. The chain stops without a toast.
                                        hideWaitDialog();
                                        if (bytes != null) {
                                            String response = new String(bytes);
                                            LogUtil.log(response);
                                        }
                                    }
                                }
                        );
                    }
                } else {
                    // No new front image, so no upload happens and the chain continues with the ID
                    // back.
                    Message message1 = new Message();
                    message1.what = COS_VALIDATE_ID_IC_FRONT_BACK;
                    messageHandler.sendMessage(message1);
                }

            } else if (msg.what == COS_VALIDATE_ID_IC_FRONT_BACK) {

                // This message only arrives after the front upload succeeded or was skipped, so
                // the toast appears only when a new front image was actually sent.
                if (idFrontPath != null) {
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "身份证正面上传成功");
                }
                // Second step: the ID back, uploaded to idBackCosPath or through NetApi with
                // idBackFile. Its success message moves the chain to the bank step.
                if (idBackPath != null) {
                    setWaitDialogMessage("上传身份证反面图片...");
                    if (cosEnabled) {
                        putObject.putObjectForSamllFile(cosManager, idBackCosPath, idBackPath);
                    } else {
                        NetApi.uploadImage(NextEditMerchantInfoActivity.this, idBackFile, new AsyncHttpResponseHandler() {

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                        if (responseBody != null) {
                                            try {
                                                String response = new String(responseBody);
                                                LogUtil.log(response);
                                                JSONObject jsonObject = new JSONObject(response);

                                                String code = jsonObject.getString("resultCode");
                                                String message = jsonObject.getString("msg");
                                                if ("00".equals(code)) {
                                                    String path = null;
                                                    if (jsonObject.has("full_picture_path")) {
                                                        path = jsonObject.getString("full_picture_path");
                                                    }
                                                    if (!StringUtil.isBlank(path)) {
                                                        // The returned location replaces idBackUrl, which
                                                        // the update call sends.
                                                        idBackUrl = path;
                                                    } else {
                                                        idBackUrl = jsonObject.getString("path");
                                                    }

                                                    Message message1 = new Message();
                                                    message1.what = COS_VALIDATE_ID_IC_OPPOSITE;
                                                    messageHandler.sendMessage(message1);

                                                } else {
                                                    hideWaitDialog();
                                                    ToastUtil.show(NextEditMerchantInfoActivity.this, "银行卡上传失败:" + message);
                                                }
                                            } catch (JSONException ex) {
                                                hideWaitDialog();
                                                ToastUtil.show(NextEditMerchantInfoActivity.this, "银行卡上传失败");
                                                ex.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                                        hideWaitDialog();
                                        if (bytes != null) {
                                            String response = new String(bytes);
                                            LogUtil.log(response);
                                        }
                                    }
                                }
                        );
                    }
                } else {
                    // No new back image, so the chain goes on to the bank step.
                    Message message1 = new Message();
                    message1.what = COS_VALIDATE_ID_IC_OPPOSITE;
                    messageHandler.sendMessage(message1);
                }
            } else if (msg.what == COS_VALIDATE_ID_IC_OPPOSITE) {
                // Third step: the bank image. storeAttr chooses between the bank card and the bank
                // permit. Both use bankPermitPath and bankFile as the local source but different
                // object paths and URL fields.
                if (idBackPath != null) {
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "身份证背面上传成功");
                }

                if (bankPermitPath != null) {
                    if (storeAttr.equals(getResources().getString(R.string.single_merchant)) || storeAttr.equals(getResources().getString(R.string.small_merchant))) {
                        setWaitDialogMessage("上传银行卡图片...");
                        if (cosEnabled) {
                            // Uploads to the bank card object path. onSuccess3 recognises
                            // bankCardCosPath and posts OPPOSITE_BACK.
                            putObject.putObjectForSamllFile(cosManager, bankCardCosPath, bankPermitPath);
                        } else {
                            NetApi.uploadImage(NextEditMerchantInfoActivity.this, bankFile, new AsyncHttpResponseHandler() {

                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                            if (responseBody != null) {
                                                try {
                                                    String response = new String(responseBody);
                                                    LogUtil.log(response);
                                                    JSONObject jsonObject = new JSONObject(response);

                                                    String code = jsonObject.getString("resultCode");
                                                    String message = jsonObject.getString("msg");
                                                    if ("00".equals(code)) {
                                                        String path = null;
                                                        if (jsonObject.has("full_picture_path")) {
                                                            path = jsonObject.getString("full_picture_path");
                                                        }
                                                        if (!StringUtil.isBlank(path)) {
                                                            // The result goes to bankCardUrl for the merchant
                                                            // kinds that use a bank card.
                                                            bankCardUrl = path;
                                                        } else {
                                                            bankCardUrl = jsonObject.getString("path");
                                                        }

                                                        Message message1 = new Message();
                                                        message1.what = COS_VALIDATE_ID_IC_OPPOSITE_BACK;
                                                        messageHandler.sendMessage(message1);
                                                    } else {
                                                        hideWaitDialog();
                                                        ToastUtil.show(NextEditMerchantInfoActivity.this, "银行卡图片上传失败:" + message);
                                                    }
                                                } catch (JSONException ex) {
                                                    hideWaitDialog();
                                                    ToastUtil.show(NextEditMerchantInfoActivity.this, "银行卡图片上传失败");
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                                            hideWaitDialog();
                                            if (bytes != null) {
                                                String response = new String(bytes);
                                                LogUtil.log(response);
                                            }
                                        }
                                    }
                            );
                        }

                    } else {
                        setWaitDialogMessage("上传银行开户许可证图片...");
                        if (cosEnabled) {
                            // Uploads to the bank permit object path. onSuccess3 recognises
                            // bankPermitCosPath and also posts OPPOSITE_BACK.
                            putObject.putObjectForSamllFile(cosManager, bankPermitCosPath, bankPermitPath);
                        } else {
                            NetApi.uploadImage(NextEditMerchantInfoActivity.this, bankFile, new AsyncHttpResponseHandler() {

                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                            if (responseBody != null) {
                                                try {
                                                    String response = new String(responseBody);
                                                    LogUtil.log(response);
                                                    JSONObject jsonObject = new JSONObject(response);

                                                    String code = jsonObject.getString("resultCode");
                                                    String message = jsonObject.getString("msg");
                                                    if ("00".equals(code)) {
                                                        String path = null;
                                                        if (jsonObject.has("full_picture_path")) {
                                                            path = jsonObject.getString("full_picture_path");
                                                        }
                                                        if (!StringUtil.isBlank(path)) {
                                                            // The result goes to bankPermitUrl for merchant
                                                            // kinds that use the permit.
                                                            bankPermitUrl = path;
                                                        } else {
                                                            bankPermitUrl = jsonObject.getString("path");
                                                        }

                                                        Message message1 = new Message();
                                                        message1.what = COS_VALIDATE_ID_IC_OPPOSITE_BACK;
                                                        messageHandler.sendMessage(message1);
                                                    } else {
                                                        hideWaitDialog();
                                                        ToastUtil.show(NextEditMerchantInfoActivity.this, "银行开户许可证上传失败：" + message);
                                                    }
                                                } catch (JSONException ex) {
                                                    hideWaitDialog();
                                                    ToastUtil.show(NextEditMerchantInfoActivity.this, "银行开户许可证上传失败");
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                                            hideWaitDialog();
                                            if (bytes != null) {
                                                String response = new String(bytes);
                                                LogUtil.log(response);
                                            }
                                        }
                                    }
                            );
                        }
                    }

                } else {
                    // No new bank image, so the chain continues with the license.
                    Message message1 = new Message();
                    message1.what = COS_VALIDATE_ID_IC_OPPOSITE_BACK;
                    messageHandler.sendMessage(message1);
                }

            } else if (msg.what == COS_VALIDATE_ID_IC_OPPOSITE_BACK) {
                // The success toast wording follows the same storeAttr choice as the upload that
                // just finished.
                if (bankPermitPath != null) {
                    if (storeAttr.equals(getResources().getString(R.string.single_merchant)) || storeAttr.equals(getResources().getString(R.string.small_merchant))) {
                        ToastUtil.show(NextEditMerchantInfoActivity.this, "银行卡图片上传成功");
                    } else {
                        ToastUtil.show(NextEditMerchantInfoActivity.this, "银行开户许可证上传成功");
                    }
                }

                // Fourth step: the business license, uploaded to licenseCosPath or through NetApi
                // with licenseFile.
                if (licensePath != null) {
                    setWaitDialogMessage("上传营业执照图片...");
                    if (cosEnabled) {
                        putObject.putObjectForSamllFile(cosManager, licenseCosPath, licensePath);
                    } else {
                        NetApi.uploadImage(NextEditMerchantInfoActivity.this, licenseFile, new AsyncHttpResponseHandler() {

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                        if (responseBody != null) {
                                            try {
                                                String response = new String(responseBody);
                                                LogUtil.log(response);
                                                JSONObject jsonObject = new JSONObject(response);

                                                String code = jsonObject.getString("resultCode");
                                                String message = jsonObject.getString("msg");
                                                if ("00".equals(code)) {
                                                    String path = null;
                                                    if (jsonObject.has("full_picture_path")) {
                                                        path = jsonObject.getString("full_picture_path");
                                                    }
                                                    if (!StringUtil.isBlank(path)) {
                                                        licenseUrl = path;
                                                    } else {
                                                        licenseUrl = jsonObject.getString("path");
                                                    }

                                                    // When there is no new certificate file, this
                                                    // response jumps straight to the store-photo step,
                                                    // and the license toast that BUSINESS_LICENSE shows
                                                    // is not shown. The COS path always passes through
                                                    // BUSINESS_LICENSE via onSuccess3.
                                                    Message message1 = new Message();
                                                    if(certificateFile==null){
                                                        message1.what = COS_VALIDATE_BUSINESS_LICENSE_BACK;
                                                    }else{
                                                        message1.what = COS_VALIDATE_BUSINESS_LICENSE;
                                                    }
                                                    messageHandler.sendMessage(message1);
                                                } else {
                                                    hideWaitDialog();
                                                    ToastUtil.show(NextEditMerchantInfoActivity.this, "营业执照图片上传失败:" + message);
                                                }
                                            } catch (JSONException ex) {
                                                hideWaitDialog();
                                                ToastUtil.show(NextEditMerchantInfoActivity.this, "营业执照图片上传失败:");
                                                ex.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                                        hideWaitDialog();
                                        if (bytes != null) {
                                            String response = new String(bytes);
                                            LogUtil.log(response);
                                        }
                                    }
                                }
                        );
                    }

                } else {
                    // No new license image, so the chain goes to the certificate step.
                    Message message1 = new Message();
                    message1.what = COS_VALIDATE_BUSINESS_LICENSE;
                    messageHandler.sendMessage(message1);
                }

            } else if (msg.what == COS_VALIDATE_BUSINESS_LICENSE) {
                // Fifth step: the certificate. It is uploaded only when a new certificate image
                // was placed.
                if (licensePath != null) {
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "营业执照图片上传成功");
                }
                if (certificatePath != null) {
                    setWaitDialogMessage("上传资质文件图片...");
                    if (cosEnabled) {
                        putObject.putObjectForSamllFile(cosManager, certificateCosPath, certificatePath);
                    } else {
                        NetApi.uploadImage(NextEditMerchantInfoActivity.this, certificateFile, new AsyncHttpResponseHandler() {

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                        if (responseBody != null) {
                                            try {
                                                String response = new String(responseBody);
                                                LogUtil.log(response);
                                                JSONObject jsonObject = new JSONObject(response);

                                                String code = jsonObject.getString("resultCode");
                                                String message = jsonObject.getString("msg");
                                                if ("00".equals(code)) {
                                                    String path = null;
                                                    if (jsonObject.has("full_picture_path")) {
                                                        path = jsonObject.getString("full_picture_path");
                                                    }
                                                    if (!StringUtil.isBlank(path)) {
                                                        certificateUrl = path;
                                                    } else {
                                                        certificateUrl = jsonObject.getString("path");
                                                    }

                                                    Message message1 = new Message();
                                                    message1.what = COS_VALIDATE_BUSINESS_LICENSE_BACK;
                                                    messageHandler.sendMessage(message1);
                                                } else {
                                                    hideWaitDialog();
                                                    ToastUtil.show(NextEditMerchantInfoActivity.this, "营业执照图片上传失败:" + message);
                                                }
                                            } catch (JSONException ex) {
                                                hideWaitDialog();
                                                ToastUtil.show(NextEditMerchantInfoActivity.this, "营业执照图片上传失败");
                                                ex.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                                        hideWaitDialog();
                                        if (bytes != null) {
                                            String response = new String(bytes);
                                            LogUtil.log(response);
                                        }
                                    }
                                }
                        );
                    }

                } else {
                    // No new certificate, so the chain goes to the store-photo step.
                    Message message1 = new Message();
                    message1.what = COS_VALIDATE_BUSINESS_LICENSE_BACK;
                    messageHandler.sendMessage(message1);
                }

            } else if (msg.what == COS_VALIDATE_BUSINESS_LICENSE_BACK) {
                // Sixth step: the store photo, uploaded to storeCosPath or through NetApi with
                // storeFile.
                if (certificatePath != null) {
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "资质文件图片上传成功");
                }

                if (storePath != null) {
                    setWaitDialogMessage("上传店铺图片...");
                    if (cosEnabled) {
                        putObject.putObjectForSamllFile(cosManager, storeCosPath, storePath);
                    } else {
                        NetApi.uploadImage(NextEditMerchantInfoActivity.this, storeFile, new AsyncHttpResponseHandler() {

                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                        if (responseBody != null) {
                                            try {
                                                String response = new String(responseBody);
                                                LogUtil.log(response);
                                                JSONObject jsonObject = new JSONObject(response);
                                                String code = jsonObject.getString("resultCode");
                                                if ("00".equals(code)) {
                                                    String path = null;
                                                    if (jsonObject.has("full_picture_path")) {
                                                        path = jsonObject.getString("full_picture_path");
                                                    }
                                                    if (!StringUtil.isBlank(path)) {
                                                        storeUrl = path;
                                                    } else {
                                                        storeUrl = jsonObject.getString("path");
                                                    }

                                                    // Before the extra-photo loop, otherPhotoUrls is
                                                    // refreshed from the adapter and the first entry is
                                                    // attached as the message object. With no entries,
                                                    // obj stays null and STORE_PIC goes straight to
                                                    // submit.
                                                    Message message1 = new Message();
                                                    message1.what = COS_VALIDATE_STORE_PIC;
                                                    otherPhotoUrls = photoAdapter.getData();
                                                    if (otherPhotoUrls.size() > 0) {
                                                        message1.obj = otherPhotoUrls.get(0);
                                                    }
                                                    messageHandler.sendMessage(message1);
                                                } else {
                                                    hideWaitDialog();
                                                    ToastUtil.show(NextEditMerchantInfoActivity.this, "店铺图片上传失败");
                                                }
                                            } catch (JSONException ex) {
                                                hideWaitDialog();
                                                ToastUtil.show(NextEditMerchantInfoActivity.this, "店铺图片上传失败----");
                                                ex.printStackTrace();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                                        hideWaitDialog();
                                        if (bytes != null) {
                                            String response = new String(bytes);
                                            LogUtil.log(response);
                                        }
                                    }
                                }
                        );
                    }

                } else {
                    // No new store photo, so the extra-photo loop starts directly, set up the same
                    // way.
                    Message message1 = new Message();
                    message1.what = COS_VALIDATE_STORE_PIC;
                    otherPhotoUrls = photoAdapter.getData();
                    if (otherPhotoUrls.size() > 0) {
                        message1.obj = otherPhotoUrls.get(0);
                    }
                    messageHandler.sendMessage(message1);
                }

            } else if (msg.what == COS_VALIDATE_STORE_PIC) {
                // This branch runs once per extra photo. The flag limits the store-photo success
                // toast to the first pass.
                if (storePath != null && otherPhotoIdle) {
                    otherPhotoIdle = false;
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "店铺图片上传成功");
                }
                // Loops over otherPhotoUrls one entry per message, with msg.obj holding the
                // current entry. Each pass either keeps a remote entry or uploads a local one,
                // then posts STORE_PIC for the next entry, or OTHER_PIC after the last.
                if(otherPhotoUrls!=null && otherPhotoUrls.size()>0) {
                    if (otherPhotoUrls.contains(originalPhotoUrls) && originalPhotoUrls.contains(otherPhotoUrls)) {
                        Message message1 = new Message();
                        message1.what = COS_VALIDATE_OTHER_PIC;
                        messageHandler.sendMessage(message1);
                    } else {
                        setWaitDialogMessage("上传补充资料图片...");
                        // The current entry. It is either a remote location or a local thumbnail
                        // path added by the picker.
                        final String url = msg.obj.toString();
                        // Extension of the local file, reused for the new object path of this
                        // extra photo.
                        String suffixNew = url.substring(url.lastIndexOf(".") + 1, url.length());
                        // Entries that are already remote (http or /appPic) go into
                        // uploadedPhotoUrls unchanged, without any upload.
                        if (url.startsWith("http") || url.startsWith("/appPic")) {
                            uploadedPhotoUrls.add(msg.obj.toString());

                            Message message1 = new Message();
                            // Position check by value. Example with three entries: the entry at
                            // index 1 of 3 posts index 2 next; at index 2, 2 >= 2 ends the loop
                            // and posts OTHER_PIC.
                            int idx = otherPhotoUrls.indexOf(url);
                            int count = otherPhotoUrls.size();
                            if (idx >= count - 1) {
                                message1.what = COS_VALIDATE_OTHER_PIC;
                                otherPhotoIdle = true;
                            } else {
                                message1.what = COS_VALIDATE_STORE_PIC;
                                message1.obj = otherPhotoUrls.get(idx + 1);
                            }
                            messageHandler.sendMessage(message1);
                        } else {
                            if (cosEnabled) {
                                // Stores the local path so onSuccess3 can find this entry's
                                // position. A new object path is built for every extra photo from
                                // the current date and timestamp.
                                pendingOtherPhotoPath = url;
                                putObject.putObjectForSamllFile(cosManager, AppConstants.MERCHANT_IMAGE_PATH + "/" + DateUtil.getCurrentDate() + "/image_merchant_id" + DateUtil.getTimestamp() + "." + suffixNew, msg.obj.toString());
                            } else {
                                // Sends the local file itself. On success, the returned location
                                // is added to uploadedPhotoUrls in loop order.
                                NetApi.uploadImage(NextEditMerchantInfoActivity.this, new File(url), new AsyncHttpResponseHandler() {

										@Override
										public void onSuccess(int statusCode, Header[] headers,
												byte[] responseBody) {
                                            if (responseBody != null) {
                                                try {
                                                    String response = new String(responseBody);
                                                    LogUtil.log(response);
                                                    JSONObject jsonObject = new JSONObject(response);
                                                    String code = jsonObject.getString("resultCode");
                                                    if ("00".equals(code)) {
                                                        String path = null;
                                                        if (jsonObject.has("full_picture_path")) {
                                                            path = jsonObject.getString("full_picture_path");
                                                        }
                                                        if (!StringUtil.isBlank(path)) {
                                                            uploadedPhotoUrls.add(path);
                                                        } else {
                                                            uploadedPhotoUrls.add(jsonObject.getString("path"));
                                                        }

                                                        // Same next-entry rule as for remote entries, based
                                                        // on the position of url in otherPhotoUrls.
                                                        Message message1 = new Message();

                                                        int idx = otherPhotoUrls.indexOf(url);
                                                        int count = otherPhotoUrls.size();
                                                        if (idx >= count - 1) {
                                                            message1.what = COS_VALIDATE_OTHER_PIC;
                                                            otherPhotoIdle = true;
                                                        } else {
                                                            message1.what = COS_VALIDATE_STORE_PIC;
                                                            message1.obj = otherPhotoUrls.get(idx + 1);
                                                        }
                                                        messageHandler.sendMessage(message1);

                                                    } else {

                                                        // A rejected upload stops the chain, drops the
                                                        // partial list and re-arms the store toast for the
                                                        // next submit.
                                                        hideWaitDialog();
                                                        uploadedPhotoUrls.clear();
                                                        otherPhotoIdle = true;
                                                        ToastUtil.show(NextEditMerchantInfoActivity.this, "补充资料图片上传失败");
                                                    }
                                                } catch (JSONException ex) {
                                                    hideWaitDialog();
                                                    uploadedPhotoUrls.clear();
                                                    otherPhotoIdle = true;
                                                    ToastUtil.show(NextEditMerchantInfoActivity.this, "补充资料图片上传失败");
                                                    ex.printStackTrace();
                                                }
                                            }
                                        }

										@Override
										public void onFailure(int statusCode, Header[] headers,
												byte[] responseBody, Throwable error) {
                                            hideWaitDialog();
                                            if (responseBody != null) {
                                                String response = new String(responseBody);
                                                LogUtil.log(response);
                                                // Only a failure that carries a response body resets
                                                // the list and the flag here. startUpload clears the
                                                // list again anyway.
                                                uploadedPhotoUrls.clear();
                                                otherPhotoIdle = true;
                                            }
										}
								});
                            }
                        }
                    }
                }else{
                    // No extra photos, so the chain moves straight to the final submit.
                    Message message1 = new Message();
                    message1.what = COS_VALIDATE_OTHER_PIC;
                    otherPhotoIdle = true;
                    messageHandler.sendMessage(message1);
                }


            } else if (msg.what == COS_VALIDATE_OTHER_PIC) {

                // Last step. It checks the network first; if there is none, it stops after
                // netWorkError without submitting.
                if (!isAvailableNetWork(NextEditMerchantInfoActivity.this)) {
                    netWorkError();
                    return;
                }
                setWaitDialogMessage("提交中...");
                // Sends every intent value back with the current image URLs, the edited dates and
                // uploadedPhotoUrls. The literal -1.0f and null arguments are passed as they
                // stand.
                NetApi.updateRegisterInfo(NextEditMerchantInfoActivity.this, storeName, simpleName, address,province, city, district, merchantIndustry, discount,
                        -1.0f, phone, null, realName, -1.0f, -1.0f, idCard, bankName, contactName, bankNum, email, saleMan,
                        storeAttr, idFrontUrl, licenseUrl, idBackUrl, bankCardUrl, certificateUrl, bankId,calWayId, storeUrl, merchantId, accountType, licenseNum, licenseType, bankBranch, bankPermitUrl
                        ,saleManPhone,digitalSignUrl,registerCapital,beginTime,endTime,uploadedPhotoUrls,bankBranchCode,payProductNo,beginDate,endDate,new AsyncHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                hideWaitDialog();
                                if (responseBody != null) {
                                    String response = new String(responseBody);
                                    LogUtil.log("updateRegisterInfo---- 111" + response);
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        String code = jsonObject.getString("resultCode");

                                        if ("00".equals(code)) {
                                            // Read again from preferences here to choose what
                                            // happens after a successful save.
                                            String payment= PreferenceUtil.getEncryptedString(NextEditMerchantInfoActivity.this, "review_user", 0, "payment", null);
                                            // One global broadcast and three local ones tell other
                                            // screens to refresh or close before this activity
                                            // finishes.
                                            sendBroadcast(new Intent("action.refresh.review.detail"));
                                            LocalBroadcastManager.getInstance(NextEditMerchantInfoActivity.this).sendBroadcast(new Intent("action.refresh.review.list"));
                                            LocalBroadcastManager.getInstance(NextEditMerchantInfoActivity.this).sendBroadcast(new Intent("action.finish.detail.activity"));
                                            LocalBroadcastManager.getInstance(NextEditMerchantInfoActivity.this).sendBroadcast(new Intent("action.edit.activity.finish"));
                                            finish();
                                            // Only for this stored payment value, a web page opens
                                            // instead of the success toast. Its query carries
                                            // merchantId and the stored user id, with score type 3
                                            // when riskStatus is non-blank and 2 otherwise.
                                            if("40072".equals(payment)){
                                                if(riskStatus!=null && !StringUtil.isBlank(riskStatus)){
                                                    String userId=PreferenceUtil.getEncryptedString(NextEditMerchantInfoActivity.this, "review_user", 0, "user_id", null);
                                                    Intent webIntent = WebViewActivity.getInstance(NextEditMerchantInfoActivity.this,
                                                            "https://www.merchant-score.example/webapps/market-app/function/region/scoreEditor.html?merchantId="+merchantId+"&salesmanId="+userId+"&scoreType=3",true,false);
                                                    startActivity(webIntent);
                                                }else {
                                                    String userId=PreferenceUtil.getEncryptedString(NextEditMerchantInfoActivity.this, "review_user", 0, "user_id", null);
                                                    Intent webIntent = WebViewActivity.getInstance(NextEditMerchantInfoActivity.this,
                                                            "https://www.merchant-score.example/webapps/market-app/function/region/scoreEditor.html?merchantId="+merchantId+"&salesManId="+userId+"&scoreType=2",true,false);
                                                    startActivity(webIntent);
                                                }
                                            }else{
                                                showToast("商户资料修改成功");
                                            }

                                        } else {
                                            // A failed save shows the server's msg when the
                                            // response has one, otherwise the raw result code.
                                            if (jsonObject.has("msg")) {
                                                String msg = jsonObject.getString("msg");
                                                showToast(msg);
                                            }else{
                                                showToast("返回的响应码" + code);
                                            }

                                        }
                                    } catch (JSONException e) {
                                        // The dialog was already hidden above, so an unreadable
                                        // response ends without a message.
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, byte[] bytes, Throwable throwable) {
                                // Shows the raw response body as a toast when the request fails
                                // and a body exists.
                                hideWaitDialog();
                                if (bytes != null) {
                                    String response = new String(bytes);
                                    showToast(response);
                                }
                            }
                        }
                );
            }else if (msg.what == COS_ERROR) {
                // Maps the failed object path back to a slot for the toast, comparing with each
                // planned path in order; any other path is treated as an extra photo. The chain
                // stops here because no next message is posted.
                String path=msg.obj.toString();
                hideWaitDialog();
                if(path.equals(idFrontCosPath)){
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "身份证正面上传失败");
                }else if(path.equals(idBackCosPath)){
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "身份证背面上传失败");
                } else if(path.equals(bankCardCosPath)){
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "银行卡图片上传失败");
                } else if(path.equals(licenseCosPath)){
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "营业执照图片上传失败");
                } else if(path.equals(certificateCosPath)){
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "资质文件图片上传失败");
                } else if(path.equals(storeCosPath)){
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "店铺图片上传失败");
                } else if(path.equals(bankPermitCosPath)){
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "银行许可证图片上传失败");
                }else{
                    ToastUtil.show(NextEditMerchantInfoActivity.this, "补充资料图片上传失败");
                }

            } else if (msg.what == COS_UPLOADED_ONE) {
                // Adds a newly picked extra-photo thumbnail path to the grid list. The file itself
                // is uploaded later, in the STORE_PIC loop.
                otherPhotoUrls.add(msg.obj.toString());
                photoAdapter.setData(otherPhotoUrls);
                photoAdapter.notifyDataSetChanged();

            }
        }
    };

    /**
     * Values supplied to BaseActivity: back button on, the modify layout, the edit_merchant title
     * and a right-side resource id of 0.
     */
    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_modify_next;
    }

    @Override
    protected int getTitleResId() {
        return R.string.edit_merchant;
    }

    @Override
    protected int getRightResId() {
        return 0;
    }

    /**
     * Sets up COS, the extra-photo grid, the intent data and the date picker, in that order. It
     * then sizes the previews and loads any images the merchant already has.
     */
    @Override
    protected void initViews() {
        // Only one stored payment value shows the ID-card date row. The same value makes those
        // dates required at submit.
        paymentType = PreferenceUtil.getEncryptedString(this, "review_user", 0, "payment", "");
        if(paymentType.equals("40018")){
            card_lin.setVisibility(View.VISIBLE);
        }
        // A shared client instance pointed at the private bucket. Its signature is also appended
        // to the private image URLs loaded below.
        cosManager = CosClientManager.getInstance();
        cosManager.bucket = AppConstants.PRIVATE_BUCKET;
        cosManager.init(getApplicationContext());
        putObject = new PutObject();
        putObject.setCosUploadListener(this);
        // Any value other than "1", including a missing one, leaves cosEnabled false.
        String cosFlag = PreferenceUtil.getEncryptedString(this, "review_user", 0, "cos_isopen", null);
        if (!StringUtil.isBlank(cosFlag)) {
            if (cosFlag.equals("1")) {
                cosEnabled = true;
            }
        }

        // The adapter is built on the same list object that loadIntentData and COS_UPLOADED_ONE
        // append to.
        photoAdapter = new OtherPhotoAdapter(this, otherPhotoUrls);
        otherPhotoGrid.setAdapter(photoAdapter);
        otherPhotoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap opens the picker when there are no photos, or when the tapped position
                // equals the photo count while fewer than six exist. Example: with 3 photos only
                // position 3 opens it; with 6 photos no position does.
                int count = otherPhotoUrls.size();
                if (count == 0) {
                    pickOtherPhoto();
                } else {
                    if (count < 6 && position == count) {
                        pickOtherPhoto();
                    }
                }
            }
        });
        // Must run after photoAdapter exists, because it pushes the intent's extra photos into the
        // adapter. It must also run before the storeAttr checks below, which call equals on a
        // value it sets.
        loadIntentData();
        initDatePicker();

        // Unspecified specs give the row's natural size. That size is used for all six previews
        // now and again for each new bitmap.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        uploadFrontIcCard.measure(w, h);
        imageHeight = uploadFrontIcCard.getMeasuredHeight();
        imageWidth = uploadFrontIcCard.getMeasuredWidth();

        ivFront.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                imageHeight));

        ivBack.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                imageHeight));

        ivBank.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                imageHeight));
        ivLicense.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                imageHeight));
        ivCertificate.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                imageHeight));
        ivStore.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth,
                imageHeight));

        // Existing images load according to their URL form. /appPic paths go to the private COS
        // host with a sign query and a listener that reports failures; http URLs load directly;
        // anything else is treated as relative to WEB_URL. The same rule repeats for each slot
        // below.
        if (!StringUtil.isBlank(idFrontUrl)) {
            if (idFrontUrl.startsWith( "/appPic")) {
                ImageLoadUtil.loadImage(ivFront, AppConstants.PRIVATE_COS_HOST + idFrontUrl + "?sign=" + cosManager.getSign(), new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        showToast("身份证正面图片下载失败");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // A completed load with no bitmap counts as a failed download.
                        if(loadedImage!=null){
                            ivFront.setImageBitmap(loadedImage);
                        }else{
                            showToast("身份证正面图片下载失败");
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            } else if (idFrontUrl.startsWith("http")) {
                ImageLoadUtil.loadImage(ivFront, idFrontUrl, ImageLoadUtil.ImageStyle.PHOTO);
            } else {
                ImageLoadUtil.loadImage(ivFront, AppConstants.WEB_URL + idFrontUrl, ImageLoadUtil.ImageStyle.PHOTO);
            }
        }
        if (!StringUtil.isBlank(idBackUrl)) {
            if (idBackUrl.startsWith( "/appPic")) {
                ImageLoadUtil.loadImage(ivBack, AppConstants.PRIVATE_COS_HOST + idBackUrl + "?sign=" + cosManager.getSign(), new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        showToast("身份证反面图片下载失败");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if(loadedImage!=null){
                            ivBack.setImageBitmap(loadedImage);
                        }else{
                            showToast("身份证反面图片下载失败");
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            } else if (idBackUrl.startsWith("http")) {
                ImageLoadUtil.loadImage(ivBack, idBackUrl, ImageLoadUtil.ImageStyle.PHOTO);
            } else {
                ImageLoadUtil.loadImage(ivBack, AppConstants.WEB_URL + idBackUrl, ImageLoadUtil.ImageStyle.PHOTO);
            }
        }
        // storeAttr must be non-null here and in every later check, since equals is called on it.
        // The same two-kind test chooses between the bank card and the bank permit throughout the
        // class.
        if (storeAttr.equals(getResources().getString(R.string.single_merchant)) || storeAttr.equals(getResources().getString(R.string.small_merchant))) {

            if (!StringUtil.isBlank(bankCardUrl)) {
                if (bankCardUrl.startsWith( "/appPic")) {
                    ImageLoadUtil.loadImage(ivBank, AppConstants.PRIVATE_COS_HOST + bankCardUrl + "?sign=" + cosManager.getSign(), new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            showToast("银行卡图片下载失败");
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            if(loadedImage!=null){
                                ivBank.setImageBitmap(loadedImage);
                            }else{
                                showToast("银行卡图片下载失败");
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });
                } else if (bankCardUrl.startsWith("http")) {
                    ImageLoadUtil.loadImage(ivBank, bankCardUrl, ImageLoadUtil.ImageStyle.PHOTO);
                } else {
                    ImageLoadUtil.loadImage(ivBank, AppConstants.WEB_URL + bankCardUrl, ImageLoadUtil.ImageStyle.PHOTO);
                }
            }
        } else {
            // Kinds that use a bank permit relabel the bank slot and show the stored permit image.
            titleUploadBank.setText(getResources().getString(R.string.upload_bank_permits));
            tvUploadBank.setText(getResources().getString(R.string.upload_bank_permits));
            if (!StringUtil.isBlank(bankPermitUrl)) {
                if (bankPermitUrl.startsWith( "/appPic")) {
                    ImageLoadUtil.loadImage(ivBank, AppConstants.PRIVATE_COS_HOST + bankPermitUrl + "?sign=" + cosManager.getSign(), new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {

                        }
                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            showToast("银行开户许可证图片下载失败");
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            if(loadedImage!=null){
                                ivBank.setImageBitmap(loadedImage);
                            }else{
                                showToast("银行开户许可证图片下载失败");
                            }
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {

                        }
                    });
                } else if (bankPermitUrl.startsWith("http")) {
                    ImageLoadUtil.loadImage(ivBank, bankPermitUrl, ImageLoadUtil.ImageStyle.PHOTO);
                } else {
                    ImageLoadUtil.loadImage(ivBank, AppConstants.WEB_URL + bankPermitUrl, ImageLoadUtil.ImageStyle.PHOTO);
                }
            }
        }
        // License image, loaded by the same URL-form rule.
        if (!StringUtil.isBlank(licenseUrl)) {
            if (licenseUrl.startsWith( "/appPic")) {
                ImageLoadUtil.loadImage(ivLicense, AppConstants.PRIVATE_COS_HOST + licenseUrl + "?sign=" + cosManager.getSign(), new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        showToast("营业执照图片下载失败");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if(loadedImage!=null){
                            ivLicense.setImageBitmap(loadedImage);
                        }else{
                            showToast("营业执照图片下载失败");
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {}
                });
            } else if (licenseUrl.startsWith("http")) {
                ImageLoadUtil.loadImage(ivLicense, licenseUrl, ImageLoadUtil.ImageStyle.PHOTO);
            } else {
                ImageLoadUtil.loadImage(ivLicense, AppConstants.WEB_URL + licenseUrl, ImageLoadUtil.ImageStyle.PHOTO);
            }

        }

        // Certificate image, loaded by the same URL-form rule.
        if (!StringUtil.isBlank(certificateUrl)) {
            if (certificateUrl.startsWith( "/appPic")) {
                ImageLoadUtil.loadImage(ivCertificate, AppConstants.PRIVATE_COS_HOST + certificateUrl + "?sign=" + cosManager.getSign(), new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        showToast("资质文件图片下载失败");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if(loadedImage!=null){
                            ivCertificate.setImageBitmap(loadedImage);
                        }else{
                            showToast("资质文件图片下载失败");
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            } else if (certificateUrl.startsWith("http")) {
                ImageLoadUtil.loadImage(ivCertificate, certificateUrl, ImageLoadUtil.ImageStyle.PHOTO);
            } else {
                ImageLoadUtil.loadImage(ivCertificate, AppConstants.WEB_URL + certificateUrl, ImageLoadUtil.ImageStyle.PHOTO);
            }
        }
        if (!StringUtil.isBlank(storeUrl)) {
            // A store URL containing the :GGGGGG: marker is cut to the part before it. The cut
            // value is what gets submitted if the store photo is not replaced.
            if (storeUrl.contains(":GGGGGG:")) {
                storeUrl = storeUrl.split(":GGGGGG:")[0];
            }
            if (storeUrl.startsWith( "/appPic")) {
                ImageLoadUtil.loadImage(ivStore, AppConstants.PRIVATE_COS_HOST + storeUrl + "?sign=" + cosManager.getSign(), new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        showToast("店铺图片下载失败");
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if(loadedImage!=null){
                            ivStore.setImageBitmap(loadedImage);
                        }else{
                            showToast("店铺图片下载失败");
                        }
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
            } else if (storeUrl.startsWith("http")) {
                ImageLoadUtil.loadImage(ivStore, storeUrl, ImageLoadUtil.ImageStyle.PHOTO);
            } else {
                ImageLoadUtil.loadImage(ivStore, AppConstants.WEB_URL + storeUrl, ImageLoadUtil.ImageStyle.PHOTO);
            }
        }
    }

    /**
     * Builds one date-only picker shared by the begin and end fields.
     */
    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1 January 1980 to 31 December
        // 2099. The picker opens at today.
        startDate.set(1980, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        pvTime = new com.bigkoo.pickerview.TimePickerView.Builder(this, new com.bigkoo.pickerview.TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view, String checkedContent, String checkedValue) {
                String birth;
                // A pick is shown using the yyyy-MM-dd pattern and stored in the yyyyMMdd pattern,
                // in beginDate or endDate, both of which the update call sends.
                if (date != null) {
                    if(selectingBeginDateFlag){
                        birth = DateUtil.reformatDateYmd("yyyy-MM-dd", DateUtil.formatCompactDate(date));
                        tvBeginTime.setText(birth);
                        beginDate = DateUtil.reformatDateYmd("yyyyMMdd", DateUtil.formatCompactDate(date));
                    }else{
                        birth = DateUtil.reformatDateYmd("yyyy-MM-dd", DateUtil.formatCompactDate(date));
                        tvEndTime.setText(birth);
                        // The qualified name is needed because the local Calendar endDate declared
                        // in initDatePicker hides the field inside this listener.
                        NextEditMerchantInfoActivity.this.endDate = DateUtil.reformatDateYmd("yyyyMMdd", DateUtil.formatCompactDate(date));
                    }

                }
            }
        })

                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the wheel selection to the
                                // OnTimeSelectListener above before the dialog closes. Cancel
                                // closes it without writing anything.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(true)
                .build();
    }

    /**
     * Same source dialog as pickImageFor, but it marks the pick with -1 so the result is added to
     * the grid list instead of a slot.
     */
    public void pickOtherPhoto() {
        pendingImageTarget = -1;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{"拍照", "相册"},
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handleSourceChoice(which);
                    }
                });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Copies the merchant record from the intent extras into fields and fills the date texts,
     * photo lists, tip texts and license labels. storeAttr and licenseType are set here and are
     * later used with equals, so both extras are expected.
     */
    private void loadIntentData() {
        riskStatus = getIntent().getStringExtra("riskStatus");
        beginDate = getIntent().getStringExtra("registerDate");
        endDate = getIntent().getStringExtra("deadline");
        // Non-blank stored dates are reformatted with the yyyy-MM-dd pattern for display. The
        // compact value stays in the field for the update call.
        if(!StringUtil.isBlank(beginDate)) {
            String date = DateUtil.reformatDateYmd("yyyy-MM-dd", beginDate);
            tvBeginTime.setText(date);
        }

        if(!StringUtil.isBlank(endDate)) {
            String date = DateUtil.reformatDateYmd("yyyy-MM-dd", endDate);
            tvEndTime.setText(date);
        }
        storeName = getIntent().getStringExtra("storeName");
        simpleName = getIntent().getStringExtra("simpleName");
        province = getIntent().getStringExtra("province");
        city = getIntent().getStringExtra("city");
        district = getIntent().getStringExtra("district");
        address = getIntent().getStringExtra("address");
        licenseNum = getIntent().getStringExtra("licenseNum");
        licenseType = getIntent().getStringExtra("licenseType");
        merchantIndustry = getIntent().getStringExtra("merchant_industry");
        storeAttr = getIntent().getStringExtra("storeAttr");

        realName = getIntent().getStringExtra("realName");
        phone = getIntent().getStringExtra("phone");
        idCard = getIntent().getStringExtra("idCard");
        email = getIntent().getStringExtra("email");
        contactName = getIntent().getStringExtra("contactName");
        bankNum = getIntent().getStringExtra("bankNum");
        accountType = getIntent().getIntExtra("accountType", -1);
        bankName = getIntent().getStringExtra("bankName");
        bankId = getIntent().getStringExtra("bankId");
        calWayId = getIntent().getStringExtra("calWayId");
        saleMan = getIntent().getStringExtra("saleMan");
        merchantId = getIntent().getStringExtra("merchantId");

        idFrontUrl=getIntent().getStringExtra("idCardFile1Path");
        idBackUrl=getIntent().getStringExtra("idCardFile2Path");
        bankCardUrl=getIntent().getStringExtra("bankImgFilePath");
        licenseUrl=getIntent().getStringExtra("busiLicenseFilePath");
        certificateUrl=getIntent().getStringExtra("cateLicenseFilePath");
        storeUrl=getIntent().getStringExtra("storeFilePath");
        bankPermitUrl=getIntent().getStringExtra("cerimage");

        digitalSignUrl = getIntent().getStringExtra("digital_sign_url");
        bankBranch = getIntent().getStringExtra("bank_branch");
        saleManPhone = getIntent().getStringExtra("saleManPhone");
        bankBranchCode = getIntent().getStringExtra("bankBranchCode");
        registerCapital = getIntent().getStringExtra("registerCapital");
        beginTime = getIntent().getStringExtra("beginTime");
        endTime = getIntent().getStringExtra("endTime");
        otherPhotos=getIntent().getStringExtra("otherPhotos");
        payProductNo=getIntent().getStringExtra("payProductNo");

        // A comma-separated list fills both photo lists with the same entries. For example,
        // a.jpg,b.jpg gives two entries in each. A blank value leaves both lists empty.
        if(!StringUtil.isBlank(otherPhotos)){
            String[] urls=otherPhotos.split(",");
            for(String url:urls){
                otherPhotoUrls.add(url);
                originalPhotoUrls.add(url);
            }
            LogUtil.error("mUrls" + otherPhotoUrls);
            photoAdapter.setData(otherPhotoUrls);
            photoAdapter.notifyDataSetChanged();
        }

        // A non-numeric value is ignored, so discount keeps -1.
        String dis = getIntent().getStringExtra("discount");
        if (dis != null) {
            try {
                discount = Float.valueOf(dis);
            } catch (Exception ignored) {
            }
        }
        aptitudeTipText = getIntent().getStringExtra("aptitudeTip");
        if (!StringUtil.isBlank(aptitudeTipText)) {
            aptitudeTipTv.setText(aptitudeTipText);
            tvAptitudeTip.setText(aptitudeTipText);
        } else {
            aptitudeTipTv.setText(getResources().getString(R.string.upload_certificate_two));
            tvAptitudeTip.setText(getResources().getString(R.string.upload_certificate_two));
        }

        // licenseType must be present. 01 keeps the layout's default label; 02, 03 and 04 each set
        // their own label on both views; any other value leaves the labels as they are.
        if (!licenseType.equals("01")) {
            if (licenseType.equals("02")) {
                titleUploadLicense.setText(getResources().getString(R.string.upload_license_1));
                tvUploadLicense.setText(getResources().getString(R.string.upload_license_1));
            } else if (licenseType.equals("03")) {
                titleUploadLicense.setText(getResources().getString(R.string.upload_license_2));
                tvUploadLicense.setText(getResources().getString(R.string.upload_license_2));
            } else if (licenseType.equals("04")) {
                titleUploadLicense.setText(getResources().getString(R.string.upload_license_3));
                tvUploadLicense.setText(getResources().getString(R.string.upload_license_3));
            }
        }
    }

    @OnClick({R.id.rl_upload_front_ic_card, R.id.rl_upload_opposite_ic_card, R.id.rl_upload_bank, R.id.rl_upload_license, R.id.rl_upload_certificate, R.id.rl_upload_store_photo,R.id.card_begin_time,R.id.card_end_time,R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_upload_front_ic_card:
            case R.id.rl_upload_opposite_ic_card:
            case R.id.rl_upload_bank:
            case R.id.rl_upload_license:
            case R.id.rl_upload_certificate:
            case R.id.rl_upload_store_photo:
                pickImageFor(view.getId());
                break;
            case R.id.card_begin_time:
                selectingBeginDateFlag = true;
                pvTime.show();
                break;
            case R.id.card_end_time:
                selectingBeginDateFlag = false;
                pvTime.show();
                break;
            case R.id.submit:
                // For this payment type, both ID dates are required, begin must not be after end,
                // and the end must not be before today. Dashes are stripped, so 2024-01-31 is
                // passed as 20240131.
                if(paymentType.equals("40018")){
                    if (TextUtils.isEmpty(tvBeginTime.getText().toString().trim())) {
                        ToastUtil.show(this, "请先选择身份证开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(tvEndTime.getText().toString().trim())) {
                        ToastUtil.show(this, "请先选择身份证结束时间");
                        return;
                    }
                    Long begin = DateUtil.parseDateMillis(tvBeginTime.getText().toString().trim().replace("-", ""));
                    Long end = DateUtil.parseDateMillis(tvEndTime.getText().toString().trim().replace("-", ""));

                    if(begin>end){
                        ToastUtil.showLong(this,"请输入正确的日期");
                        return;
                    }
                    if(DateUtil.isBeforeToday(tvEndTime.getText().toString().trim().replace("-", ""))){
                        ToastUtil.showLong(this,"您的身份证已过期");
                        return;
                    }
                }

                // Required images are checked on the URL fields. A newly picked image fills its
                // blank URL with the planned path, so it passes before upload. The certificate is
                // not required.
                if (StringUtil.isBlank(idFrontUrl)) {
                    showToast("身份证正面未上传");
                } else if (StringUtil.isBlank(idBackUrl)) {
                    showToast("身份证反面未上传");
                } else {
                    if (storeAttr.equals(getResources().getString(R.string.single_merchant)) || storeAttr.equals(getResources().getString(R.string.small_merchant))) {
                        if (StringUtil.isBlank(bankCardUrl)) {
                            showToast("银行卡未上传");
                            return;
                        }
                    } else {
                        if (StringUtil.isBlank(bankPermitUrl)) {
                            showToast("银行开户许可证未上传");
                            return;
                        }
                    }

                    if (StringUtil.isBlank(licenseUrl)) {
                        showToast("营业执照未上传");
                    } else if (StringUtil.isBlank(storeUrl)) {
                        showToast("店铺图片未上传");
                    } else {
                        startUpload();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears uploadedPhotoUrls so a repeated submit does not send photos collected in an earlier
     * attempt. It then starts the chain at the front ID step under a wait dialog.
     */
    private void startUpload() {
        showWaitDialog("");
        uploadedPhotoUrls.clear();
        Message message = new Message();
        message.what = COS_VALIDATE_ID_IC_FRONT;
        messageHandler.sendMessage(message);
    }

    /**
     * Records which slot the coming image is for. The result handler reads pendingImageTarget to
     * route the bitmap.
     */
    public void pickImageFor(int id) {
        pendingImageTarget = id;
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(new String[]{"拍照", "相册"},
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handleSourceChoice(which);
                    }
                });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Choice 0 is the camera and 1 is the album. Each opens only when the permission check passes;
     * onRequestPermissionsResult opens it later when a request with the same code is granted.
     */
    private void handleSourceChoice(int which) {
        switch (which) {
            case 0:
                if (ToastUtil.checkPermission(NextEditMerchantInfoActivity.this, FROM_CAMERA)) {
                    openCamera();
                }
                break;
            case 1:
                if (ToastUtil.checkPermission(NextEditMerchantInfoActivity.this, FROM_ALBUM)) {
                    openGallery();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the app's gallery screen in single mode. The chosen file comes back in the imgPath
     * extra under GALLERY_REQUEST_CODE.
     */
    public void openGallery() {
        Intent intent = new Intent(this, GalleryActivity.class);
        intent.putExtra("single", true);
        startActivityForResult(intent, GALLERY_REQUEST_CODE);
    }

    /**
     * The target file's path and URI are stored before launch because the camera result carries no
     * path. onActivityResult reads currentImagePath, and the crop-after-camera branch reads
     * cameraUri.
     */
    public void openCamera() {
        File fileCamera = ImageUtil.createCameraImageFile("");
        if (fileCamera == null) {
            showToast("创建文件失败，请重试");
        } else {
            cameraUri = Uri.fromFile(fileCamera);
            currentImagePath = fileCamera.getAbsolutePath();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            startActivityForResult(intent, CAMERA_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Mirrors handleSourceChoice. A granted permission opens the matching source; a denied or
        // empty result shows a toast; other codes go to the superclass.
        switch (requestCode) {
            case FROM_ALBUM:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGallery();
                } else {
                    ToastUtil.show(this, "访问相册权限被拒绝");
                }
                break;
            case FROM_CAMERA:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCamera();
                } else {
                    ToastUtil.show(this, "拍照权限被拒绝");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        new Thread() {
            private String imagePath;

            @Override
            public void run() {
                // Gallery result. The returned imgPath replaces currentImagePath; without data or
                // a usable path, the thread ends with no change.
                if (requestCode == GALLERY_REQUEST_CODE) {
                    // 相册
                    if (data == null) {
                        return;
                    }

                    imagePath = data.getStringExtra("imgPath");
                    if (imagePath != null) {
                        currentImagePath = imagePath;
                    }

                    if (ToastUtil.isEmpty(currentImagePath)) {
                        return;
                    }

                    Bitmap bm = null;
                    // Files larger than 800 KB (819,200 bytes) use the sampled loader. For
                    // example, a 1,000,000-byte photo is sampled, while a 500,000-byte one is
                    // loaded through loadBitmapSafe.
                    if (new File(currentImagePath).length() > 800 * 1024) { // 800KB
                        bm = ImageUtil.loadSampledBitmapByPath(currentImagePath);
                    } else {
                        bm = ImageUtil.loadBitmapSafe(NextEditMerchantInfoActivity.this, currentImagePath);
                    }
                    if (bm == null) {
                        return;
                    }

                    // Gallery and camera thumbnails go to the merchantapp_review camera folder,
                    // while THUMBS writes to the merchantapp folder. The thumb_ naming rule is the
                    // same in both.
                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/merchantapp_review/camera/";
                    String fileName = currentImagePath.substring(currentImagePath.lastIndexOf(File.separator) + 1);
                    String thumbPathTmp = path + fileName;

                    if (!fileName.startsWith("thumb_")
                            || !new File(thumbPathTmp).exists()) {
                        fileName = "thumb_" + fileName;

                        thumbPath = path + fileName;
                        if (!new File(thumbPath).exists()) {
                            try {
                                ImageUtil.saveScaledJpeg(
                                        NextEditMerchantInfoActivity.this,
                                        currentImagePath, thumbPath, bm, 90);
                                thumbFile = new File(thumbPath);
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            thumbFile = new File(thumbPath);
                        }
                    } else {
                        thumbPath = thumbPathTmp;
                        thumbFile = new File(thumbPath);
                    }

                    // A slot pick sends the decoded bitmap with code 1. An extra-photo pick sends
                    // only the thumbnail path to be added to the grid.
                    if (pendingImageTarget != -1) { // 上传身份证等必须字段
                        Message message = new Message();
                        message.what = 1;
                        message.obj = bm;
                        messageHandler.sendMessage(message);
                    } else { // 补充资料
                        Message message = new Message();
                        message.what = COS_UPLOADED_ONE;
                        message.obj = thumbPath;
                        messageHandler.sendMessage(message);
                    }
                } else if (requestCode == CROP_IMAGE) {
                    // Crops a chosen image into a new crop_ file that becomes currentImagePath.
                    // The aspect ratio depends on cropFile; when cropFile is set but its file is
                    // missing, no crop starts.
                    if (data == null) {
                        return;
                    }
                    imagePath = data.getStringExtra("imgPath");
                    if (imagePath != null) {
                        Uri imageUri = Uri.fromFile(new File(imagePath));
                        File file = ImageUtil.createCameraImageFile("crop_");
                        if (file == null) {
                            showToast("创建文件失败，请重启手机或稍后再试");
                        } else {
                            Uri destination = Uri.fromFile(file);
                            currentImagePath = file.getPath();
                            if (cropFile == null) {
                                com.soundcloud.android.crop.Crop.of(imageUri, destination).withAspect(4, 3)
                                        .start(NextEditMerchantInfoActivity.this);
                            } else if (cropFile != null && cropFile.exists()) {
                                com.soundcloud.android.crop.Crop.of(imageUri, destination).withAspect(16, 9)
                                        .start(NextEditMerchantInfoActivity.this);
                            }
                        }
                    }
                } else if (requestCode == CAMERA_REQUEST_CODE) {
                    // 拍照
                    if (ToastUtil.isEmpty(currentImagePath)) {
                        return;
                    }

                    Bitmap bm = null;
                    // Same 800 KB split as the gallery branch, using the sampled stream loader for
                    // large camera shots.
                    if (new File(currentImagePath).length() > 800 * 1024) {
                        bm = ImageUtil.loadSampledBitmapByStream(currentImagePath);
                    } else {
                        bm = ImageUtil.loadBitmapSafe(NextEditMerchantInfoActivity.this, currentImagePath);
                    }
                    if (bm == null) {
                        return;
                    }

                    String path = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/merchantapp_review/camera/";
                    // Same thumbnail naming and reuse rule as the gallery branch, applied to the
                    // camera output file.
                    String fileName = currentImagePath.substring(currentImagePath.lastIndexOf(File.separator) + 1);
                    String thumbPathTmp = path + fileName;

                    if (!fileName.startsWith("thumb_")
                            || !new File(thumbPathTmp).exists()) {
                        fileName = "thumb_" + fileName;

                        thumbPath = path + fileName;
                        if (!new File(thumbPath).exists()) {
                            try {
                                ImageUtil.saveScaledJpeg(
                                        NextEditMerchantInfoActivity.this,
                                        currentImagePath, thumbPath, bm, 90);
                                thumbFile = new File(thumbPath);
                            } catch (IOException e) {
                                e.printStackTrace();
                                return;
                            }
                        } else {
                            thumbFile = new File(thumbPath);
                        }
                    } else {
                        thumbPath = thumbPathTmp;
                        thumbFile = new File(thumbPath);
                    }

                    // Same routing as the gallery branch: code 1 with the bitmap for a slot,
                    // COS_UPLOADED_ONE with the thumbnail path for an extra photo.
                    Message message = new Message();
                    if (pendingImageTarget != -1) {
                        message.what = 1;
                        message.obj = bm;
                    } else {
                        message.what = COS_UPLOADED_ONE;
                        message.obj = thumbPath;
                    }

                    messageHandler.sendMessage(message);

                } else if (requestCode == 4) {
                    // 裁剪拍照图片
                    if (ToastUtil.isEmpty(currentImagePath)) {
                        return;
                    }

                    // Crops the camera image at cameraUri into currentImagePath itself, using 4:3
                    // while cropFile is null and 16:9 when it names an existing file.
                    Uri destination = Uri.fromFile(new File(currentImagePath));
                    if (cropFile == null) {
                        com.soundcloud.android.crop.Crop.of(cameraUri, destination).withAspect(4, 3)
                                .start(NextEditMerchantInfoActivity.this);
                    } else {
                        if (cropFile.exists()) {
                            com.soundcloud.android.crop.Crop.of(cameraUri, destination).withAspect(16, 9)
                                    .start(NextEditMerchantInfoActivity.this);
                        }
                    }
                } else if (requestCode == com.soundcloud.android.crop.Crop.REQUEST_CROP && resultCode == RESULT_OK) {
                    // 裁剪完成
                    Message msg = new Message();
                    // A crop that finished with RESULT_OK hands over to THUMBS, which scales and
                    // places the cropped file.
                    msg.what = THUMBS;
                    messageHandler.sendMessage(msg);
                }
            }
        }.start();
    }


    @Override
    public void onProgress(long l) {
    }

    /**
     * Called by the COS client when an object is stored. The object path identifies the finished
     * slot, checked in chain order, and the matching next message is posted. Any other path is
     * treated as an extra photo.
     */
    @Override
    public void onSuccess3(COSRequest cosRequest, COSResult cosResult) {
        String cosPath=cosRequest.getCosPath();
        if(cosPath.equals(idFrontCosPath)) {
            Message message1 = new Message();
            message1.what = COS_VALIDATE_ID_IC_FRONT_BACK;
            messageHandler.sendMessage(message1);
            // After a successful put, the slot URL becomes the COS path so the update call sends
            // it. A reused /appPic path leaves the URL unchanged.
            if(!idFrontCosPath.equals(idFrontUrl)){
                idFrontUrl=idFrontCosPath;
            }
        }else if(cosPath.equals(idBackCosPath)) {
            Message message1 = new Message();
            message1.what = COS_VALIDATE_ID_IC_OPPOSITE;
            messageHandler.sendMessage(message1);
            if(!idBackCosPath.equals(idBackUrl)){
                idBackUrl=idBackCosPath;
            }
        }else if(cosPath.equals(bankCardCosPath)) {
            Message message1 = new Message();
            message1.what = COS_VALIDATE_ID_IC_OPPOSITE_BACK;
            messageHandler.sendMessage(message1);
            if(!bankCardCosPath.equals(bankCardUrl)){
                bankCardUrl=bankCardCosPath;
            }
        }else if(cosPath.equals(licenseCosPath)) {
            Message message1 = new Message();
            message1.what = COS_VALIDATE_BUSINESS_LICENSE;
            messageHandler.sendMessage(message1);
            if(!licenseCosPath.equals(licenseUrl)){
                licenseUrl=licenseCosPath;
            }
        }else if(cosPath.equals(certificateCosPath)) {
            Message message1 = new Message();
            message1.what = COS_VALIDATE_BUSINESS_LICENSE_BACK;
            messageHandler.sendMessage(message1);
            if(!certificateCosPath.equals(certificateUrl)){
                certificateUrl=certificateCosPath;
            }
        }else if(cosPath.equals(storeCosPath)) {
            Message message1 = new Message();
            message1.what = COS_VALIDATE_STORE_PIC;
            // Sets up the extra-photo loop the same way as the NetApi store branch: list from the
            // adapter, first entry as obj.
            otherPhotoUrls = photoAdapter.getData();
            if (otherPhotoUrls.size() > 0) {
                message1.obj = otherPhotoUrls.get(0);
            }
            messageHandler.sendMessage(message1);
            if(!storeCosPath.equals(storeUrl)){
                storeUrl=storeCosPath;
            }
        }else if(cosPath.equals(bankPermitCosPath)) {
            Message message1 = new Message();
            message1.what = COS_VALIDATE_ID_IC_OPPOSITE_BACK;
            messageHandler.sendMessage(message1);
            if(!bankPermitCosPath.equals(bankPermitUrl)){
                bankPermitUrl=bankPermitCosPath;
            }

        }else{
            // The stored object path, not the resource path from the result, goes into
            // uploadedPhotoUrls.
            String url=((PutObjectResult)cosResult).resource_path;
            uploadedPhotoUrls.add(cosPath);
            // Finds the current entry through pendingOtherPhotoPath. For example, the entry at
            // index 0 of 2 posts index 1 next, and index 1 of 2 posts OTHER_PIC.
            int idx = otherPhotoUrls.indexOf(pendingOtherPhotoPath);
            int count = otherPhotoUrls.size();
            Message message1 = new Message();
            if (idx >= count - 1) {
                message1.what = COS_VALIDATE_OTHER_PIC;
            } else {
                message1.what = COS_VALIDATE_STORE_PIC;
                message1.obj = otherPhotoUrls.get(idx + 1);
            }
            messageHandler.sendMessage(message1);
        }
    }

    @Override
    public void onFailed(COSRequest cosRequest, COSResult cosResult) {
        String cosPath=cosRequest.getCosPath();
        Message msg = new Message();
        msg.what = COS_ERROR;
        msg.obj = cosPath;
        messageHandler.sendMessage(msg);
    }

    @Override
    public void onCancel(COSRequest cosRequest, COSResult cosResult) {

    }
}
