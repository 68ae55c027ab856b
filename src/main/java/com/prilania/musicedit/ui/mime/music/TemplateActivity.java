/*
 * Shows a template screen with a toolbar titled from a string resource and light status-bar text.
 * On bindEvent it registers a broadcast receiver for a custom TCP-data action.
 */
package com.prilania.musicedit.ui.mime.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.list.onetwo.wyzyjyyjj.R;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.base.b_2;
import com.prilania.musicedit.databinding.VbvActivityTemplateBinding;

public class TemplateActivity extends WrapperBaseActivity<VbvActivityTemplateBinding, b_2> {

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbv_title_13));
    }

    private void registerReceiver() {
        // The filter and the check in onReceive use the same action string, so only these
        // broadcasts are handled, and the payload is read from the "data" string extra.
        IntentFilter filter = new IntentFilter("com.example.ACTION_TCP_DATA");
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.example.ACTION_TCP_DATA")) {
                    String data = intent.getStringExtra("data");
                }
            }
        };
        mContext.registerReceiver(receiver, filter);
    }

    @Override
    public void bindEvent() {
        registerReceiver();
    }

    @Override
    public void onClickCallback(View v) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_template);
        // statusBarDarkFont(false) keeps the status-bar icons and text in their light form.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }
}
