// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.compression.OnCompressListener.
package me.goldze.mvvmhabit.utils.compression;

import java.io.File;

public interface OnCompressListener {
    /** Compression starts. */
    void onStart();

    /** The compressed copy was written. */
    void onSuccess(File file);

    /** Compression failed. */
    void onError(Throwable e);
}
