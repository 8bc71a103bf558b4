package com.dalretec.modellib.net.callback;

import com.dalretec.modellib.net.result.BaseResponse;

/**
 * An answer with no data.
 */
public class BaseResult extends BaseResponse<Object> {
}
