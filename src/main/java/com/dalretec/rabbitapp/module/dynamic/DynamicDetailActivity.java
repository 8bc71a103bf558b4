/*
 * Shows one dynamic's picture and text on a page with a back button. The caller passes the whole
 * list as a JSON string under "data" and the chosen index under "position"; init parses the list
 * with Gson and picks that element.
 */
package com.dalretec.rabbitapp.module.dynamic;

import android.widget.TextView;

import com.dalretec.modellib.data.model.dynamic.DynamicModel;
import com.dalretec.rabbitapp.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pingan.baselibs.base.BaseActivity;
import com.pingan.baselibs.utils.ImageLoadUtil;

import java.util.List;

/**
 * Shows one dynamic: the one at "position" of the JSON list under "data".
 */
public class DynamicDetailActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_dynamic_detail;
    }

    @Override
    public void initView() {
        setBack();
    }

    @Override
    public void init() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // DynamicModel objects rather than maps.
        List<DynamicModel> dynamics = new Gson().fromJson(getIntent().getStringExtra("data"),
                new TypeToken<List<DynamicModel>>() {
                }.getType());
        // A missing "position" extra selects index 0, the first dynamic.
        DynamicModel dynamic = dynamics.get(getIntent().getIntExtra("position", 0));
        ImageLoadUtil.loadImage(dynamic.getImage(), findViewById(R.id.iv_dynamic_image));
        ((TextView) findViewById(R.id.tv_dynamic_content)).setText(dynamic.getContent());
    }
}
