/*
 * Stand-in for MVVMHabit's ResponseThrowable under the short name the app calls (http.b_2): the app
 * reads its message as field b. It extends http.ResponseThrowable, so one object serves both kinds
 * of error consumer.
 */
package me.goldze.mvvmhabit.http;

public class b_2 extends ResponseThrowable {
    public String b;

    public b_2(Throwable cause, String message) {
        super(cause, message);
        this.b = message;
    }
}
