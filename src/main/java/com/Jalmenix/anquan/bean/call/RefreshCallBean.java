/*
 * Carries no data; only its type tells it apart.
 */
package com.Jalmenix.anquan.bean.call;

public class RefreshCallBean {
}
