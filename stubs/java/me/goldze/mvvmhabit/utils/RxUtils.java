/*
 * Stand-in for MVVMHabit's utils.RxUtils (the MVVMHabit library is not served): the transformers
 * NetApi composes onto each Retrofit call - lifecycle binding, io/main-thread scheduling, and the
 * exception transformer that turns every error into a ResponseThrowable with a message to show.
 */
package me.goldze.mvvmhabit.utils;

import com.google.gson.JsonParseException;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public class RxUtils {

    public static <T> LifecycleTransformer<T> bindToLifecycle(LifecycleProvider lifecycle) {
        return lifecycle.bindToLifecycle();
    }

    public static ObservableTransformer schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static ObservableTransformer exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext(
                (io.reactivex.functions.Function<Throwable, Observable>) t -> Observable.error(handleException(t)));
    }

    static me.goldze.mvvmhabit.http.ResponseThrowable handleException(Throwable e) {
        String message;
        if (e instanceof HttpException) {
            message = "网络错误(" + ((HttpException) e).code() + ")";
        } else if (e instanceof JsonParseException) {
            message = "解析错误";
        } else if (e instanceof SocketTimeoutException) {
            message = "连接超时";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            message = "连接失败";
        } else {
            message = "未知错误";
        }
        return new me.goldze.mvvmhabit.http.ResponseThrowable(e, message);
    }
}
