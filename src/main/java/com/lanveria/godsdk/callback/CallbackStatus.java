/*
 * A mutable holder for a plug-in's result: code fills the main and sub status, the message and the
 * extras through setters and hands it to a listener such as AdsListener.
 */
package com.lanveria.godsdk.callback;

import java.util.Map;

/**
 * A plug-in's result: status codes (e.g. 50000 loaded, 50800 failed), a message and extras.
 */
public class CallbackStatus {
    private int mainStatus;
    private int subStatus;
    private String msg;
    private Map<String, Object> extras;

    /**
     * Returns a new instance on each call, so nothing is pooled; the ints start at 0 and msg and
     * extras at null.
     */
    public static CallbackStatus obtain() {
        return new CallbackStatus();
    }

    public int getMainStatus() {
        return mainStatus;
    }

    public void setMainStatus(int mainStatus) {
        this.mainStatus = mainStatus;
    }

    public int getSubStatus() {
        return subStatus;
    }

    public void setSubStatus(int subStatus) {
        this.subStatus = subStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public void setExtras(Map<String, Object> extras) {
        this.extras = extras;
    }
}
