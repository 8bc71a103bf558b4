package com.dalretec.modellib.data.model;

/**
 * A user's info from a third-party sign-in (for example {@link HwUserInfo}).
 */
public interface TPUserInfo {
}
