/*
 * Describes one payment channel as four strings (channel_name, paychannel, rate and channel_url),
 * each stored exactly as set. The rate stays text, so callers parse it before calculating.
 * SettleWay holds a list of these, and serializing a SettleWay serializes each element too.
 */
package com.zj.rpocket.model;

import java.io.Serializable;

public class PayWayInfo implements Serializable {
    String channel_name;
    String paychannel;
    String rate;
    String channel_url;

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getChannel_url() {
        return channel_url;
    }

    public void setChannel_url(String channel_url) {
        this.channel_url = channel_url;
    }

    public String getPaychannel() {
        return paychannel;
    }

    public void setPaychannel(String paychannel) {
        this.paychannel = paychannel;
    }

}
