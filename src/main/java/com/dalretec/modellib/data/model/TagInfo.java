package com.dalretec.modellib.data.model;

/**
 * A tag of a cached user ({@link UserModel}).
 */
public class TagInfo extends UserTagInfo {
}
