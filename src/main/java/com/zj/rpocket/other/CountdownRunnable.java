/*
 * Runs a blocking countdown on whichever thread executes it and reports each step to a Handler;
 * another thread stops it by setting cancelled.
 */
package com.zj.rpocket.other;

import android.os.Handler;
import android.os.Message;

/**
 * 每秒发送一次倒计时消息（what=100，arg1=剩余数），结束或取消时发送 101。
 */
public class CountdownRunnable implements Runnable{

    private int remaining;
    private Handler handler;
    public boolean cancelled;

    public CountdownRunnable(Handler handler, int count) {
        this.remaining = count;
        this.handler = handler;
    }
    @Override
    public void run() {
        // With count 3, messages 100 carry 3, 2 and 1 a second apart, then 101 is sent; a count of
        // 0 sends only 101, and a negative count sends nothing.
        while (remaining >= 0) {
            if (remaining == 0) {
                handler.sendEmptyMessage(101);
                return ;
            } else {
                Message message = new Message();
                message.what = 100;
                message.arg1 = remaining;
                handler.sendMessage(message);
                remaining -- ;
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // Cancellation is noticed only after the sleep, so it can lag by up to a second; an
            // interrupted sleep is logged and the countdown carries on.
            if (cancelled) {
                handler.sendEmptyMessage(101);
                return ;
            }
        }
    }
}
