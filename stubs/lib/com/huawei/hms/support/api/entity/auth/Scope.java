/*
 * Stand-in for Huawei HMS's authorization scope (not served); HwUserInfo only holds a set of them.
 */
package com.huawei.hms.support.api.entity.auth;

public class Scope {
}
