// Stand-in for MVVMHabit's compression.Luban under the short name the app calls
// (me.goldze.mvvmhabit.utils.a.a_2): writes a smaller JPEG copy of an image file into the cache
// directory and reports it to the listener.
package me.goldze.mvvmhabit.utils.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class a_2 {
    /** Every gear re-encodes; gear 3 also scales the longer side down to MAX_SIDE pixels. */
    private static final int THIRD_GEAR = 3;
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final File cacheDir;
    private String path;
    private int gear = THIRD_GEAR;
    private b_2 listener;

    private a_2(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /** A compressor writing into the context's cache directory. */
    public static a_2 a(Context context) {
        return new a_2(new File(context.getCacheDir(), "compressed_images"));
    }

    /** The image file to compress. */
    public a_2 a(String path) {
        this.path = path;
        return this;
    }

    /** The compression gear. */
    public a_2 a(int gear) {
        this.gear = gear;
        return this;
    }

    public a_2 a(b_2 listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses now and reports the result. */
    public void a() {
        if (listener != null) {
            listener.a();
        }
        try {
            File result = compress();
            if (listener != null) {
                listener.a(result);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.a(e);
            }
        }
    }

    private File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        if (gear == THIRD_GEAR) {
            int longer = Math.max(options.outWidth, options.outHeight);
            while (longer / (sampleSize * 2) >= MAX_SIDE) {
                sampleSize *= 2;
            }
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("cannot decode image " + path);
        }
        if (!cacheDir.exists() && !cacheDir.mkdirs()) {
            throw new IOException("cannot create " + cacheDir);
        }
        File out = new File(cacheDir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
