// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.compression.Luban: writes a smaller JPEG copy
// of an image file into the cache directory and reports it to the listener.
package me.goldze.mvvmhabit.utils.compression;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {
    /** Every gear re-encodes; gear 3 also scales the longer side down to MAX_SIDE pixels. */
    private static final int THIRD_GEAR = 3;
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final File cacheDir;
    private String path;
    private int gear = THIRD_GEAR;
    private OnCompressListener listener;

    private Luban(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    /** A compressor writing into the context's cache directory. */
    public static Luban get(Context context) {
        return new Luban(new File(context.getCacheDir(), "compressed_images"));
    }

    /** The image file to compress. */
    public Luban load(String path) {
        this.path = path;
        return this;
    }

    /** The compression gear. */
    public Luban putGear(int gear) {
        this.gear = gear;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses now and reports the result. */
    public void launch() {
        // Compresses and reports on the calling thread before returning; Luban's launch works on a
        // background thread and reports on the main thread.
        if (listener != null) {
            listener.onStart();
        }
        try {
            File result = compress();
            if (listener != null) {
                listener.onSuccess(result);
            }
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(e);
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
