/*
 * Saves bitmaps to JPEG or PNG files, decodes image files into memory-reduced bitmaps, rescales
 * and recompresses them, and creates image files on external storage. Most decoders lower memory
 * use with the RGB_565 config, which takes 2 bytes per pixel, and with a sample size.
 * decodeScaledFromPath, and loadScaledBitmap through it, finish with compressBitmapUnderLimit,
 * which recycles the decoded bitmap and returns a re-decoded low-quality JPEG copy. saveScaledJpeg
 * chains fitDimensions, scaleBitmap and saveJpegAndNotify. compressImageFile chains
 * decodeBitmapFile and compressBitmapToFile.
 */
package com.zj.rpocket.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * describe: 图片处理工具类 对图片进行一定程度的处理
 */
public class ImageUtil {

   /**
    * Quality 100 is the top of the JPEG scale, so the only loss is the JPEG encoding itself.
    */
   public static void saveJpeg(Context ctx, String filePath, Bitmap bitmap) throws IOException {
        saveJpegWithQuality(ctx, filePath, bitmap, 100);
    }

    /**
     * Encodes the whole JPEG into memory first, then writes the bytes to filePath, replacing any
     * existing file. Nothing is written when the bitmap, the path or the context is null. The
     * context is only null-checked.
     */
    public static void saveJpegWithQuality(Context ctx, String filePath, Bitmap bitmap, int quality)
            throws IOException {
        if ((bitmap != null) && (filePath != null) && (ctx != null)) {
            FileOutputStream fos = new FileOutputStream(filePath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            byte[] data = baos.toByteArray();
            fos.write(data);
            fos.close();
        }
    }

    /**
     * The path must contain File.separator. Otherwise lastIndexOf returns -1 and substring throws.
     * For "/sdcard/a/b.jpg", the folder "/sdcard/a" is created when missing, then the JPEG streams
     * through a buffer straight into the file.
     */
    public static void saveJpegAndNotify(final Context ctx, final String imagePathName, Bitmap output, int quality)
            throws IOException {
        if (output != null) {
            File path = new File(imagePathName.substring(0, imagePathName.lastIndexOf(File.separator)));
            if (!path.exists()) {
                path.mkdirs();
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(imagePathName));
            output.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            bos.flush();
            bos.close();

            // Callers pass a null context to skip the media scan, as saveScaledJpeg does.
            if (ctx != null) {
                notifyMediaScanner(ctx, imagePathName);
            }
        }
    }

    /**
     * Sends the media-scanner broadcast with a file Uri so the gallery can index the new image.
     * The file should already be fully written when this is called.
     */
    public static void notifyMediaScanner(Context ctx, String filePathName) {
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri uri = Uri.fromFile(new File(filePathName));
        scanIntent.setData(uri);
        ctx.sendBroadcast(scanIntent);
    }

    static Bitmap cachedBitmap = null;

    /**
     * Decodes at full resolution as RGB_565. Returns null when the file is missing, when
     * BitmapFactory cannot decode it, or when an OutOfMemoryError is caught.
     */
    public static Bitmap loadBitmapSafe(Context ctx, String imageFilePath) {
        FileInputStream fis = null;
        Bitmap bm = null;
        try {
            File file = new File(imageFilePath);
            if (file.exists()) {
                fis = new FileInputStream(imageFilePath);
                try {
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    opt.inPreferredConfig = Bitmap.Config.RGB_565;

                    // 100 KB scratch buffer that the decoder reuses instead of allocating its own.
                    opt.inTempStorage = new byte[100 * 1024];
                    bm = BitmapFactory.decodeStream(fis, null, opt);

                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    // The error is swallowed so that the caller gets null instead of a crash.
                    Log.e("error", "OOM");
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // Once opened, the stream is closed on every path, including a failed decode.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bm;
    }

    /**
     * Works in two passes. The first reads only the header to get the size, the second decodes the
     * pixels with a sample size. The bitmap is then recompressed. Returns null when the file is
     * missing, when the header cannot be read, or when decoding fails.
     */
    public static Bitmap decodeScaledFromPath(String filePath, int maxWidth, int maxHeight) {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            File imgFile = new File(filePath);
            if (imgFile.exists()) {
                fis = new FileInputStream(imgFile);
                BitmapFactory.Options opt = new BitmapFactory.Options();
                // With inJustDecodeBounds, decodeFile fills outWidth and outHeight and allocates
                // no pixels.
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, opt);
                int normalSize = 1;
                int thumbWidth = opt.outWidth;
                int thumbHeight = opt.outHeight;
                // BitmapFactory reports -1 when it cannot read the image header.
                if (thumbWidth == -1 || thumbHeight == -1)
                    return null;
                // The sample size comes from the longer side only. For example, 4000x3000 with
                // maxWidth 1000 gives 4. A square image uses its height. Integer division rounds down, so
                // the result can stay larger than the limit.
                if (thumbWidth > thumbHeight && thumbWidth > maxWidth) {
                    normalSize = thumbWidth / maxWidth;
                } else if (thumbWidth <= thumbHeight && thumbHeight > maxHeight) {
                    normalSize = thumbHeight / maxHeight;
                }
                // Keeps the sample size at least 1, which means no downsampling.
                if (normalSize <= 0) {
                    normalSize = 1;
                }
                opt.inJustDecodeBounds = false;
                // The decoder rounds inSampleSize down to a power of two. For example, 3000x2000
                // with maxWidth 1000 gives 3, which acts as 2 and yields 1500x1000.
                opt.inSampleSize = normalSize;
                opt.inPreferredConfig = Bitmap.Config.RGB_565;
                bitmap = BitmapFactory.decodeFile(filePath, opt);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            // When the file is missing, fis is still null. The resulting NullPointerException is
            // absorbed by the empty catch.
            try {
                fis.close();
            } catch (Exception e) {
            }
        }

        if (bitmap != null) {
            // Replaces the bitmap with the recompressed copy. The decoded original is recycled
            // inside and must not be used again.
            bitmap = compressBitmapUnderLimit(bitmap);
        }
        return bitmap;
    }



    /**
     * Always decodes at one quarter of each dimension, which is 1/16 of the pixels. For example,
     * 4000x3000 becomes 1000x750.
     */
    public static Bitmap loadSampledBitmapByStream(String imagePath) {
        FileInputStream fis = null;
        Bitmap bitmap = null;
        try {
            File file = new File(imagePath);
            if (file.exists()) {
                fis = new FileInputStream(file);
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inPreferredConfig = Bitmap.Config.RGB_565;
                opt.inTempStorage = new byte[100 * 1024];
                opt.inSampleSize = 4;
                bitmap = BitmapFactory.decodeStream(fis, null, opt);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * 切够大的图片压缩到指定大小
     */
    public static Bitmap compressBitmapUnderLimit(Bitmap bitmap) {
        // Tries quality 100 first, then steps through 80, 70 and down to 10. It stops as soon as
        // the encoded size, in whole KB rounded down, is at most 10. Pixel dimensions never
        // change.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        int limit = 10;
        // Integer division means any size under 11264 bytes counts as within the limit. After the
        // pass at quality 10, options is 10, so the loop ends even if the data is still larger.
        while (baos.toByteArray().length / 1024 > limit && options >= 20) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        // The input bitmap is recycled, so callers must use only the returned bitmap. The null
        // decode options give the default ARGB_8888 config.
        bitmap.recycle();
        bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        return bitmap;
    }

    /**
     * Same header check as decodeScaledFromPath, but with a fixed sample size of 4 and no
     * recompression afterwards.
     */
    public static Bitmap loadSampledBitmapByPath(String filePath) {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            File imgFile = new File(filePath);
            if (imgFile.exists()) {
                fis = new FileInputStream(imgFile);
                BitmapFactory.Options opt = new BitmapFactory.Options();
                opt.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(filePath, opt);
                int thumbWidth = opt.outWidth;
                int thumbHeight = opt.outHeight;
                if (thumbWidth == -1 || thumbHeight == -1)
                    return null;

                opt.inJustDecodeBounds = false;
                opt.inSampleSize = 4;
                opt.inPreferredConfig = Bitmap.Config.RGB_565;
                bitmap = BitmapFactory.decodeFile(filePath, opt);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } finally {
            try {
                fis.close();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }

    /**
     * Delegates directly, so the result also goes through compressBitmapUnderLimit.
     */
    public static Bitmap loadScaledBitmap(String imageFilePath, int reqWidth, int reqHeight) {
        return decodeScaledFromPath(imageFilePath, reqWidth, reqHeight);
    }

    /**
     * Scales both sides so that the longer one equals reqSize, truncating fractions. For example,
     * {4000, 3000} with 1280 gives a ratio of 0.32 and {1280, 960}. The input array is returned
     * unchanged when both sides fit. Otherwise a new array is returned and the caller's array is
     * left untouched.
     */
    public static int[] fitDimensions(int[] localImgSize, int reqSize) {
        if (localImgSize[0] > reqSize || localImgSize[1] > reqSize) {
            double ratio = (double) reqSize / (Math.max(localImgSize[0], localImgSize[1]));
            localImgSize = new int[]{(int) (localImgSize[0] * ratio), (int) (localImgSize[1] * ratio)};
        }
        return localImgSize;
    }

    public static void saveScaledJpeg(Context context, String orgFilePath, String dstFilePath, Bitmap bitmap,
                                      int quality) throws IOException {
        if (bitmap != null) {
            // Caps the longer side at 1280 pixels. Smaller bitmaps are re-saved at their own size.
            int reqSize = 1280;
            int[] localImgSize = {bitmap.getWidth(), bitmap.getHeight()};
            localImgSize = fitDimensions(localImgSize, reqSize);

            Bitmap output = scaleBitmap(bitmap, localImgSize[0], localImgSize[1]);
            // The null context means the saved file is not announced to the media scanner.
            saveJpegAndNotify(null, dstFilePath, output, quality);
        }
    }

    /**
     * Stretches to exactly newWidth by newHeight using separate x and y ratios, for example 2000
     * to 1280 is 0.64. Filtering is on for smoother scaling. Returns null for a null bitmap.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        Bitmap output = null;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            output = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        }
        return output;
    }

    /**
     * Creates an empty JPEG file named prefix plus a 14-digit timestamp under the camera folder on
     * external storage. Returns null when storage is not mounted or the file cannot be created.
     */
    public static File createCameraImageFile(String filename) {
        File imageFile = null;
        try {
            // sd卡不存在，无法使用
            if (Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
                String cameraPath = Environment
                        .getExternalStorageDirectory().getAbsolutePath()
                        + "/koudai/camera/";
                File cameraFilePath = new File(cameraPath);
                // 生成照片保存目录
                if (!cameraFilePath.exists()) {
                    cameraFilePath.mkdirs();
                }
                // Second resolution only: two calls with the same prefix in the same second get
                // the same file. createNewFile is then skipped, and the existing file is returned.
                SimpleDateFormat formater = new SimpleDateFormat("yyyyMMddHHmmss");
                String timeStr = formater.format(new Date());
                String filePath = filename + timeStr + ".jpg";
                imageFile = new File(cameraPath + filePath);
                if (!imageFile.exists()) {
                    // 生成图片
                    imageFile.createNewFile();
                }
            } else {
                System.out.println("无法保存照片，请检查SD卡是否挂载");
            }
        } catch (IOException e) {
            e.printStackTrace();
            imageFile = null;
        }
        return imageFile;
    }


    /**
     * Draws the view into a bitmap, then saves it as a PNG named after the current epoch
     * milliseconds. Returns the absolute path, or "" when storage is not mounted or writing fails.
     */
    public static String captureViewToFile(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(1024 * 1024);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        Bitmap bitmap = drawViewToBitmap(view);
        String imagePath = "";

        try {
            if (Environment.getExternalStorageState().equals(
                    android.os.Environment.MEDIA_MOUNTED)) {
                File location = new File(Environment
                        .getExternalStorageDirectory().getAbsolutePath()
                        + "/koudai_review/cache");
                if (!location.exists()) {
                    location.mkdirs();
                }
                Calendar c = Calendar.getInstance();
                File file = new File(location, c.getTimeInMillis() + ".png");
                FileOutputStream fos = new FileOutputStream(file);
                imagePath = file.getAbsolutePath();// 记录路径
                // PNG is lossless, so the quality value 90 is ignored by compress.
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                fos.flush();
                fos.close();
            } else {
                // Throwing here sends the unmounted case through the same catch, which leaves
                // imagePath as "".
                throw (new Exception("创建文件失败!"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.log("imagePath=" + imagePath);
        view.destroyDrawingCache();
        return imagePath;
    }

    /**
     * Uses the view's current size. A view not yet measured has width or height 0, and
     * createBitmap then throws. The white fill makes transparent areas white, and layout places
     * the view at the canvas origin before drawing.
     */
    public static Bitmap drawViewToBitmap(View view) {
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.layout(0, 0, w, h);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 压缩图片文件(不改变图片尺寸)
     *
     * @param threshold      图片文件的阀值 (KB单位)
     * @param isDeletedOrgin 压缩后是否删除原始文件
     */
    public static void compressImageFile(String destPath, String outputPath, int threshold, boolean isDeletedOrgin)
            throws IOException {
        // Decodes the source at full size, writes the recompressed JPEG, and only then deletes the
        // source when asked. An IOException while writing therefore leaves the original in place.
        Bitmap bitmap = decodeBitmapFile(destPath);
        if (bitmap == null) {
            throw new IOException("图片解码失败: " + destPath);
        }
        compressBitmapToFile(bitmap, outputPath, threshold);
        if (isDeletedOrgin) {
            File originFile = new File(destPath);
            if (originFile.exists()) {
                originFile.delete();
            }
        }
    }

    /**
     * Lowers JPEG quality in steps of 10 from 100 until the size in whole KB is at most threshold.
     * For example, with a threshold of 200, sizes of 350 KB at 100, 260 KB at 90 and 190 KB at 80
     * save the quality-80 bytes. Dimensions stay the same.
     */
    public static void compressBitmapToFile(Bitmap bitmap, String outputPath, int threshold) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        while ((baos.toByteArray().length / 1024) > threshold) {
            baos.reset();
            options -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }

        FileOutputStream fos = new FileOutputStream(outputPath);
        fos.write(baos.toByteArray());
        fos.flush();
        fos.close();
    }

    /**
     * 根据文件路径解码
     */
    public static Bitmap decodeBitmapFile(String destPath) {
        // Full resolution, since the sample size is 1, and RGB_565 to halve memory against
        // ARGB_8888. inPurgeable and inInputShareable are legacy hints that newer Android versions
        // ignore. Returns null when the file cannot be decoded.
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = false;
        opt.inPurgeable = true;
        opt.inInputShareable = true;
        opt.inSampleSize = 1;
        opt.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(destPath, opt);
        return bitmap;
    }
}
