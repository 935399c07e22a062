/*
 * Empty class declaring no fields, constructors or methods.
 */
package com.lanveria.entity.account360;

public class QihooUserInfoTask {
}
