/*
 * Declares no fields, so Gson can bind nothing from JSON into it.
 */
package com.sohu.kuaizhan.wrapper.sdk.model;

public class Version {
}
