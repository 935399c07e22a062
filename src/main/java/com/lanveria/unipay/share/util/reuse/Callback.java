/*
 * Single-, two- and zero-argument callback interfaces grouped together, so callers pick one by how
 * many values they pass back.
 */
package com.lanveria.unipay.share.util.reuse;

/**
 * Callback: 回调接口. 在Java中进行事件回调的时候, 最好使用Callback
 **/

public interface Callback<T> {

    void onCallback(T result);

    public interface Callback2<T, R> {
        void onCallback(T arg0, R arg1);
    }

    public interface Callback0 {
        void onCallback();
    }
}
