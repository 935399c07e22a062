package com.lanveria.payment.mojiu;

/**
 * 墨鸠支付
 */
public class Mojiu {
}
