package com.lanveria.customer.service.domain;

/**
 * A party of a chat message: its sender or its receiver.
 */
public class LanveriaContact {
}
