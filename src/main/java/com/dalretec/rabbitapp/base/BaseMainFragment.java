package com.dalretec.rabbitapp.base;

import com.dalretec.rabbitapp.pagerfragment.BasePagerFragment;

/**
 * A main page of {@link com.dalretec.rabbitapp.module.MainActivity}.
 */
public abstract class BaseMainFragment extends BasePagerFragment {
}
