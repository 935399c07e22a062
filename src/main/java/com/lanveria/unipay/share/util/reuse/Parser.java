package com.lanveria.unipay.share.util.reuse;

/**
 * 解析器. 用于将一种类型对象解析为另一种类型的对象.
 **/
public interface Parser<From, To> {
    /**
     * Converts one From value into a To value.
     */
    To parse(From from);
}
