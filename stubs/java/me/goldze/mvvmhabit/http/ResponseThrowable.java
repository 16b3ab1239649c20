/*
 * Stand-in for MVVMHabit's http.ResponseThrowable (the MVVMHabit library is not served): the error
 * that the exception transformer (utils.RxUtils.exceptionTransformer()) hands to the error
 * consumers, with a message the screens show.
 */
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public String message;

    /**
     * No code field or code argument here, unlike MVVMHabit's ResponseThrowable.
     */
    public ResponseThrowable(Throwable cause, String message) {
        super(message, cause);
        this.message = message;
    }
}
