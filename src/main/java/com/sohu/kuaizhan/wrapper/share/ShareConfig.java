/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.sohu.kuaizhan.wrapper.share;

public class ShareConfig {
}
