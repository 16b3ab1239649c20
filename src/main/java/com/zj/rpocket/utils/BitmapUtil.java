/*
 * Renders a text string onto a mutable copy of a bitmap near its bottom-left corner, and writes a
 * bitmap to a JPEG file at the root of external storage. Text size and margins are given in dp and
 * converted to pixels through dipToPx. The file name comes from buildTimeString, which
 * concatenates the current date and time fields read in the GMT+8 zone. The drawing path never
 * modifies the bitmap passed in; it returns a new copy.
 */
package com.zj.rpocket.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * 图片处理类
 */


public class BitmapUtil {


  /**
   * 绘制一段文字在左下角
   *
   * @param context      上下文
   * @param bitmap       背景图片 （其实跟水印没什么关系了）
   * @param text         文字
   * @param textSize     文字字体大小
   * @param textColor    文字字体颜色
   * @param marginLeft   左边距
   * @param marginBottom 距离下方距离
   */
  public static Bitmap drawTextWatermark(Context context, Bitmap bitmap,
                                         String text, int textSize,
                                         int textColor, int marginLeft,
                                         int marginBottom) {
    Bitmap newBitmap;
    LogUtil.log("绘制文字到左下方:" + text);
    Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    textPaint.setColor(textColor);
    textPaint.setTextSize(dipToPx(context, textSize));
    Rect bounds = new Rect();
    textPaint.getTextBounds(text, 0, text.length(), bounds);
    // Canvas.drawText treats the y value as the text baseline, so the baseline sits marginBottom
    // dp above the bottom edge and descenders can extend below it.
    newBitmap = drawTextOnBitmap(context, bitmap, text,
      textPaint, bounds, dipToPx(context, marginLeft),
      bitmap.getHeight() - dipToPx(context, marginBottom));
    return newBitmap;
  }

  private static Bitmap drawTextOnBitmap(Context context,
                                         Bitmap bitmap, String text, Paint paint,
                                         Rect bounds, int left, int top) {

    Bitmap.Config bitmapConfig = bitmap.getConfig();
    paint.setDither(true);
    paint.setFilterBitmap(true);
    // getConfig can return null for bitmaps with no public config, so ARGB_8888 is the fallback
    // handed to copy.
    if (bitmapConfig == null)
      bitmapConfig = Bitmap.Config.ARGB_8888;
    // Canvas needs a mutable bitmap, hence the copy with mutable set to true; the caller's bitmap
    // stays unchanged and the copy is what gets returned.
    bitmap = bitmap.copy(bitmapConfig, true);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawText(text, left, top, paint);
    return bitmap;
  }

  public static int dipToPx(Context context, float dipValue) {
    float scale = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 14 dp at
    // density 2.75 gives 38.5 + 0.5 = 39.
    return (int) (dipValue * scale + 0.5f);
  }

  /**
   * @param bitmap 要保存的bitmap
   * @return 返回保存的文件
   */
  public static File saveBitmapToTempFile(Bitmap bitmap) {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();

    // The whole JPEG is encoded into memory first, then copied to the file in 100 KB chunks.
    bitmap.compress(Bitmap.CompressFormat.JPEG, 50,//生成50%压缩的图片
      baos);
    File fuploadfile = new File(Environment.getExternalStorageDirectory()
      + "/temp_" + buildTimeString() + ".jpg");
    // Any I/O failure is only printed, and the File is returned either way, so it may not exist or
    // may be incomplete.
    try {

      fuploadfile.createNewFile();
      FileOutputStream fos = new FileOutputStream(fuploadfile);// 为这个文件创建输出流
      InputStream is = new ByteArrayInputStream(baos.toByteArray());
      byte[] bt = new byte[1024 * 100];
      int readLength = 0;
      while ((readLength = is.read(bt)) != -1) {
        fos.write(bt, 0, readLength);
      }
      fos.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return fuploadfile;
  }

  /**
   * 获得当前系统的
   * 年月日时分秒、上午还是下午、24小时制24没
   */
  public static String buildTimeString() {

    Calendar mCalendar = Calendar.getInstance();
    mCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
    String year = String.valueOf(mCalendar.get(Calendar.YEAR));
    String month = String.valueOf(mCalendar.get(Calendar.MONTH));
    String day = String.valueOf(mCalendar.get(Calendar.DAY_OF_MONTH));
    String hour = String.valueOf(mCalendar.get(Calendar.HOUR));
    String minute = String.valueOf(mCalendar.get(Calendar.MINUTE));
    String seconds = String.valueOf(mCalendar.get(Calendar.SECOND));


    LogUtil.log("md", " 年：" + year +
      " 月： " + month + " 日：" + day + " 时： " + hour + " 分： " + minute + " 秒： " + seconds + " 是上午吗？ " + (mCalendar.get(Calendar.AM_PM) == Calendar.PM) + " 是24小时制吗？ ");
    // Fields are joined without zero padding or separators, so the length varies: a minute of 5
    // adds one character, a minute of 45 adds two. Calendar.MONTH counts from 0, and HOUR is the
    // 12-hour value.
    String currentTime = year + month + day + hour + minute + seconds;
    LogUtil.log("当前时间 currentTime:" + currentTime);
    return currentTime;
  }
}
